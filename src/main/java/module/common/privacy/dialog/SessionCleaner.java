/*
 * Records agreement to the privacy policy under one preference key. showPrivacyDialog passes both
 * URLs to the dialog as named arguments. Confirming stores the agreement and then notifies the
 * callback; refusing reports an error and stores nothing. clear removes the key, so hasAgreed is
 * false again.
 */
package module.common.privacy.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import app.android.util.SpUtils;
import app.kit.net.callback.ResponseCallback;
import cn.lanlelin.quicklibrary.http.ResponseBean;
import ui.dialog.builder.DialogBuilder;

/**
 * 隐私政策同意状态：弹窗征求同意并记住；注销账号重启时清除，下次启动重新征求
 */
public class SessionCleaner {

    public static final String KEY_PRIVACY_AGREED = "KEY_PRIVACY_AGREED";

    public static boolean hasAgreed(Context context) {
        return SpUtils.getPrefs(context).getBoolean(KEY_PRIVACY_AGREED, false);
    }

    /**
     * 同意：记住并回调 onSuccessResponse；不同意：回调 onErrorResponse，停在当前页
     */
    public static void showPrivacyDialog(FragmentActivity activity, String privacyUrl, String userUrl, ResponseCallback callback) {
        PrivacyAgreementDialog dialog = DialogBuilder.of(PrivacyAgreementDialog.class)
                .putNamedArgument("KEY_PRIVACY_URL", privacyUrl)
                .putNamedArgument("KEY_USER_URL", userUrl)
                .create();
        dialog.setDialogCallback(new BaseAppDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                // Stored before the callback, so code run from onSuccessResponse already sees
                // hasAgreed as true.
                SpUtils.getPrefs(activity).edit().putBoolean(KEY_PRIVACY_AGREED, true).apply();
                callback.onSuccessResponse(null);
            }

            @Override
            public void onCancel() {
                // A refusal is not stored, so the dialog can be shown again next time.
                callback.onErrorResponse(ResponseBean.create());
            }
        });
        dialog.show(activity);
    }

    public static void clear(Activity activity) {
        SpUtils.getPrefs(activity).edit().remove(KEY_PRIVACY_AGREED).apply();
    }
}
