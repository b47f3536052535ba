/*
 * Carries the outcome of one lottery draw: the prize id, type, images and description, the points
 * needed to redeem it, and, for drama prizes, the short-drama id, name, category and cover.
 * Derived getters turn these raw fields into display choices. Whether the prize is a fragment
 * decides which image and name are shown, and goodsType picks cash, drama or physical handling.
 * setRequireIntegralNum is the only setter that returns the object.
 */
package com.milatra.conformingwishes.data.model.lottery;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * des:单次抽奖的结果
 */
public class DrawRewardVo extends BaseAppModel {

    /**
     * Shared instance with every field at its default, so requireIntegralNum is 0 and isRewardPart
     * is false for it. Because it is mutable, a setter called on it changes what every reader of
     * DEFAULT sees.
     */
    public static final DrawRewardVo DEFAULT = new DrawRewardVo();

    /**
     * 奖品主键
     */
    public int goodsId;
    /**
     * 要兑换 1碎片或1整部视频 支付多少个积分
     */
    public int requireIntegralNum;
    /**
     * 奖励主图片
     */
    public String picUrl;
    /**
     * 矿池展示图像
     */
    public String miningUrl;
    /**
     * 1观看视频10集(短剧) 2提现金币 3实物 4提现现金
     */
    public int goodsType;
    /**
     * 用户获得的, 当前这个 goodsType 的累积数
     */
    public int receiveNum;
    /**
     * 奖品描述
     */
    public String goodsDesc;
    /**
     * 短剧分类名称
     */
    public String playletCategoryName;
    /**
     * 短剧主键id
     */
    public int playletId;
    /**
     * 短剧类型
     */
    public int playletType;
    /**
     * 短剧名称
     */
    public String playletName;
    /**
     * 短剧封面
     */
    public String playletImage;

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getMiningUrl() {
        return miningUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPlayletCategoryName() {
        return playletCategoryName;
    }

    public int getPlayletId() {
        return playletId;
    }

    public String getPlayletImage() {
        return playletImage;
    }

    public String getPlayletName() {
        return playletName;
    }

    public int getPlayletType() {
        return playletType;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public int getRequireIntegralNum() {
        return requireIntegralNum;
    }

    /**
     * Picks the pool image for a fragment prize and the main picture otherwise. For example, a
     * requireIntegralNum of 5 returns miningUrl, while 1 or 0 returns picUrl.
     */
    public String getRewardImage() {
        return isRewardPart() ? miningUrl : picUrl;
    }

    /**
     * For a fragment, the description is wrapped as " [desc] 碎片" with a leading space. For
     * example, goodsDesc "Gift" with requireIntegralNum 3 gives " [Gift] 碎片", and a null goodsDesc
     * formats as the text null. Otherwise goodsDesc is returned as is, null included.
     */
    public String getRewardName() {
        return isRewardPart() ? String.format(" [%s] 碎片", goodsDesc) : goodsDesc;
    }

    /**
     * Types 2 and 4 both count as cash, matching the two withdrawal codes listed on goodsType.
     */
    public boolean isCashType() {
        return goodsType == 2 || goodsType == 4;
    }

    public boolean isDramaType() {
        return goodsType == 1;
    }

    public boolean isEntityType() {
        return goodsType == 3;
    }

    /**
     * A prize counts as a fragment only when more than one point is required. A value of 1 means
     * the whole item per the field note, and 0 or a negative value also count as whole.
     */
    public boolean isRewardPart() {
        return requireIntegralNum > 1;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setMiningUrl(String miningUrl) {
        this.miningUrl = miningUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlayletCategoryName(String playletCategoryName) {
        this.playletCategoryName = playletCategoryName;
    }

    public void setPlayletId(int playletId) {
        this.playletId = playletId;
    }

    public void setPlayletImage(String playletImage) {
        this.playletImage = playletImage;
    }

    public void setPlayletName(String playletName) {
        this.playletName = playletName;
    }

    public void setPlayletType(int playletType) {
        this.playletType = playletType;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    /**
     * Returns this so calls can be chained; every other setter here returns void.
     */
    public DrawRewardVo setRequireIntegralNum(int requireIntegralNum) {
        this.requireIntegralNum = requireIntegralNum;
        return this;
    }

}
