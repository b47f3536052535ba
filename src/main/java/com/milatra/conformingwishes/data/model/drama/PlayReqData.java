/*
 * Builds a request payload as a string-keyed map, filled by chained setters that each store one
 * value under a fixed key and return the same instance. Start with newInstance, chain the setters
 * needed, then read the public data map.
 */
package com.milatra.conformingwishes.data.model.drama;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.HashMap;
import java.util.Map;

public class PlayReqData extends BaseAppModel {

    /**
     * The reference is final but the HashMap stays mutable; keys never set are absent, and calling
     * a setter again overwrites the earlier value. Values keep their boxed types, such as Long for
     * playletId and Integer for the episode numbers.
     */
    public final Map<String, Object> data = new HashMap<>();

    public static PlayReqData newInstance() {
        return new PlayReqData();
    }

    public PlayReqData setPlayletCategoryName(String playletCategoryName) {
        // A null name is stored as a present key with a null value, since HashMap accepts null
        // values.
        data.put("playletCategoryName", playletCategoryName);
        return this;
    }

    public PlayReqData setPlayletEpisodeNum(int playletEpisodeNum) {
        data.put("playletEpisodeNum", playletEpisodeNum);
        return this;
    }

    public PlayReqData setPlayletId(long playletId) {
        data.put("playletId", playletId);
        return this;
    }

    public PlayReqData setPlayletImage(String playletImage) {
        data.put("playletImage", playletImage);
        return this;
    }

    public PlayReqData setPlayletName(String playletName) {
        data.put("playletName", playletName);
        return this;
    }

    public PlayReqData setPlayletType(int playletType) {
        data.put("playletType", playletType);
        return this;
    }

    public PlayReqData setTotalEpisodeNum(int totalEpisodeNum) {
        data.put("totalEpisodeNum", totalEpisodeNum);
        return this;
    }

}
