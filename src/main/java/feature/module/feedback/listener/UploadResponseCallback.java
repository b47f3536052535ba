/*
 * Forwards a successful upload response to the feedback activity's onUploadResponse.
 */
package feature.module.feedback.listener;

import app.kit.net.callback.ResponseCallback;

import com.apps.feedback.activity.FeedbackActivity;

/**
 * 反馈图片上传的响应：交给 FeedbackActivity.onUploadResponse。
 */
public final class UploadResponseCallback implements ResponseCallback {
    public final FeedbackActivity activity;

    public UploadResponseCallback(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void onSuccessResponse(Object obj) {
        // The response object is passed on as received, without a cast.
        this.activity.onUploadResponse(obj);
    }
}
