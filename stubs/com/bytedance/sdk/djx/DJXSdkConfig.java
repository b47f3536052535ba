package com.bytedance.sdk.djx;

/**
 * Stand-in for the Pangle short-drama SDK's DJXSdkConfig. The stand-in has no debug output, so
 * the builder keeps nothing.
 */
public class DJXSdkConfig {

    public static class Builder {

        public Builder debug(boolean debug) {
            return this;
        }

        public DJXSdkConfig build() {
            return new DJXSdkConfig();
        }
    }
}
