/*
 * Generic server response envelope holding a status code and message, a second result code and
 * message pair, a typed payload and paging counters.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class AppResponseDto<T> extends BaseAppModel {
    // 0-无错误
    public int code;

    public String msg;

    public int res_code;

    public String res_msg;

    public T data;

    // 用于分页flag
    public int page;

    // 用于分页flag
    public int countSize;

    public int pageSize;

    public AppResponseDto() {
    }

    public boolean isSuccessful() {
        // Only code is checked; res_code and data are ignored, so a successful response can still
        // carry null data.
        return code == 0;
    }

    public AppResponseDto(T data) {
        this.data = data;
    }
}
