/*
 * Holds one page of results; only the item list has a getter, and the paging numbers are public
 * fields.
 */
package com.milatra.conformingwishes.data.model;

import java.util.List;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 分页数据：{list, page, pageSize, total}
 */
public class PageResponseModel<T> extends BaseAppModel {

    public List<T> list;
    public int page;
    public int pageSize;
    public int total;

    public List<T> getList() {
        return list;
    }
}
