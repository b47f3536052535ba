package com.bytedance.sdk.djx.model;

/**
 * Stand-in for the Pangle short-drama SDK's DJXDramaUnlockAdMode: MODE_SPECIFIC means the host
 * shows its own reward ad when the SDK asks for an unlock.
 */
public enum DJXDramaUnlockAdMode {
    MODE_COMMON, MODE_SPECIFIC
}
