/*
 * Records an unlock of playlet episodes: the playlet by id and type, two episode counts and a
 * crystal cost. Every setter returns this, so an instance can be filled in one chained expression.
 */
package com.milatra.conformingwishes.data.model.drama;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class UnlockRewardVo extends BaseAppModel {

    /**
     * Shared default; since every setter mutates and returns this, a chain started on it changes
     * the shared instance.
     */
    public static final UnlockRewardVo DEFAULT = new UnlockRewardVo();

    public long playletId;
    public int playletType;
    /**
     * Separate from unlockEpisodes below, with its own getter and setter; the two names differ by
     * only a few letters, so match the right pair.
     */
    public int unlockedEpisode;
    public int unlockEpisodes;
    public int costCrystalNum;

    public int getCostCrystalNum() {
        return costCrystalNum;
    }

    public long getPlayletId() {
        return playletId;
    }

    public int getPlayletType() {
        return playletType;
    }

    public int getUnlockEpisodes() {
        return unlockEpisodes;
    }

    public int getUnlockedEpisode() {
        return unlockedEpisode;
    }

    /**
     * Returns this, like every setter here, so the calls can be chained in any order.
     */
    public UnlockRewardVo setCostCrystalNum(int costCrystalNum) {
        this.costCrystalNum = costCrystalNum;
        return this;
    }

    public UnlockRewardVo setPlayletId(long playletId) {
        this.playletId = playletId;
        return this;
    }

    public UnlockRewardVo setPlayletType(int playletType) {
        this.playletType = playletType;
        return this;
    }

    public UnlockRewardVo setUnlockEpisodes(int unlockEpisodes) {
        this.unlockEpisodes = unlockEpisodes;
        return this;
    }

    public UnlockRewardVo setUnlockedEpisode(int unlockedEpisode) {
        this.unlockedEpisode = unlockedEpisode;
        return this;
    }

}
