/*
 * Collects a dialog class and a Bundle of arguments, then builds the dialog by reflection. Callers
 * chain of, the put methods, and create, which passes this builder to the dialog's DialogBuilder
 * constructor and falls back to a dialog with empty hooks if that fails.
 */
package ui.dialog.builder;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import java.io.Serializable;
import java.lang.reflect.Constructor;

/**
 * 弹框生成构造器
 */
public class DialogBuilder<T extends BaseAppDialog> {
    /**
     * 弹框 Class
     */
    public final Class<T> dialogClass;

    /**
     * 额外携带的参数
     */
    public final Bundle arguments;

    /**
     * The Bundle is made once per builder; getArguments returns this same instance, so every put
     * made before create is visible through the builder the dialog receives.
     */
    public DialogBuilder(Class<T> dialogClass) {
        this.dialogClass = dialogClass;
        this.arguments = new Bundle();
    }

    public static <T extends BaseAppDialog> DialogBuilder<T> of(Class<T> dialogClass) {
        return new DialogBuilder<T>(dialogClass);
    }

    /**
     * 通过弹框接收本构造器的构造方法反射创建实例，失败时返回空实现的弹框
     */
    @NonNull
    @SuppressWarnings("all")
    public T create() {
        T dialog;
        try {
            // getDeclaredConstructor matches the parameter type exactly, so the dialog needs a
            // constructor declared with DialogBuilder itself; without one, NoSuchMethodException
            // lands in the catch.
            Constructor<T> constructor = dialogClass.getDeclaredConstructor(DialogBuilder.class);
            constructor.setAccessible(true);
            dialog = constructor.newInstance(this);
        } catch (Exception e) {
            // Any failure ends here, including an exception thrown inside the dialog's
            // constructor, which arrives wrapped as InvocationTargetException; create then returns
            // the fallback instead of null.
            e.printStackTrace();
            dialog = createFallback();
        }
        return dialog;
    }

    @NonNull
    @SuppressWarnings("all")
    public final T createFallback() {
        // An anonymous BaseAppDialog built with this same builder, whose hooks all do nothing and
        // whose theme is 0.
        return (T) new BaseAppDialog(this) {
            @Override
            public void onPrepareView() {

            }

            @Override
            public void onViewInflated(@NonNull View view) {

            }

            @Override
            public int getDialogTheme() {
                return 0;
            }

            @Override
            public void updateContent() {

            }

            @Override
            public void initListeners(@NonNull View view) {

            }
        };
    }

    // region 缓存参数

    @NonNull
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * put argument use class name as key
     *
     * @param value with value
     * @return this
     */
    public <V> DialogBuilder<T> putArgument(V value) {
        // The key is the runtime class name, so putArgument("hi") stores under "java.lang.String".
        // A second value of the same class overwrites the first, and a null value throws
        // NullPointerException on getClass.
        return putNamedArgument(value.getClass().getName(), value);
    }

    /**
     * put argument
     *
     * @param key the key with putting value
     * @return this
     */
    public <V> DialogBuilder<T> putNamedArgument(@NonNull String key, V value) {
        // String is tested before CharSequence, and boxed primitives before Serializable, which
        // they also implement; a value that is both Serializable and Parcelable is stored as
        // Serializable. A null value, or one of none of these types, is not stored, and the
        // builder is still returned.
        if (value instanceof String) {
            arguments.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            arguments.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Integer) {
            arguments.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            arguments.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            arguments.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            arguments.putDouble(key, (Double) value);
        } else if (value instanceof Character) {
            arguments.putChar(key, (Character) value);
        } else if (value instanceof Boolean) {
            arguments.putBoolean(key, (Boolean) value);
        } else if (value instanceof Serializable) {
            arguments.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            arguments.putParcelable(key, (Parcelable) value);
        }
        return this;
    }

    // endregion

}
