/*
 * Describes one prize with an id, an image address, a reward type string, a count and an element
 * name, exposed through public fields and plain accessors without validation.
 */
package com.milatra.conformingwishes.data.model.activity;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class RewardDto extends BaseAppModel {

    /**
     * Shared default with num and prizeId at zero and the strings null; setters called on it
     * change it for everyone holding the reference.
     */
    public static final RewardDto DEFAULT = new RewardDto();

    public int prizeId;
    public String imgUrl;
    /**
     * Kept as free text; nothing here limits which values are allowed.
     */
    public String rewardType;
    public int num;
    public String elementsName;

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

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

}
