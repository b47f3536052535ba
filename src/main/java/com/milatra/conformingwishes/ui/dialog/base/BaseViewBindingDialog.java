/*
 * Adds view binding to BaseAppDialog: the subclass's binding class is found by reflection,
 * inflated, and placed inside the fl_container frame of the base layout. onCreateView lets the
 * superclass build its root and then swaps the container's children for the binding root, so
 * subclasses use binding instead of naming a layout id.
 */
package com.milatra.conformingwishes.ui.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatra.conformingwishes.R;

import ui.dialog.builder.DialogBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingDialog<VB extends ViewBinding> extends BaseAppDialog {

    public VB binding;

    public BaseViewBindingDialog() {
    }

    public <Dialog extends BaseAppDialog> BaseViewBindingDialog(DialogBuilder<Dialog> builder) {
        super(builder);
    }

    public final void inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        try {
            // 获得本对话框的第一个泛型参数的类型
            Type genericSuperclass = getClass().getGenericSuperclass();
            // This only works when the concrete dialog extends this class directly with a concrete
            // binding type, as each dialog here does; the first type argument is that binding
            // class.
            Class def = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            // 获得inflate方法，再通过inflate填充布局
            Method inflateMethod = def.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (VB) inflateMethod.invoke(null, inflater, viewGroup, false);
        } catch (Exception e) {
            // A failure is only printed, and binding stays as it was.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A null root skips inflation, so binding is not set on that path.
        if (rootView != null) {
            FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
            inflateBinding(inflater, flContainer);
            // Existing children of the container are cleared so that only the binding root
            // remains.
            flContainer.removeAllViews();
            flContainer.addView(binding.getRoot());
        }
        return rootView;
    }

    @Override
    public int getLayoutId() {
        // Zero means no layout id of its own; the content comes from the binding.
        return 0;
    }
}
