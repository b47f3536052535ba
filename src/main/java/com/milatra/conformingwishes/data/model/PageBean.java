/*
 * Page number and page size for a paged query; ParameterDto.getPageParam fills both.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class PageBean extends BaseAppModel {
    public int page;
    public int pageSize;

}
