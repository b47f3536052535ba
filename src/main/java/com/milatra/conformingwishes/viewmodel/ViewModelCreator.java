/*
 * Creates ViewModels in two ways. createAndroidViewModel keeps one shared instance per class in
 * the application's store. newBuilder collects an owner, a lifecycle owner and Serializable
 * arguments; create() then asks the owner's ViewModelProvider for the class. The factory builds a
 * new instance only when the owner's store has none yet, and passes this creator to the
 * ViewModel's constructor. Arguments must therefore be put before the first create; later puts
 * never reach an instance that already exists.
 */
package com.milatra.conformingwishes.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.milatra.conformingwishes.AppApplication;

import java.io.Serializable;

/**
 * 创建 ViewModel：应用级的 AndroidViewModel 存在 AppApplication 的 ViewModelStore 里；页面级的
 * BaseAppViewModel 由 newBuilder 创建，构造时拿到本构造器（Bundle 参数与生命周期）。
 */
public class ViewModelCreator<T extends ViewModel> {

    public final ViewModelStoreOwner owner;
    public final LifecycleOwner lifecycleOwner;
    public final Class<T> viewModelClass;
    /**
     * Filled by put and read by the created ViewModel through getBundle.
     */
    public final Bundle bundle = new Bundle();

    public ViewModelCreator(ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner, Class<T> viewModelClass) {
        this.owner = owner;
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelClass = viewModelClass;
    }

    /**
     * 应用级 ViewModel，整个应用共用一个实例
     */
    public static <VM extends AndroidViewModel> VM createAndroidViewModel(Class<VM> cls) {
        AppApplication application = AppApplication.getInstance();
        // Using the application as the store owner means every caller, from any screen, gets the
        // same instance of a given class.
        return new ViewModelProvider(application, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls);
    }

    public static <VM extends ViewModel> ViewModelCreator<VM> newBuilder(ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner, Class<VM> cls) {
        return new ViewModelCreator<>(owner, lifecycleOwner, cls);
    }

    /**
     * 以值的类名为 key 放入参数（与 DialogBuilder.putArgument 的 key 相同）；null 不放入，读取方得到 null
     */
    public ViewModelCreator<T> put(Serializable value) {
        if (value != null) {
            // The key is the runtime class name, e.g. put("abc") stores under "java.lang.String".
            // A second value of the same class overwrites the first.
            bundle.putSerializable(value.getClass().getName(), value);
        }
        return this;
    }

    public T create() {
        // The provider returns the existing instance for viewModelClass if the owner already has
        // one, and consults this factory only otherwise.
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                try {
                    // The ViewModel class must have a public constructor taking exactly one
                    // ViewModelCreator. Any reflection failure is rethrown as a RuntimeException
                    // naming the class.
                    return modelClass.getConstructor(ViewModelCreator.class).newInstance(ViewModelCreator.this);
                } catch (Exception e) {
                    throw new RuntimeException("Cannot create " + modelClass.getName(), e);
                }
            }
        }).get(viewModelClass);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
