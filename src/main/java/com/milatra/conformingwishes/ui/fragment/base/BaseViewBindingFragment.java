/*
 * Inflates the fragment's view through its generated ViewBinding class, found from the generic
 * type argument, and drops the binding when the view is destroyed, so binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.milatra.conformingwishes.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingFragment<T extends ViewBinding> extends BaseAppFragment {

    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * 通过泛型参数反射调用 ViewBinding 的 inflate 方法
     */
    public final void inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        try {
            Class<?> c = getClass();
            // Walks up from the concrete class to the first parameterized superclass; for
            // WelfareTabFragment that is BaseViewBindingFragment<FragmentWelfareTabBinding>, whose
            // first type argument is the binding class.
            while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
                c = c.getSuperclass();
            }
            Type type = c.getGenericSuperclass();
            Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<T> clazz = (Class<T>) t;
            Method bind = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Calls the static inflate with attachToParent set to false, since the root is
            // returned to the fragment framework instead; any reflection failure becomes an
            // IllegalStateException.
            binding = (T) bind.invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to inflate view binding", e);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the binding, so no layout id is given.
        return 0;
    }

}
