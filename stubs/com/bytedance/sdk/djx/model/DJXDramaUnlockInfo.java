package com.bytedance.sdk.djx.model;

import java.util.Map;

/**
 * Stand-in for the Pangle short-drama SDK's DJXDramaUnlockInfo: the host's answer to an unlock
 * request (how many episodes, by which method, or cancelled).
 */
public class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean cancelUnlock;
    public final Map<String, Object> extra;
    public final boolean escapeAd;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
                              Map<String, Object> extra, boolean escapeAd) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancelUnlock = cancelUnlock;
        this.extra = extra;
        this.escapeAd = escapeAd;
    }
}
