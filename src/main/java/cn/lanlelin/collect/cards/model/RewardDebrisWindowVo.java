/*
 * Carries what a fragment reward dialog shows: reward type, card and element names, image URL,
 * count and reward id, all with plain accessors. isNoReward is the only value derived from these
 * fields.
 */
package cn.lanlelin.collect.cards.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 固定碎片奖励弹窗
 */

public class RewardDebrisWindowVo extends BaseAppModel {
    public int cardGroupNum;
    public String cardName;
    public String elementsName;
    public String imgUrl;
    public int num;
    /**
     * A boxed Integer, so it can be null when unset, unlike num and cardGroupNum, which default to
     * 0.
     */
    public Integer rewardId;
    public String rewardType;//odds none debris
    public String title;

    public int getCardGroupNum() {
        return cardGroupNum;
    }

    public String getCardName() {
        return cardName;
    }

    public String getElementsName() {
        return elementsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNum() {
        return num;
    }

    public Integer getRewardId() {
        return rewardId;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Compares from the literal side, so a null rewardType gives false rather than an exception.
     * Only the exact lowercase "none" gives true; "None" does not.
     */
    public boolean isNoReward() {
        return "none".equals(rewardType);
    }

    public void setCardGroupNum(int cardGroupNum) {
        this.cardGroupNum = cardGroupNum;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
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

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
