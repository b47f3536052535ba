package com.tencent.tauth;

// Stand-in for the QQ open SDK's IUiListener (not served by any registry); no call reaches it here.

public interface IUiListener {
}
