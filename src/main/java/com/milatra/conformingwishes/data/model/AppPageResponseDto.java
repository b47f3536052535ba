/*
 * Narrows the response envelope to a paged payload and exposes its items as a list that is empty,
 * not null, when data is missing.
 */
package com.milatra.conformingwishes.data.model;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * 功能：分页结果
 */

public class AppPageResponseDto<T> extends AppResponseDto<PageResponseModel<T>> {
    @NonNull
    public List<T> getDataList() {
        return null == data ? Collections.emptyList() : data.getList();
    }
}
