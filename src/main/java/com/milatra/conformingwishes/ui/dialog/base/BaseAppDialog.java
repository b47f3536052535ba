/*
 * Base class for the app's dialog fragments. It builds a ComponentDialog whose back key and
 * unconsumed touches call overridable hooks, and wraps each subclass layout in a shared container.
 * When started, it sizes, positions and dims the window. It fans confirm, cancel, result and
 * dismiss notifications out to four listener fields. Every hook has an empty or default body, so
 * subclasses override only what they need. Arguments are required in onCreate, so a dialog must
 * carry arguments before it is shown. Showing and dismissal are also broadcast through
 * DialogShowEvent and DialogDismissEvent.
 */
package com.milatra.conformingwishes.ui.dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.event.DialogDismissEvent;
import com.milatra.conformingwishes.data.event.DialogShowEvent;
import com.trello.rxlifecycle4.components.support.RxDialogFragment;

import ui.dialog.builder.DialogBuilder;
import ui.dialog.builder.DialogLifecycleDefaults;

/**
 * 弹框基类
 * <p>
 * 由 {@link DialogBuilder} 创建，构造器的参数即弹框的 arguments。各阶段的钩子按以下顺序调用：
 * <ol>
 * <li>onCreate：readArguments、parseArguments、initViewModel、onPrepare、onPrepareView</li>
 * <li>onCreateView：填充带 fl_container 的容器布局，getLayoutId() 不为 0 时把该布局放进 fl_container</li>
 * <li>onViewCreated：onViewInflated、onViewLayout，视图 initView、initViews、setupViews、bindViews、
 * setProtocolText，监听 initListener、initListeners、bindListeners、bindClickListeners、initObserver，
 * 数据 initData、bindData、loadData、updateViews、updateContent</li>
 * <li>onStart：窗口宽高、位置、背景变暗</li>
 * <li>显示后：onShown、onDialogShown、release，通知 OnDialogListener.onShow，发送 DialogShowEvent</li>
 * <li>关闭后：onHide，通知各监听的 onDismiss，发送 DialogDismissEvent</li>
 * </ol>
 * 返回键调用 onBackPressed、onCloseRequested；未被控件消费的按下调用 onTouchOutside。
 */
public abstract class BaseAppDialog extends RxDialogFragment implements View.OnClickListener {

    /**
     * Receives every kind of notification this class sends: confirm, cancel, action, result and
     * dismiss.
     */
    public Callback callback;
    /**
     * Receives only confirm and cancel; it is not told about dismissal or results.
     */
    public DialogCallback dialogCallback;
    /**
     * Receives confirm, result and dismiss, but not cancel.
     */
    public DialogListener dialogListener;
    /**
     * Receives only the show and dismiss events.
     */
    public OnDialogListener onDialogListener;

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * saved arguments, so requireArguments still works after recreation.
     */
    public BaseAppDialog() {
    }

    /**
     * The builder's bundle becomes the fragment arguments, so the values survive recreation. A
     * dialog made with the empty constructor and never given arguments fails in onCreate, because
     * requireArguments throws there.
     */
    public <T extends BaseAppDialog> BaseAppDialog(DialogBuilder<T> builder) {
        setArguments(builder.getArguments());
    }

    // region 生命周期

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before onCreateDialog runs, which passes getTheme() to the
        // dialog. A theme of 0 lets DialogFragment choose its default dialog theme.
        setStyle(STYLE_NO_TITLE, getDialogTheme());
        readArguments(requireArguments());
        parseArguments(requireArguments());
        initViewModel();
        onPrepare();
        onPrepareView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The anonymous subclass routes window-level back presses and touches into this fragment's
        // hooks.
        Dialog dialog = new ComponentDialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Both hooks run before the default back handling, so they see the dialog while it
                // is still showing.
                BaseAppDialog.this.onBackPressed();
                onCloseRequested();
                super.onBackPressed();
            }

            @Override
            public boolean onTouchEvent(@NonNull MotionEvent event) {
                // Only touches no view consumed reach here: outside the window or on empty space.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Reacting only to ACTION_DOWN calls the hook once per gesture instead of
                    // again for each move and up event.
                    onTouchOutside();
                }
                return super.onTouchEvent(event);
            }
        };
        // Runs once the dialog window is on screen. Subclass hooks come first, then the listener,
        // then the global show event.
        dialog.setOnShowListener(d -> {
            onShown();
            onDialogShown();
            release();
            if (onDialogListener != null) {
                onDialogListener.onShow();
            }
            DialogShowEvent.notifyDialogShown(this);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not attached here; DialogFragment installs the returned view as the
        // dialog's content.
        View rootView = inflater.inflate(R.layout.layout_dialog_container, container, false);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // attachToRoot true makes the subclass layout a child of fl_container, so the view
            // handed to the later hooks can find views from both layouts.
            inflater.inflate(layoutId, rootView.findViewById(R.id.fl_container), true);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewInflated(view);
        onViewLayout(view);
        // 视图
        initView(view);
        initViews(view);
        setupViews(view);
        bindViews(view);
        setProtocolText();
        // 监听
        initListener(view);
        initListeners(view);
        bindListeners(view);
        bindClickListeners(view);
        initObserver();
        // 数据
        initData();
        bindData();
        loadData();
        updateViews();
        updateContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These window settings are applied on every start, after super.onStart has shown the
        // dialog. As a result, values returned by overridden getters replace the theme's window
        // size and position.
        Window window = requireDialog().getWindow();
        // A transparent window background leaves only the inflated layout's own backgrounds
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the defaults, the window spans the full screen width and wraps its content height.
        window.setLayout(getDialogWidth(), getWindowHeight());
        window.setGravity(getGravity());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The default is 0.5; 0 leaves the content behind undimmed and 1 makes it fully black.
        window.setDimAmount(getDimAmount());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Subclass cleanup runs first, then callback, dialogListener and onDialogListener in that
        // order, and the global event comes last. dialogCallback is not notified.
        super.onDismiss(dialog);
        onHide();
        if (callback != null) {
            callback.onDismiss(dialog);
        }
        if (dialogListener != null) {
            dialogListener.onDismiss(dialog);
        }
        if (onDialogListener != null) {
            onDialogListener.onDismiss(dialog);
        }
        DialogDismissEvent.notifyDialogDismiss(this);
    }

    // endregion

    // region 子类钩子（默认空实现）

    public void readArguments(@NonNull Bundle arguments) {
    }

    public void parseArguments(@NonNull Bundle arguments) {
    }

    public void initViewModel() {
    }

    public void onPrepare() {
    }

    public void onPrepareView() {
    }

    /**
     * 0 表示使用带 fl_container 的容器布局
     */
    public int getLayoutId() {
        return 0;
    }

    public void onViewInflated(@NonNull View view) {
    }

    public void onViewLayout(@NonNull View view) {
    }

    public void initView(@NonNull View view) {
    }

    public void initViews(@NonNull View view) {
    }

    public void setupViews(@NonNull View view) {
    }

    public void bindViews(@NonNull View view) {
    }

    public void setProtocolText() {
    }

    public void initListener(@NonNull View view) {
    }

    public void initListeners(@NonNull View view) {
    }

    public void bindListeners(@NonNull View view) {
    }

    public void bindClickListeners(@NonNull View view) {
    }

    public void initObserver() {
    }

    public void initData() {
    }

    public void bindData() {
    }

    public void loadData() {
    }

    public void updateViews() {
    }

    public void updateContent() {
    }

    public void onShown() {
    }

    public void onDialogShown() {
    }

    /**
     * 弹框显示后调用，子类在此启动动画
     */
    public void release() {
    }

    public void onHide() {
    }

    public void onBackPressed() {
    }

    public void onCloseRequested() {
    }

    public void onTouchOutside() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 0 表示默认弹框主题
     */
    public int getDialogTheme() {
        return 0;
    }

    public int getDialogWidth() {
        // The cast truncates the product. For example, a 1080 px wide screen with ratio 0.85 gives
        // 918.0, so 918; a 1079 px screen with ratio 0.5 gives 539.5, so 539.
        return (int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio());
    }

    public float getWidthRatio() {
        return 1F;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The window height follows getHeight unless a subclass overrides this method directly.
     */
    public int getWindowHeight() {
        return getHeight();
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public float getDimAmount() {
        return 0.5F;
    }

    // endregion

    // region 显示

    public void show(@NonNull FragmentActivity activity) {
        // The tag is the simple class name, so every instance of one dialog class is added under
        // the same tag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void show(@NonNull Fragment fragment) {
        // The child fragment manager ties the dialog's lifecycle to the host fragment rather than
        // to the activity.
        show(fragment.getChildFragmentManager(), getClass().getSimpleName());
    }

    public void showDialog(@NonNull FragmentActivity activity) {
        show(activity);
    }

    public void showInActivity(@NonNull FragmentActivity activity) {
        show(activity);
    }

    public boolean isShowing() {
        // Before the dialog is created, or after it is destroyed, getDialog is null, so this
        // returns false.
        return getDialog() != null && getDialog().isShowing();
    }

    public boolean isShowingDialog() {
        return isShowing();
    }

    public boolean isDialogShowing() {
        return isShowing();
    }

    // endregion

    // region 监听

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * Shares its field with setDialogListener; whichever of the two is called last wins.
     */
    public void setListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Overload chosen by parameter type; it sets onDialogListener, not dialogListener.
     */
    public void setListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * 通知确认，不关闭弹框
     */
    public void dispatchConfirm() {
        // Notifies callback, then dialogCallback, then dialogListener. None of them closes the
        // dialog, so callers dismiss it themselves if needed.
        if (callback != null) {
            callback.onConfirm();
        }
        if (dialogCallback != null) {
            dialogCallback.onConfirm();
        }
        if (dialogListener != null) {
            dialogListener.onConfirm();
        }
    }

    /**
     * 通知取消，不关闭弹框
     */
    public void dispatchCancel() {
        // DialogListener has no onCancel, so only the two callback fields hear about a cancel.
        if (callback != null) {
            callback.onCancel();
        }
        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    public void notifyConfirm() {
        dispatchConfirm();
    }

    public void notifyCancel() {
        dispatchCancel();
    }

    public void notifyPositiveClick() {
        dispatchConfirm();
    }

    public void notifyNegativeClick() {
        dispatchCancel();
    }

    public void confirmCombine() {
        dispatchConfirm();
    }

    public void notifyCloseClick(@NonNull Bundle data) {
        // Only callback receives this, through onAction, and the dialog stays open.
        if (callback != null) {
            callback.onAction(data);
        }
    }

    /**
     * 回传结果，不关闭弹框
     */
    public void sendResult(@NonNull Bundle result) {
        // dialogCallback has no result method and is skipped.
        if (callback != null) {
            callback.onResult(result);
        }
        if (dialogListener != null) {
            dialogListener.onResult(result);
        }
    }

    public void notifyPositiveClickWithData(@NonNull Bundle data) {
        sendResult(data);
    }

    /**
     * 分享入口，由子类实现
     */
    public void shareToWechatFriend() {
    }

    public void shareToWechatCircle() {
    }

    // endregion

    // region 监听接口

    public interface Callback {
        /**
         * Every method has an empty default, so implementers override only the notifications they
         * care about.
         */
        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onAction(@NonNull Bundle data) {
        }

        default void onResult(@NonNull Bundle result) {
        }

        default void onDismiss(DialogInterface dialog) {
        }
    }

    public interface DialogCallback {
        /**
         * Both methods are abstract, so every DialogCallback must handle both confirm and cancel.
         */
        void onConfirm();

        void onCancel();
    }

    /**
     * 弹框生命周期回调，默认实现见 {@link DialogLifecycleDefaults}；弹框只通知 onDismiss
     */
    public interface LifecycleCallback {
        /**
         * Each default forwards itself to the matching static method in DialogLifecycleDefaults.
         */
        default void onAttach() {
            DialogLifecycleDefaults.onAttach(this);
        }

        default void onCreate(@Nullable Bundle savedInstanceState) {
            DialogLifecycleDefaults.onCreate(this, savedInstanceState);
        }

        default void onViewCreated(@Nullable Bundle savedInstanceState) {
            DialogLifecycleDefaults.onViewCreated(this, savedInstanceState);
        }

        default void onStart() {
            DialogLifecycleDefaults.onStart(this);
        }

        default void onDismiss(DialogInterface dialog) {
            DialogLifecycleDefaults.onDismiss(this, dialog);
        }

        default void onDetach() {
            DialogLifecycleDefaults.onDetach(this);
        }
    }

    /**
     * Inherits the lifecycle defaults. Of its methods, this dialog calls onConfirm, onResult and
     * onDismiss.
     */
    public interface DialogListener extends LifecycleCallback {
        default void onConfirm() {
        }

        default void onResult(@NonNull Bundle result) {
        }
    }

    public interface OnDialogListener {
        default void onShow() {
        }

        default void onDismiss(DialogInterface dialog) {
        }
    }

    // endregion
}
