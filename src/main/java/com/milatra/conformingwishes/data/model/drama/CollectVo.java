/*
 * Carries a favorite flag as an int and a heat value as a float; isFavorite treats only the value
 * 1 as favorited.
 */
package com.milatra.conformingwishes.data.model.drama;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class CollectVo extends BaseAppModel {

    public static final CollectVo DEFAULT = new CollectVo();

    public int isCollect;
    public float playletHeat;

    public int getIsCollect() {
        return isCollect;
    }

    public float getPlayletHeat() {
        return playletHeat;
    }

    /**
     * 判断是否收藏
     *
     * @return true - 已收藏  false - 未收藏
     */
    public boolean isFavorite() {
        // Any value other than 1, such as 0 or 2, counts as not favorited.
        return isCollect == 1;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setPlayletHeat(float playletHeat) {
        this.playletHeat = playletHeat;
    }

}
