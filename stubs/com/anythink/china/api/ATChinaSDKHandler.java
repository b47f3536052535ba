package com.anythink.china.api;

/**
 * Stand-in for TopOn ATChinaSDKHandler. The stand-in reads no device ids, so whether it may use
 * the MSA (Mdid) SDK changes nothing.
 */
public class ATChinaSDKHandler {

    public static void setAllowUseMdidSDK(boolean allow) {
    }
}
