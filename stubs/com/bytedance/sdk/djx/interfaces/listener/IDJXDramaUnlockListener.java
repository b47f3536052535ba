package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

/**
 * Stand-in for the Pangle short-drama SDK's IDJXDramaUnlockListener: how the SDK asks the host to
 * unlock episodes it holds locked. The stand-in widget locks nothing itself (the host checks each
 * played episode), so it never calls these.
 */
public interface IDJXDramaUnlockListener {

    enum UnlockErrorStatus {
        USER_CANCEL, REWARD_AD_FAILED, UNLOCK_FAILED
    }

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo unlockInfo);
    }

    interface CustomAdCallback {
        void onShow(String ecpm);

        void onRewardVerify(DJXRewardAdResult result);
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, ?> extra);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errorStatus, Map<String, ?> extra);
}
