/*
 * Holds one entry for the lottery carousel: a user's nickname and avatar together with the
 * description, type and cover image of the prize they won. Every field is public and also has a
 * plain getter and setter that read or write it with no checks, so both paths see the same value.
 * goodsType is a raw int with no constants or checks here, and a value that was never set reads as
 * 0.
 */
package com.milatra.conformingwishes.data.model.lottery;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * des:抽奖走马灯VO
 */
public class CarouselVo extends BaseAppModel {

    /**
     * 昵称
     */
    public String nickname;
    /**
     * 头像
     */
    public String headAvatar;
    /**
     * 奖励描述
     */
    public String goodsDesc;
    /**
     * 奖品类型
     */
    public int goodsType;
    /**
     * 奖品封面
     */
    public String picUrl;

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getHeadAvatar() {
        return headAvatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setHeadAvatar(String headAvatar) {
        this.headAvatar = headAvatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
