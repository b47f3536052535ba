/*
 * Holds one lottery prize entry as a plain data holder: public fields paired with getters and
 * setters, with no checks or logic, so any value set is returned unchanged.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.math.BigDecimal;

public class LotteryGoodsVo extends BaseAppModel {


    /**
     * goodsDesc : 奖品描述
     * goodsLabel : 奖品标签
     * goodsRatio : 参与率
     * goodsRealValue : 奖品真实价值
     * goodsType : number 奖品类型
     * id : number 主键id
     */

    public String goodsDesc;
    public String goodsLabel;
    /**
     * BigDecimal rather than double, so the ratio and the value keep their exact decimal digits as
     * received.
     */
    public BigDecimal goodsRatio;
    public BigDecimal goodsRealValue;
    /**
     * A plain int, so an absent value reads as 0 rather than null; the same holds for id and
     * requireIntegralNum.
     */
    public int goodsType;
    public int id;
    /**
     * Both URL fields are stored exactly as given; no format check happens here.
     */
    public String miningUrl;
    public String picUrl;
    /**
     * Nothing in this class compares this count with any balance; it is only carried.
     */
    public int requireIntegralNum;

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public BigDecimal getGoodsRatio() {
        return goodsRatio;
    }

    public BigDecimal getGoodsRealValue() {
        return goodsRealValue;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public String getMiningUrl() {
        return miningUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getRequireIntegralNum() {
        return requireIntegralNum;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public void setGoodsRatio(BigDecimal goodsRatio) {
        this.goodsRatio = goodsRatio;
    }

    public void setGoodsRealValue(BigDecimal goodsRealValue) {
        this.goodsRealValue = goodsRealValue;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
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
}
