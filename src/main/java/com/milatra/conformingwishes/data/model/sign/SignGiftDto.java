/*
 * Describes a gift granted through sign-in, physical or not, with its record and prize ids, a
 * carousel name, image and number, and a reward type kept as a free-form string. All fields are
 * public, and the accessors read or write them directly without validation.
 */
package com.milatra.conformingwishes.data.model.sign;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 实物礼品或者非实物礼品
 */
public class SignGiftDto extends BaseAppModel {
    /**
     * Shared instance with ids and num at 0 and all strings null. Because its fields are public
     * and mutable, any change to it is seen by every user of DEFAULT.
     */
    public static final SignGiftDto DEFAULT = new SignGiftDto();

    // prizeLogId 提现记录主键id
    public int prizeLogId;
    // prizeId  奖品id
    public int prizeId;


    // 轮播图的名称
    public String elementsName;
    // 轮播图的图片
    public String imgUrl;
    // 轮播图的数字
    public int num;

    // 奖励类型
    public String rewardType;

    public String getElementsName() {
        return elementsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNum() {
        return num;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getPrizeLogId() {
        return prizeLogId;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setElementsName(String elementsName) {
        this.elementsName = elementsName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeLogId(int prizeLogId) {
        this.prizeLogId = prizeLogId;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
