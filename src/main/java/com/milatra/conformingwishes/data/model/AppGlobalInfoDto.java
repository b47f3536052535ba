/*
 * Holds the app's startup configuration: login and new-user video switches, new-user play options,
 * hot search words, short-drama categories, hot goods, generic config entries and invite-friend
 * settings. Fields are public and can be set directly or through setters. Most getters return the
 * raw field, so callers must null-check those lists. The goods list and the invite config are the
 * exceptions: their getters substitute an empty list or a shared default object.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.Collections;
import java.util.List;

/**
 * 功能：APP启动信息接口
 */

public class AppGlobalInfoDto extends BaseAppModel {
    /**
     * 微信登录开关 0-关闭 1-开启
     */
    public int wxLoginSwitch;
    /**
     * 新人广告任务开关 0-关闭 1-开启
     */
    public int newWelfareVideoSwitch;
    /**
     * 新人任务获取的玩法
     */
    public List<NewUserPlayVo> newUserPlayVoList;
    /**
     * 获取配置热词列表
     */
    public List<HotWordVo> hotWordVoList;
    /**
     * 短剧分类
     */
    public List<PlayletCategoryVo> cfgPlayletCategoryList;
    /**
     * 热门商品
     */
    public List<LotteryGoodsVo> goodsVoList;

    /**
     * Generic configuration entries; each GlobalConfigDto carries an id with string and integer
     * values.
     */
    public List<GlobalConfigDto> globalConfigDtoList;

    /**
     * 邀请好友设置
     */
    public GetInviteFriendConfigVo inviteFriendConfigVo;

    /**
     * Unlike getGoodsVoList, this and the other list getters here can return null.
     */
    public List<PlayletCategoryVo> getCfgPlayletCategoryList() {
        return cfgPlayletCategoryList;
    }

    public List<GlobalConfigDto> getGlobalConfigDtoList() {
        return globalConfigDtoList;
    }

    public List<LotteryGoodsVo> getGoodsVoList() {
        // Returns an immutable empty list when the field is null, so adding to the result can
        // throw; a non-null field is returned as is.
        return null == goodsVoList ? Collections.emptyList() : goodsVoList;
    }

    public List<HotWordVo> getHotWordVoList() {
        return hotWordVoList;
    }

    public GetInviteFriendConfigVo getInviteFriendConfigVo() {
        // Falls back to the shared GetInviteFriendConfigVo.DEFAULT. That object has public fields
        // and setters, so writing to it changes the fallback for every caller.
        return null != inviteFriendConfigVo ? inviteFriendConfigVo : GetInviteFriendConfigVo.DEFAULT;
    }

    public List<NewUserPlayVo> getNewUserPlayVoList() {
        return newUserPlayVoList;
    }

    public int getNewWelfareVideoSwitch() {
        return newWelfareVideoSwitch;
    }

    public int getWxLoginSwitch() {
        return wxLoginSwitch;
    }

    public void setCfgPlayletCategoryList(List<PlayletCategoryVo> cfgPlayletCategoryList) {
        this.cfgPlayletCategoryList = cfgPlayletCategoryList;
    }

    public void setGlobalConfigDtoList(List<GlobalConfigDto> globalConfigDtoList) {
        this.globalConfigDtoList = globalConfigDtoList;
    }

    public void setGoodsVoList(List<LotteryGoodsVo> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }

    public void setHotWordVoList(List<HotWordVo> hotWordVoList) {
        this.hotWordVoList = hotWordVoList;
    }

    public void setInviteFriendConfigVo(GetInviteFriendConfigVo inviteFriendConfigVo) {
        this.inviteFriendConfigVo = inviteFriendConfigVo;
    }

    public void setNewUserPlayVoList(List<NewUserPlayVo> newUserPlayVoList) {
        this.newUserPlayVoList = newUserPlayVoList;
    }

    public void setNewWelfareVideoSwitch(int newWelfareVideoSwitch) {
        this.newWelfareVideoSwitch = newWelfareVideoSwitch;
    }

    public void setWxLoginSwitch(int wxLoginSwitch) {
        this.wxLoginSwitch = wxLoginSwitch;
    }
}
