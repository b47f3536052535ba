package com.zhang.retrofit;

// Stand-in for the "zhang" XM retrofit helper's request envelope (not served by any registry):
// {"page":..,"pageSize":..,"data":{..}} as JSON; page and pageSize are left out when not set.

import com.google.gson.Gson;

import java.util.Map;

public class RequestParamVo {

    private Integer page;
    private Integer pageSize;
    private Map<String, Object> data;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
