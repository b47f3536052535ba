/*
 * Bundles a reward result: a list of reward items, a draw reward and a remark. The list and
 * draw-reward getters never return null; they substitute an empty list or the shared
 * DrawRewardVo.DEFAULT.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import com.milatra.conformingwishes.data.model.lottery.DrawRewardVo;

import java.util.Collections;
import java.util.List;

/**
 * 通用奖励实体
 */
public class CommonRewardVo extends BaseAppModel {

    /**
     * Shared instance with all fields null; its getters still return non-null fallbacks. Setters
     * called on it change the one shared object.
     */
    public static final CommonRewardVo DEFAULT = new CommonRewardVo();

    public List<RewardItemVo> rewardItemVos;

    public DrawRewardVo drawRewardVo;

    public String remark;

    public DrawRewardVo getDrawRewardVo() {
        return null != drawRewardVo ? drawRewardVo : DrawRewardVo.DEFAULT;
    }

    public String getRemark() {
        return remark;
    }

    public List<RewardItemVo> getRewardItemVos() {
        // The fallback list from Collections.emptyList is immutable, so callers must not add to
        // it.
        return null != rewardItemVos ? rewardItemVos : Collections.emptyList();
    }

    public void setDrawRewardVo(DrawRewardVo drawRewardVo) {
        this.drawRewardVo = drawRewardVo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRewardItemVos(List<RewardItemVo> rewardItemVos) {
        this.rewardItemVos = rewardItemVos;
    }
}
