/*
 * Holds the latest episode playback data and unlock reward data in two live values shared by
 * whoever obtains this view model. The setters pick setValue on the main thread and postValue
 * elsewhere, so they can be called from any thread. Playback observers follow their owner's
 * lifecycle. Unlock reward observers keep receiving values while the owner is stopped, until it is
 * destroyed.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.data.model.drama.PlayVo;
import com.milatra.conformingwishes.data.model.drama.UnlockRewardVo;

import app.android.util.ConfigReader;

/**
 * 存储剧集播放数据、解锁奖励数据
 */
public class DramaCacheViewModel extends AndroidViewModel {

    public DramaCacheViewModel(@NonNull Application application) {
        super(application);
    }

    public final SafeLiveData<PlayVo> playLive = new SafeLiveData<>();
    public final SafeLiveData<UnlockRewardVo> unlockRewardLive = new SafeLiveData<>();

    /**
     * From a background thread the value is posted to the main thread instead of being set
     * directly.
     */
    public void setPlay(PlayVo data) {
        if (ConfigReader.isMainThread()) {
            playLive.setValue(data);
        } else {
            playLive.postValue(data);
        }
    }

    public void setUnlockReward(UnlockRewardVo data) {
        if (ConfigReader.isMainThread()) {
            unlockRewardLive.setValue(data);
        } else {
            unlockRewardLive.postValue(data);
        }
    }

    public void observePlay(LifecycleOwner owner, Observer<PlayVo> observer) {
        playLive.observe(owner, observer);
    }

    public void observeUnlockReward(LifecycleOwner owner, Observer<UnlockRewardVo> observer) {
        // observeForever keeps delivering while the owner is only paused or stopped. The lifecycle
        // observer below detaches both itself and this observer on destroy, so neither outlives
        // the owner.
        unlockRewardLive.observeForever(observer);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                unlockRewardLive.removeObserver(observer);
            }
        });
    }
}
