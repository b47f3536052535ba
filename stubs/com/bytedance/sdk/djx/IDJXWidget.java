package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Pangle short-drama SDK's IDJXWidget: a drama player the host embeds.
 */
public interface IDJXWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void seekTo(long position);
}
