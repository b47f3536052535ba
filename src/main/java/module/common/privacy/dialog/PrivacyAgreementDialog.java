/*
 * Dialog asking for consent: readArguments takes both agreement URLs from the argument bundle,
 * loadData inserts them into the HTML content, and a custom movement method makes the links
 * clickable. Each button dispatches confirm or cancel to the base dialog and then closes it. Back
 * presses and outside taps cannot dismiss the dialog.
 */
package module.common.privacy.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogPrivacyagreementBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import common.lib.core.util.ProtocolLinkMovementMethod;

import ui.dialog.builder.DialogBuilder;

/**
 * 首次启动的隐私政策弹窗：同意后才继续启动，协议链接可点开阅读
 */
public class PrivacyAgreementDialog extends BaseViewBindingDialog<DialogPrivacyagreementBinding> {

    public String privacyUrl;
    public String userUrl;

    /**
     * The no-argument constructor lets the framework recreate the dialog; the URLs then come back
     * through readArguments.
     */
    public PrivacyAgreementDialog() {
    }

    public <T extends BaseAppDialog> PrivacyAgreementDialog(DialogBuilder<T> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        privacyUrl = bundle.getString("KEY_PRIVACY_URL");
        userUrl = bundle.getString("KEY_USER_URL");
    }

    @Override
    public void setupViews(@NonNull View view) {
        setCancelable(false);
        binding.tvContent.setMovementMethod(new ProtocolLinkMovementMethod(requireActivity()));
    }

    @Override
    public void loadData() {
        binding.tvTitle.setText(R.string.privacy_dialog_title);
        // userUrl fills the first placeholder and privacyUrl the second.
        binding.tvContent.setText(Html.fromHtml(getString(R.string.privacy_dialog_content, userUrl, privacyUrl)));
        binding.tvConfirm.setText(R.string.privacy_dialog_agree);
        binding.tvCancel.setText(R.string.privacy_dialog_disagree);
    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.tvConfirm.setOnClickListener(v -> {
            dispatchConfirm();
            // dismissAllowingStateLoss avoids an exception if the click arrives after the activity
            // has saved its state.
            dismissAllowingStateLoss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dispatchCancel();
            dismissAllowingStateLoss();
        });
    }
}
