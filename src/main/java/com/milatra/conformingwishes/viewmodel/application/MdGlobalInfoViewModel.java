/*
 * Keeps the activity-wide business info in memory and persists it as JSON in shared preferences
 * under a fixed key, restoring it from there when memory is empty. requestGlobalInfo fetches the
 * info from the server, and onGlobalInfoResponse saves it, publishes it and may start loading a
 * remote project file. The lookup methods read through getGlobalInfo and filter resource sites by
 * ad site id and by whether they are current.
 */
package com.milatra.conformingwishes.viewmodel.application;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SafeLiveData;

import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.data.model.BusinessGlobalInfoDto;
import com.milatra.conformingwishes.data.model.ResourceSiteListVo;
import com.milatra.conformingwishes.http.GlobalHttpApi;

import app.android.util.ResUtils;
import app.android.util.SpUtils;

import app.web.browser.config.RemoteConfigManager;
import app.android.util.JsonUtils;
import app.http.RetrofitManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 活动相关的全局信息
 */
public class MdGlobalInfoViewModel extends AndroidViewModel {

    public final GlobalHttpApi globalApi;
    public final SafeLiveData<BusinessGlobalInfoDto> globalInfoLive;

    public MdGlobalInfoViewModel(@NonNull Application application) {
        super(application);
        this.globalInfoLive = new SafeLiveData<>();
        // The API client is built once against the server URL and reused for every request of this
        // instance.
        this.globalApi = RetrofitManager.getInstance()
                .createServiceForUrl(app.android.util.ResUtils.getServerUrl(), GlobalHttpApi.class);
    }

    @Nullable
    public BusinessGlobalInfoDto getGlobalInfo() {
        BusinessGlobalInfoDto value = globalInfoLive.getValue();
        if (value != null) {
            return value;
        }
        //从缓存中恢复
        String cache = SpUtils.getString("KEY_MD_GLOBAL_INFO");
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        BusinessGlobalInfoDto info = JsonUtils.fromJson(cache, BusinessGlobalInfoDto.class);
        if (info != null) {
            // postValue lets this getter run off the main thread. Because the live value is only
            // filled later, the parsed object is returned directly, and a call made before the
            // post lands parses the cache again.
            globalInfoLive.postValue(info);
        }
        return info;
    }

    /**
     * 存在返回对应信息，没有则返回null
     *
     * @param adSiteId 广告位标识
     */
    public ResourceSiteListVo findCurrentSite(int adSiteId) {
        BusinessGlobalInfoDto info = getGlobalInfo();
        if (info == null) {
            return null;
        }
        // Returns the first site that matches both the id and the current-time check;
        // listCurrentSites below collects all of them instead.
        for (ResourceSiteListVo vo : info.getResourceSiteListVoList()) {
            if (vo.getAdSiteId() == adSiteId && vo.isCurrentTime()) {
                return vo;
            }
        }
        return null;
    }

    /**
     * 获取所有当前有效的资源位信息
     */
    @NonNull
    public List<ResourceSiteListVo> listCurrentSites(int adSiteId) {
        List<ResourceSiteListVo> list = new ArrayList<>();
        BusinessGlobalInfoDto info = getGlobalInfo();
        if (info == null) {
            return list;
        }
        for (ResourceSiteListVo vo : info.getResourceSiteListVoList()) {
            if (vo.getAdSiteId() == adSiteId && vo.isCurrentTime()) {
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * 检测并尝试更新活动信息
     */
    public void requestGlobalInfo() {
        // The request is made on an IO thread and handled on the main thread. Failures are
        // swallowed, leaving the previous in-memory and cached info in place.
        globalApi.requestMdGlobalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGlobalInfoResponse, throwable -> {
                });
    }

    public void onGlobalInfoResponse(AppResponseDto<BusinessGlobalInfoDto> response) {
        if (!response.isSuccessful() || response.data == null) {
            return;
        }
        BusinessGlobalInfoDto data = response.data;
        // The data is saved before publishing so that getGlobalInfo can restore it whenever the
        // live value is empty.
        SpUtils.putString(ResUtils.getContext(), "KEY_MD_GLOBAL_INFO", JsonUtils.toJson(data));
        globalInfoLive.setValue(data);
        //加载远程配置文件
        if (data.getH5UrlMap() == null) {
            return;
        }
        Map<String, String> map = data.getH5UrlMap();
        if (map.containsKey("project_file")) {
            String url = map.get("project_file");
            // The prefix check accepts both http and https addresses and skips relative or empty
            // values.
            if (url != null && url.startsWith("http")) {
                RemoteConfigManager.getInstance().loadProjectFile(ResUtils.getContext(), url);
            }
        }
    }
}
