/*
 * Dialog that offers a card fragment to the user, naming the prize, the fragment number and how
 * many sets are needed. The arguments are read into fields, and updateViews builds the texts from
 * them. The close icon and the action button fade in over one second and cannot be clicked while
 * they fade. The action button reports a positive click and dismisses; close only dismisses.
 */
package cn.lanlelin.collect.cards.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.databinding.DialogReceiveDebrisBinding;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseViewBindingDialog;

import ui.dialog.builder.DialogBuilder;

/**
 * 领取活动碎片弹框
 */
public class ReceiveDebrisDialog extends BaseViewBindingDialog<DialogReceiveDebrisBinding> {

    public String goodsName;
    public int cardNo;
    public int requireNum;
    public int cardResId;

    public ReceiveDebrisDialog() {
    }

    public <Dialog extends BaseAppDialog> ReceiveDebrisDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        // The three int keys fall back to 0 when missing, which would show fragment 0 and an empty
        // image resource.
        super.readArguments(bundle);
        goodsName = bundle.getString("KEY_GOODS_NAME");
        cardNo = bundle.getInt("KEY_CARD_NO");
        requireNum = bundle.getInt("KEY_REQUIRE_NUM");
        cardResId = bundle.getInt("KEY_CARD_RES_ID");
    }

    /**
     * 使用渐变动画显示控件
     * @param view 用于动画的控件
     */
    public void startFadeIn(View view) {
        // Alpha goes from fully clear to opaque in 1000 ms; there is no fill-after, so the view's
        // own alpha applies once the animation ends.
        final Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //如果有动画播放,将控件设置为不可点击的
                if (animation.getDuration() != 0) {
                    view.setClickable(false);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束后,将控件恢复点击
                view.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }


    /**
     * Public so a caller can replace the button label after updateViews has set the default
     * "确认领取".
     */
    public void setOperationText(CharSequence text) {
        binding.tvOperation.setText(text);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        super.onClick(v);
        // Views are matched by reference against the binding rather than by id, so only these two
        // exact views react.
        if (v == binding.tvOperation) {
            notifyPositiveClick();
            dismissAllowingStateLoss();
        } else if (v == binding.ivClose) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public float getDimAmount() {
        // A light 0.2 dim keeps the screen behind the dialog visible.
        return 0.2f;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onViewLayout(@NonNull View view) {

    }

    @Override
    public void updateViews() {
        binding.tvName.setText("送您" + goodsName);
        // For example, cardNo 3 gives "3号碎片", and requireNum 5 with goodsName "X" gives
        // "满5套卡就可以兑换《X》".
        binding.tvNum.setText(cardNo + "号碎片");
        binding.tvDesc.setText("满" + requireNum + "套卡就可以兑换《"+goodsName+"》");
        binding.ivImage.setImageResource(cardResId);
        setOperationText("确认领取");
    }

    @Override
    public void bindListeners(@NonNull View view) {
        binding.ivClose.setOnClickListener(this);
        // Listeners are set first, then the fade starts; until the animation ends, each view is
        // made unclickable, so early taps are ignored.
        startFadeIn(binding.ivClose);
        binding.tvOperation.setOnClickListener(this);
        startFadeIn(binding.tvOperation);
    }
}
