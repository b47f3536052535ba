package com.bytedance.sdk.djx;

import java.util.Map;

/**
 * Stand-in for the Pangle short-drama SDK's DJXRewardAdResult: the outcome of a host-shown
 * reward ad handed back to the SDK's unlock flow.
 */
public class DJXRewardAdResult {
    public final boolean verified;
    public final Map<String, Object> extra;

    public DJXRewardAdResult(boolean verified, Map<String, Object> extra) {
        this.verified = verified;
        this.extra = extra;
    }
}
