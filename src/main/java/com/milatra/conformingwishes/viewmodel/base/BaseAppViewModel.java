/*
 * ViewModel base that, while it is being constructed, registers itself with the creator's
 * lifecycle owner and hands the creator's bundle to onBundleReceived. onDestroy removes that
 * registration.
 */
package com.milatra.conformingwishes.viewmodel.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.milatra.conformingwishes.viewmodel.ViewModelCreator;

/**
 *
 * 基类 ViewModel
 *
 */
public class BaseAppViewModel extends ViewModel implements DefaultLifecycleObserver {

    public final String className;

    public <T extends BaseAppViewModel> BaseAppViewModel(ViewModelCreator<T> viewModelCreator) {
        this.className = getClass().getSimpleName();
        viewModelCreator.getLifecycleOwner().getLifecycle().addObserver(this);
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialised.
        onBundleReceived(viewModelCreator.getBundle());
    }

    public void onBundleReceived(@NonNull Bundle bundle) {
        // default do nothing
    }

    @Override
    @CallSuper
    public void onCleared() {
        super.onCleared();
    }

    @Override
    @CallSuper
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregistering here keeps the owner's lifecycle from holding this ViewModel after
        // destruction.
        owner.getLifecycle().removeObserver(this);
    }

}
