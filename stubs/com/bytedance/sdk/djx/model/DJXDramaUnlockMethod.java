package com.bytedance.sdk.djx.model;

/**
 * Stand-in for the Pangle short-drama SDK's DJXDramaUnlockMethod.
 */
public enum DJXDramaUnlockMethod {
    METHOD_AD, METHOD_PAY
}
