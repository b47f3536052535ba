/*
 * Carries business configuration: a code-to-H5-link map, version update info, a resource site list
 * and invite-friend settings. The getters return the raw fields, which may be null. getH5UrlByKey
 * is the lookup that tolerates a missing map.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.List;
import java.util.Map;

public class BusinessGlobalInfoDto extends BaseAppModel {

    /**
     * 需要业务方获取的h5链接,key对应h5link的code column
     */
    public Map<String, String> h5UrlMap;

    /**
     * 获取h5 url
     */
    public String getH5UrlByKey(String code) {
        // A null or empty map yields null instead of throwing; a code that is not in the map also
        // yields null.
        if (null == h5UrlMap || h5UrlMap.isEmpty()) {
            return null;
        }
        return h5UrlMap.get(code);
    }

    /**
     * 版本更新信息
     */
    public com.apps.version_update.model.VersionInfo versionInfo;

    public List<ResourceSiteListVo> resourceSiteListVoList;

    public InviteFriendSettingVo inviteFriendSettingVo;

    /**
     * Returns the live map, so changes made through it are seen by getH5UrlByKey.
     */
    public Map<String, String> getH5UrlMap() {
        return h5UrlMap;
    }

    public InviteFriendSettingVo getInviteFriendSettingVo() {
        return inviteFriendSettingVo;
    }

    public List<ResourceSiteListVo> getResourceSiteListVoList() {
        return resourceSiteListVoList;
    }

    public com.apps.version_update.model.VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setH5UrlMap(Map<String, String> h5UrlMap) {
        this.h5UrlMap = h5UrlMap;
    }

    public void setInviteFriendSettingVo(InviteFriendSettingVo inviteFriendSettingVo) {
        this.inviteFriendSettingVo = inviteFriendSettingVo;
    }

    public void setResourceSiteListVoList(List<ResourceSiteListVo> resourceSiteListVoList) {
        this.resourceSiteListVoList = resourceSiteListVoList;
    }

    public void setVersionInfo(com.apps.version_update.model.VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
