/*
 * Keeps the app's global info both in a LiveData and as JSON in shared preferences under one key.
 * requestGlobalInfo fetches it, and saveGlobalInfo writes both copies when the response is
 * successful. Getters read through getCachedGlobalInfo, which falls back to the stored JSON and
 * pushes the parsed value into the LiveData. Each getter returns a fallback when nothing is
 * cached.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.data.model.AppGlobalInfoDto;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.GetInviteFriendConfigVo;
import com.milatra.conformingwishes.data.model.GlobalConfigDto;
import com.milatra.conformingwishes.data.model.HotWordVo;
import com.milatra.conformingwishes.data.model.LotteryGoodsVo;
import com.milatra.conformingwishes.http.GlobalHttpApi;

import app.android.util.ConfigReader;
import app.android.util.ResUtils;
import app.android.util.SpUtils;

import app.android.util.JsonUtils;
import app.android.util.ListUtils;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class AppGlobalInfoViewModel extends AndroidViewModel {

    public final GlobalHttpApi globalApi = RetrofitManager.getInstance().createService(GlobalHttpApi.class);
    public final SafeLiveData<AppGlobalInfoDto> globalInfoLiveData = new SafeLiveData<>();

    public AppGlobalInfoViewModel(@NonNull Application application) {
        super(application);
    }

    @Nullable
    public AppGlobalInfoDto getCachedGlobalInfo() {
        // Memory comes first, then the stored JSON. The result is null when neither is present or
        // parsing yields null.
        AppGlobalInfoDto dto = globalInfoLiveData.getValue();
        if (dto != null) {
            return dto;
        }
        String json = SpUtils.getString("KEY_APP_GLOBAL_INFO");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        dto = JsonUtils.fromJson(json, AppGlobalInfoDto.class);
        if (dto != null) {
            // setValue is only allowed on the main thread, so other threads use postValue. Because
            // postValue delivers later, a second call from a background thread before delivery
            // parses the JSON again.
            if (ConfigReader.isMainThread()) {
                globalInfoLiveData.setValue(dto);
            } else {
                globalInfoLiveData.postValue(dto);
            }
        }
        return dto;
    }

    public int getDefaultIntConfig() {
        // Returns the int value of the config entry with id 5, or 5 when no such entry is cached.
        GlobalConfigDto configDto = findGlobalConfig(5);
        return configDto != null ? configDto.getIntVal() : 5;
    }

    public GlobalConfigDto findGlobalConfig(int id) {
        AppGlobalInfoDto dto = getCachedGlobalInfo();
        if (dto == null || ListUtils.isEmpty(dto.getGlobalConfigDtoList())) {
            return null;
        }
        // A linear scan returns the first entry with a matching id. The result is null when there
        // is no info, the list is empty or no id matches.
        for (GlobalConfigDto item : dto.getGlobalConfigDtoList()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public List<HotWordVo> getHotWords() {
        AppGlobalInfoDto dto = getCachedGlobalInfo();
        return dto != null ? dto.getHotWordVoList() : Collections.emptyList();
    }

    @NonNull
    public GetInviteFriendConfigVo getInviteFriendConfig() {
        AppGlobalInfoDto dto = getCachedGlobalInfo();
        return dto != null ? dto.getInviteFriendConfigVo() : GetInviteFriendConfigVo.DEFAULT;
    }

    public List<LotteryGoodsVo> getLotteryGoods() {
        AppGlobalInfoDto dto = getCachedGlobalInfo();
        return dto != null ? dto.getGoodsVoList() : Collections.emptyList();
    }

    public void saveGlobalInfo(AppResponseDto<AppGlobalInfoDto> responseDto) {
        // Unsuccessful responses leave both the stored JSON and the LiveData as they were.
        if (!responseDto.isSuccessful()) {
            return;
        }
        String json = JsonUtils.toJson(responseDto.data);
        SpUtils.putString(ResUtils.getContext(), "KEY_APP_GLOBAL_INFO", json);
        // Needs the main thread, which requestGlobalInfo guarantees through observeOn.
        globalInfoLiveData.setValue(responseDto.data);
    }

    public void requestGlobalInfo() {
        globalApi.requestAppGlobalInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::saveGlobalInfo, throwable -> { });
    }

    public void observeGlobalInfo(LifecycleOwner owner, Observer<AppGlobalInfoDto> observer) {
        globalInfoLiveData.observe(owner, observer);
    }
}
