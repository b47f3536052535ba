/*
 * Holds the sign-in configuration for the app: the per-day entries, the history strings, whether
 * the reward is doubled and the claim record id. Its two list getters swap a null field for an
 * empty list, so callers can iterate without a null check.
 */
package com.milatra.conformingwishes.data.model.sign;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.Collections;
import java.util.List;

// APP 签到配置对象
public class SignConfigDto extends BaseAppModel {
    /**
     * Shared default with both lists null, which the getters report as empty lists.
     */
    public static final SignConfigDto DEFAULT = new SignConfigDto();

    // 奖励是否需要翻倍
    public int rewardDouble;

    // 签到配置
    public List<AppSignConfigDto> appSignConfigDtoList;


    // 累计签到日 和补签日 显示历史
    public List<String> elementKes;

    //  领取奖励提现记录主键id
    public int prizeLogId = 0;

    public List<AppSignConfigDto> getAppSignConfigDtoList() {
        // Collections.emptyList is immutable, so adding to the returned list throws when the field
        // is null. A non-null field is returned itself rather than a copy, so changes to it go
        // straight into this object.
        return appSignConfigDtoList == null ? Collections.emptyList() : appSignConfigDtoList;
    }

    public List<String> getElementKes() {
        return elementKes == null ? Collections.emptyList() : elementKes;
    }

    public int getPrizeLogId() {
        return prizeLogId;
    }

    public int getRewardDouble() {
        return rewardDouble;
    }

    public void setAppSignConfigDtoList(List<AppSignConfigDto> appSignConfigDtoList) {
        this.appSignConfigDtoList = appSignConfigDtoList;
    }

    public void setElementKes(List<String> elementKes) {
        this.elementKes = elementKes;
    }

    public void setPrizeLogId(int prizeLogId) {
        this.prizeLogId = prizeLogId;
    }

    public void setRewardDouble(int rewardDouble) {
        this.rewardDouble = rewardDouble;
    }
}
