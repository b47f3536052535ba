package com.tencent.vasdolly.helper;

import android.content.Context;

/**
 * Stand-in for VasDolly's ChannelReaderUtil, which reads the channel VasDolly writes into the
 * APK's signing block. Builds made here are not channel-packaged, so there is none: null, as the
 * real reader returns for an APK without one.
 */
public class ChannelReaderUtil {

    public static String getChannel(Context context) {
        return null;
    }
}
