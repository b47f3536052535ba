/*
 * Dialog where the user picks one card from the participation info shown in the card view. The
 * info arrives as a Serializable argument and is handed to the card view in updateViews. The
 * yellow button refuses to go on until a card is chosen; otherwise it returns the chosen index to
 * the caller through the positive callback and dismisses.
 */
package cn.lanlelin.collect.cards.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lanlelin.collect.cards.model.ParticipationActivityInfoVo;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.databinding.DialogSelectCollectcardsBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import app.android.util.ToastUtils;

import ui.dialog.builder.DialogBuilder;

/**
 * 描述：选择集卡弹框
 */
public class SelectCollectCardsDialog extends BaseViewBindingDialog<DialogSelectCollectcardsBinding> {

    public ParticipationActivityInfoVo participationInfo;

    public SelectCollectCardsDialog() {
    }

    public <Dialog extends BaseAppDialog> SelectCollectCardsDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        super.readArguments(bundle);
        // The key is the class's full name, so the sender must put the object under the same key;
        // when it is absent the cast yields null and setDatas receives null.
        participationInfo = (ParticipationActivityInfoVo) bundle.getSerializable(ParticipationActivityInfoVo.class.getName());
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_yellow:
                // A negative position means no card is chosen; the early return keeps the dialog
                // open after the toast.
                if (binding.collect9CardView.getSelectPostion() < 0) {
                    ToastUtils.show("请先选择卡片哦");
                    return;
                }
                Bundle bundle = new Bundle();
                // The index is stored under Integer's class name, and the receiver has to read it
                // with that same key; for example, picking the third card sends 2 if positions
                // start at 0.
                bundle.putInt(Integer.class.getName(), binding.collect9CardView.getSelectPostion());
                notifyPositiveClickWithData(bundle);
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void updateViews() {
        binding.collect9CardView.setDatas(participationInfo);
    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.ivClose.setOnClickListener(this);
        // The card view is made clickable here so that taps on it can change the selected position
        // read in onClick.
        binding.collect9CardView.setClickAble(true);
        binding.tvYellow.setOnClickListener(this);

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onViewLayout(@NonNull View view) {

    }

}
