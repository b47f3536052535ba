/*
 * Shows a rule text passed in as a string argument, rendered from HTML in a scrollable text view,
 * with a close button that dismisses the dialog.
 */
package com.milatra.conformingwishes.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogRuleBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import ui.dialog.builder.DialogBuilder;

public class RuleDialog extends BaseViewBindingDialog<DialogRuleBinding> {

    public String ruleText;

    public RuleDialog() {
    }

    public <Dialog extends BaseAppDialog> RuleDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void initView(@NonNull View rootView) {
        // support scrolling
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void readArguments(@NonNull Bundle arguments) {
        super.readArguments(arguments);
        // The text is read under the class name of String. If the key is absent, ruleText is null
        // when bindData runs.
        this.ruleText = arguments.getString(String.class.getName());
    }

    @Override
    public void bindData() {
        // The one-argument Html.fromHtml parses the markup in the platform's legacy mode, so tags
        // become styled spans in the text view.
        binding.tvContent.setText(Html.fromHtml(ruleText));
    }

    @Override
    public void bindListeners(@NonNull View rootView) {
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public float getDimAmount() {
        return 0.3F;
    }

    @Override
    public void initViewModel() {

    }
}
