package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK's MdidSdkHelper. The OAID comes from a phone maker's system
 * service that this device does not have, so, as on an emulator, InitSdk returns the SDK's
 * "device not supported" code and answers OnSupport(false, …) later on the main looper (the real
 * SDK also answers after the call has returned).
 */
public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(false, () -> ""));
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
