/*
 * Builds the activity's content view from the ViewBinding named as the class's type argument, so
 * subclasses need no layout id and getLayoutId returns 0.
 */
package com.milatra.conformingwishes.ui.activity.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseViewBindingActivity<T extends ViewBinding> extends BaseActivity {
    public T binding;

    @Override
    public void initContentView() {
        // The binding must exist before setContentView, because its root view is the content.
        inflateBinding();
        setContentView(binding.getRoot());
    }

    // Inflates the binding class given as type argument through its static inflate(LayoutInflater)
    @SuppressWarnings("unchecked")
    public final void inflateBinding() {
        try {
            // Only works when getClass() is a direct subclass with a concrete argument. For
            // WelcomeActivity this resolves ActivityWelcomeBinding and calls its static inflate
            // with a null receiver. Any reflection failure is rethrown unchecked.
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            Class<?> cls = (Class<?>) parameterizedType.getActualTypeArguments()[0];
            binding = (T) cls.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
