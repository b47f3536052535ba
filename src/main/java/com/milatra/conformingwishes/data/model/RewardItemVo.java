/*
 * Describes one reward item: icon, key, unit, name and count, with one helper that recognizes a
 * crystal reward by its key.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class RewardItemVo extends BaseAppModel {

    /**
     * rewardIcon : 图标
     * rewardKey : 标识key
     * rewardMono : 单位
     * rewardName : 奖励名称
     * rewardNum : 奖励数量
     */

    public String rewardIcon;
    public String rewardKey;
    public String rewardMono;
    public String rewardName;
    /**
     * An int count, so a missing value reads as 0.
     */
    public int rewardNum;

    /**
     * 是否是水晶奖励
     */
    public boolean isCrystalReward() {
        // Calling equals on the literal makes a null rewardKey return false instead of throwing;
        // the match is exact and case-sensitive, so "Crystal" gives false.
        return "crystal".equals(rewardKey);
    }

    public String getRewardIcon() {
        return rewardIcon;
    }

    public String getRewardKey() {
        return rewardKey;
    }

    public String getRewardMono() {
        return rewardMono;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardIcon(String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardKey(String rewardKey) {
        this.rewardKey = rewardKey;
    }

    public void setRewardMono(String rewardMono) {
        this.rewardMono = rewardMono;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }
}
