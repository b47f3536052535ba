/*
 * Tells the user their activity points fall short of a required amount, with that amount
 * highlighted, and offers to go to the welfare tab. The amount arrives in the bundle. Close and
 * cancel just dismiss, while confirm opens the main screen on that tab before dismissing.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.R;
import app.core.Navigator;
import com.milatra.conformingwishes.data.constant.NavigationTab;
import com.milatra.conformingwishes.databinding.DialogInsufficientActivityBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;
import ui.dialog.builder.DialogBuilder;

import app.android.util.ResUtils;

public class InsufficientActivityDialog extends BaseViewBindingDialog<DialogInsufficientActivityBinding> {

    public int requiredActivity;

    public InsufficientActivityDialog() {
    }

    public <Dialog extends BaseAppDialog> InsufficientActivityDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void parseArguments(@NonNull Bundle bundle) {
        super.parseArguments(bundle);
        // Keyed by the Integer class name, so callers must put the amount under that key; 0 if
        // absent.
        requiredActivity = bundle.getInt(Integer.class.getName());
    }

    @Override
    public void initData() {
        // The number is formatted into its own phrase first, so that same phrase can be found
        // inside the full content and colored.
        String diffTip = getString(R.string.prize_combine_required_activity_diff, requiredActivity);
        String contentTip = getString(R.string.prize_combine_insufficient_activity_content, diffTip);
        int diffStartIndex = contentTip.indexOf(diffTip);
        // The end is exclusive, so the span covers exactly the phrase; for example a 5-character
        // phrase starting at 10 colors characters 10 to 14.
        int diffEndIndex = diffStartIndex + diffTip.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_insufficient_activity_diff));
        SpannableString spannableString = new SpannableString(contentTip);
        spannableString.setSpan(colorSpan, diffStartIndex, diffEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvContent.setText(spannableString);
    }

    @Override
    public void initListener(@NonNull View view) {
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // requireActivity throws when the dialog has no attached activity, so navigation is
            // done before dismissing.
            Navigator.openMainTab(requireActivity(), NavigationTab.WELFARE);
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void initObserver() {}

    @Override
    public void initView(@NonNull View view) {}
}
