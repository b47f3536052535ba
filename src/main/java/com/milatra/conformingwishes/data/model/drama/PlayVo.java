/*
 * Carries the play progress of one playlet: its id and type, watched and current episode numbers,
 * a watched-episode string and two int flags. PlayletDetailInfoVo.updatePlayInfo copies the
 * episode numbers and watched-episode string from it when id and type match.
 */
package com.milatra.conformingwishes.data.model.drama;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class PlayVo extends BaseAppModel {

    /**
     * Shared default with all ints at zero and watchedEpisodeIds null.
     */
    public static final PlayVo DEFAULT = new PlayVo();

    public int isAddActiveDayNum;
    public int isAddPlayletNum;
    /**
     * Declared as int, while PlayletDetailInfoVo holds its id as a long; the comparison in
     * updatePlayInfo widens this value to long.
     */
    public int playletId;
    public int playletType;
    public int watchedEpisodeNum;
    public int playletEpisodeNum;
    /**
     * Once copied into PlayletDetailInfoVo, isIndexWatched parses this text as a JSON array of
     * longs, each long a 63-bit mask of watched episodes.
     */
    public String watchedEpisodeIds;

    public int getIsAddActiveDayNum() {
        return isAddActiveDayNum;
    }

    public int getIsAddPlayletNum() {
        return isAddPlayletNum;
    }

    public int getPlayletEpisodeNum() {
        return playletEpisodeNum;
    }

    public int getPlayletId() {
        return playletId;
    }

    public int getPlayletType() {
        return playletType;
    }

    public String getWatchedEpisodeIds() {
        return watchedEpisodeIds;
    }

    public int getWatchedEpisodeNum() {
        return watchedEpisodeNum;
    }

    public void setIsAddActiveDayNum(int isAddActiveDayNum) {
        this.isAddActiveDayNum = isAddActiveDayNum;
    }

    public void setIsAddPlayletNum(int isAddPlayletNum) {
        this.isAddPlayletNum = isAddPlayletNum;
    }

    /**
     * Returns this so the call can be chained with setPlayletType; the other setters here return
     * void and cannot be chained.
     */
    public PlayVo setPlayletEpisodeNum(int playletEpisodeNum) {
        this.playletEpisodeNum = playletEpisodeNum;
        return this;
    }

    public void setPlayletId(int playletId) {
        this.playletId = playletId;
    }

    public PlayVo setPlayletType(int playletType) {
        this.playletType = playletType;
        return this;
    }

    public void setWatchedEpisodeIds(String watchedEpisodeIds) {
        this.watchedEpisodeIds = watchedEpisodeIds;
    }

    public void setWatchedEpisodeNum(int watchedEpisodeNum) {
        this.watchedEpisodeNum = watchedEpisodeNum;
    }
}
