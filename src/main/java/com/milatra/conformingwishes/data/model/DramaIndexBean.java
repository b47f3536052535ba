/*
 * Identifies an episode position by its episode index and a type tag, stamped with server time at
 * construction. Equality and hashing use only the index and the type, so two beans for the same
 * episode compare equal whatever their timestamps.
 */
package com.milatra.conformingwishes.data.model;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import lib.common.base.util.ServerTime;

public class DramaIndexBean extends BaseAppModel {
    public static final String NONE = "NONE";
    public static final String VIDEO = "VIDEO";
    /**
     * Episode 1 of type VIDEO, created when the class loads, so its timestamp is the server time
     * at that moment.
     */
    public static final DramaIndexBean DEFAULT = indexInstance(1);

    public static DramaIndexBean indexInstance(@IntRange(from = 1) int index) {
        return new DramaIndexBean(index, VIDEO);
    }

    /**
     * 当前播放的集数
     */
    public final int index;

    public final String type;

    public final long timestamp;

    public DramaIndexBean(int index, String type) {
        this.index = index;
        this.type = type;
        // Read once in the constructor, so each instance keeps the time it was created and never
        // updates it.
        this.timestamp = ServerTime.getInstance().currentTimeMillis();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // instanceof also accepts subclasses, so a subclass instance with the same index and type
        // counts as equal.
        if (other instanceof DramaIndexBean) {
            return getIndex() == ((DramaIndexBean) other).getIndex() && TextUtils.equals(getType(), ((DramaIndexBean) other).getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For index 2 and type "VIDEO" the hash is 62 plus the string's hash. A null type adds 0,
        // which stays consistent with equals, since TextUtils.equals treats two null types as
        // equal.
        return 31 * index + (type == null ? 0 : type.hashCode());
    }

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }
}
