/*
 * Holds invite-friend share settings plus an activation counter for the ad views needed before
 * activation. needReport tells whether another ad view is still required. Each watched ad goes
 * through doWatchVideoAdReport, which raises the count and, once it reaches the condition, sets it
 * to exactly the condition value through reportComplete.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 功能：邀请好友配置
 */

public class InviteFriendSettingVo extends BaseAppModel {
    /**
     * 分享链接
     */
    public String shareUrl;

    /**
     * 分享的图片链接
     */
    public String shareImg;

    /**
     * 规则
     */
    public String rule;
    /**
     * 奖励
     */
    public int reward;
    /**
     * 是否需要激活0-不需要 1-需要
     */
    public int isNeedActivation;
    /**
     * 激活条件次数
     */
    public int activationConditionCount;
    /**
     * 已激活次数
     */
    public int activatedCount;

    /**
     * 观看广告视频次数到达激活条件次数后，将已激活次数补齐为激活条件次数
     */
    public void doWatchVideoAdReport() {
        // Example: with a condition of 3, a count of 2 becomes 3 and is then set to 3. With a
        // condition of 0, a count of 0 becomes 1 and is then lowered back to 0, because
        // reportComplete copies the condition value rather than keeping the larger number.
        activatedCount++;
        if (activatedCount >= activationConditionCount) {
            reportComplete();
        }
    }

    public int getActivatedCount() {
        return activatedCount;
    }

    public int getActivationConditionCount() {
        return activationConditionCount;
    }

    public int getIsNeedActivation() {
        return isNeedActivation;
    }

    public int getReward() {
        return reward;
    }

    public String getRule() {
        return rule;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * 是否需要观看广告
     *
     * @return true-需要， false-不需要
     */
    public boolean needReport() {
        // Needs both the activation flag at 1 and a count below the condition. A flag of 0, or a
        // condition of 0 or less, means no ad is required.
        return 1 == isNeedActivation && activatedCount < activationConditionCount;
    }

    public void reportComplete() {
        // Overwrites the count with the condition value, so afterwards needReport is false until
        // the condition is raised.
        setActivatedCount(getActivationConditionCount());
    }

    public void setActivatedCount(int activatedCount) {
        this.activatedCount = activatedCount;
    }

    public void setActivationConditionCount(int activationConditionCount) {
        this.activationConditionCount = activationConditionCount;
    }

    public void setIsNeedActivation(int isNeedActivation) {
        this.isNeedActivation = isNeedActivation;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
