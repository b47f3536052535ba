/*
 * Pairs a page number with that page's item list, reusing Pair's first and second fields.
 */
package com.milatra.conformingwishes.data.model;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PageDataModel<T> extends Pair<Integer, List<T>> implements Serializable {
    public PageDataModel(Integer first, List<T> second) {
        super(first, second);
    }

    public static <T> PageDataModel<T> create(int page, List<T> data) {
        return new PageDataModel<>(page, data);
    }

    @NonNull
    public List<T> getList() {
        // A null list comes back as an empty immutable list, so callers can iterate without a null
        // check but must not add to it.
        return second != null ? second : Collections.emptyList();
    }

    public int getPage() {
        // A null page number reads as 1.
        return first == null ? 1 : first;
    }

}
