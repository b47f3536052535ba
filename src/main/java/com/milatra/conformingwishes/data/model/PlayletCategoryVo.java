/*
 * Carries one category name; the no-argument constructor leaves categoryName null, while the
 * one-argument form sets it, as ALL does with its fixed label.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 短剧分类
 */
public class PlayletCategoryVo extends BaseAppModel {

    /**
     * 剧场的“全部”分类，由应用插在分类列表最前面；调用方按名称判断
     */
    public static final PlayletCategoryVo ALL = new PlayletCategoryVo("全部");

    public String categoryName;

    public PlayletCategoryVo() {
    }

    public PlayletCategoryVo(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
