/*
 * Describes one prize in the exchange list: its point cost, type, images, claim and exchange
 * state, and the points the user already holds. Two prizes are equal exactly when their id fields
 * match, and hashCode is that id. Sets and maps therefore treat entries with the same id as one
 * item even if other fields differ. getPrizeStatus folds composeStatus and the point comparison
 * into one of the status constants declared at the bottom of the class.
 */
package com.milatra.conformingwishes.data.model.lottery;

import androidx.annotation.Nullable;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class PrizeVo extends BaseAppModel {
    /**
     * Shared instance with id 0, so it is equal to any other PrizeVo whose id is 0. Its fields are
     * public and mutable, so changes to it are seen by every reader of DEFAULT.
     */
    public static final PrizeVo DEFAULT = new PrizeVo();
    /**
     * 主键
     */
    public int id;
    /**
     * 兑换所需积分
     */
    public int requireIntegralNum;
    /**
     * 类型(1观看视频10集(短剧) 2提现金币 3实物 4现金)
     */
    public int goodsType;
    /**
     * 奖品名称
     */

    public String goodsDesc;
    /**
     * 原图地址
     */

    public String picUrl;

    /**
     * 是否领取 0未领取/1 已领取
     */
    public int isReceive;
    /**
     * 任务ID
     */
    public int costActive;

    /**
     * 进度标签
     */
    public String goodsLabel;
    /**
     * 兑换状态 1：成功 2：失败
     */
    public int composeStatus;
    /**
     * 抽奖id
     */
    public int goodsId;
    /**
     * 是否兑换成功 时间
     */
    public String drawTime;
    /**
     * 现金提现金币
     */
    public float withdrawGold;
    /**
     * 当前已拥有的积分，与奖品要兑换的积分比较
     */
    public int getIntegralNum;
    /**
     * 矿池图片
     */

    public String miningUrl;
    /**
     * 当前奖品来源
     */
    public int drawSource;

    /**
     * Only id is compared. A null or a non-PrizeVo argument fails the instanceof test and returns
     * false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PrizeVo)) return false;
        PrizeVo prize = (PrizeVo) obj;
        return getId() == prize.getId();
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps hashCode consistent with equals because equal objects
        // share an id.
        return getId();
    }

    public int getComposeStatus() {
        return composeStatus;
    }

    public int getCostActive() {
        return costActive;
    }

    public int getDrawSource() {
        return drawSource;
    }

    public String getDrawTime() {
        return drawTime;
    }

    /**
     * Returns the points the user currently holds, the value that getPrizeStatus compares against
     * requireIntegralNum.
     */
    public int getGetIntegralNum() {
        return getIntegralNum;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public String getMiningUrl() {
        return miningUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Returns composeStatus as is whenever it is positive, so a recorded result such as SUCCESS 1
     * or FAILED 2 wins over the point check. Otherwise it returns INCOMPLETE when held points are
     * below the cost and AVAILABLE when they meet or exceed it. For example, 80 held against 100
     * required gives -1, and 100 against 100 gives 0. A negative composeStatus is ignored and
     * falls through to the point check.
     */
    public int getPrizeStatus() {
        if (composeStatus > 0) {
            //已经兑换一次了, 返回兑换结果
            return composeStatus;
        }
        //没有兑换过, 看是否无法完成
        return (getIntegralNum < requireIntegralNum) ?//表示积分不够
                INCOMPLETE : AVAILABLE;
    }

    public int getRequireIntegralNum() {
        return requireIntegralNum;
    }

    public float getWithdrawGold() {
        return withdrawGold;
    }

    /**
     * Only a value of exactly 1 counts as claimed; 0 and any other number read as not claimed.
     */
    public boolean isReceived() {
        return isReceive == 1;
    }

    public void setComposeStatus(int composeStatus) {
        this.composeStatus = composeStatus;
    }

    public void setCostActive(int costActive) {
        this.costActive = costActive;
    }

    public void setDrawSource(int drawSource) {
        this.drawSource = drawSource;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public void setGetIntegralNum(int getIntegralNum) {
        this.getIntegralNum = getIntegralNum;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setMiningUrl(String miningUrl) {
        this.miningUrl = miningUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRequireIntegralNum(int requireIntegralNum) {
        this.requireIntegralNum = requireIntegralNum;
    }

    public void setWithdrawGold(float withdrawGold) {
        this.withdrawGold = withdrawGold;
    }

    /**
     * 奖品是可以直接兑换的
     */
    public static final int AVAILABLE = 0;
    /**
     * 奖品无法兑换
     */
    public static final int INCOMPLETE = -1;
    /**
     * 奖品兑换已经成功
     */
    public static final int SUCCESS = 1;
    /**
     * 奖品兑换已经上报失败
     */
    public static final int FAILED = 2;

}
