/*
 * Builds JSON request parameters from a data payload and an optional paging block, serialized
 * through JsonHelper. Static helpers cover the common shapes: a fresh empty dto, a page-only
 * request with ten items per page, a ParamDataDto alone, or a raw map.
 */
package com.milatra.conformingwishes.data.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import lib.common.base.util.JsonHelper;

import java.util.Map;

public class ParameterDto extends BaseAppModel {
    /**
     * Typed Object so any payload fits; the constructors here only place a ParamDataDto in it, but
     * the field is public.
     */
    public Object data;
    public PageBean pageQueryReq;

    public static String getDataString(ParamDataDto data) {
        return JsonHelper.toJson(data, ParamDataDto.class);
    }

    public static String getMapString(Map map) {
        return JsonHelper.toJson(map, Map.class);
    }

    /**
     * For pageNum 3 this builds pageQueryReq with page 3 and pageSize 10, leaves data null, then
     * serializes the whole dto.
     */
    public static String getPageParam(int pageNum) {
        ParameterDto dto = new ParameterDto();
        dto.pageQueryReq = new PageBean();
        dto.pageQueryReq.page = pageNum;
        dto.pageQueryReq.pageSize = 10;
        return JsonHelper.toJson(dto, ParameterDto.class);
    }

    public static ParameterDto getParamDto() {
        return new ParameterDto();
    }

    public static String getParamString() {
        return JsonHelper.toJson(getParamDto(), ParameterDto.class);
    }

    public static String getParamString(ParameterDto dto) {
        return JsonHelper.toJson(dto, ParameterDto.class);
    }

    /**
     * Returns the literal "{}" without serializing anything.
     */
    public static String getParamEmptyString() {
        return "{}";
    }

    @NonNull
    @Override
    public String toString() {
        // Starts as "{}" so that a failed serialization still yields that string.
        String param = "{}";
        try {
            param = JsonHelper.toJson(this, ParameterDto.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or null JSON result also falls back to "{}", which keeps the @NonNull promise.
        return TextUtils.isEmpty(param) ? "{}" : param;
    }

    public ParameterDto() {
    }

    public ParameterDto(ParamDataDto data) {
        this.data = data;
    }

    public ParameterDto(PageBean pageQueryReq) {
        this.pageQueryReq = pageQueryReq;
    }

    public ParameterDto(ParamDataDto data, PageBean pageQueryReq) {
        this.data = data;
        this.pageQueryReq = pageQueryReq;
    }
}
