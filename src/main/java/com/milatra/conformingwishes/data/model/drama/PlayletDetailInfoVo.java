/*
 * Describes one playlet with its id and type, episode counts, unlock progress, collect and obtain
 * flags, and display strings. Identity is the pair of id and type, used by both equals and
 * hashCode. Watched episodes are kept as a JSON array of longs in watchedEpisodeIds, each long
 * covering 63 episodes, and isIndexWatched decodes it through checkVal. updatePlayInfo merges
 * progress from a PlayVo only when it refers to the same playlet.
 */
package com.milatra.conformingwishes.data.model.drama;

import androidx.annotation.Nullable;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PlayletDetailInfoVo extends BaseAppModel {

    /**
     * Shared default instance; setters called on it change it for all holders of this reference.
     */
    public static final PlayletDetailInfoVo DEFAULT = new PlayletDetailInfoVo();

    public int isGet;
    public int isShow;
    public int isJustShow;
    public int isCollect;
    public long playletId;
    public int playletType;
    public int totalEpisodeNum;
    public int watchedEpisodeNum;
    public int playletEpisodeNum;
    /**
     * isIndexUnlocked counts a 1-based episode index as unlocked when it is at most this number.
     */
    public int unlockEpisodeNum;
    public float playletHeat;
    public String userImage;
    public String videoUrl;
    /**
     * Parsed again on every isIndexWatched call; a null parse result is replaced by an empty list,
     * so no episode then counts as watched.
     */
    public String watchedEpisodeIds;
    public String playletName;
    public String playletImage;
    public String playletDescribe;
    public String label;
    public String playletCategoryName;

    /**
     * Returns true when the bit for the 1-based index is clear, or when the list holds no long for
     * that index. Long number n (from zero) covers indices 63n+1 to 63n+63, with index 63n+1 in
     * its lowest bit. Example: index 65 selects element 1, reduces to 2, and tests the
     * second-lowest bit.
     */
    public static boolean checkVal(int index, List<Long> list) {
        // Integer division picks the long holding this index; index 63 gives 0 and index 64 gives
        // 1.
        int indexChar = (index - 1) / 63;
        // A long that is not in the list reads as all clear, so indices beyond the list return
        // true.
        if (list.size() <= indexChar) return true;
        Long x = list.get(indexChar);
        while (index > 63) index -= 63;
        // Left-padding with zeros to 63 characters puts the lowest bit at character 62, so
        // character 63 - index holds bit index-1. Example: x = 5 (binary 101) gives '1' for index
        // 1 and '0' for index 2.
        String notCheckIndex1 = StringUtils.leftPad(Long.toBinaryString(x), 63, "0");
        return notCheckIndex1.toCharArray()[63 - index] == '0';
    }

    public boolean canDirectObtain() {
        // True only when isJustShow is 0; any non-zero value gives false.
        return isJustShow == 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Compares both id and type, so the same id under two different types counts as two
        // playlets.
        return object instanceof PlayletDetailInfoVo && getPlayletId() == ((PlayletDetailInfoVo) object).getPlayletId() && getPlayletType() == ((PlayletDetailInfoVo) object).getPlayletType();
    }

    @Override
    public int hashCode() {
        long id = getPlayletId();
        // Folds the 64-bit id into 32 bits the way Long.hashCode does, then adds the type, so
        // objects equal under equals share a hash. Example: id 5 and type 1 give 31 * 5 + 1 = 156.
        return 31 * (int) (id ^ (id >>> 32)) + getPlayletType();
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsGet() {
        return isGet;
    }

    public int getIsJustShow() {
        return isJustShow;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLabel() {
        return label;
    }

    public String getPlayletCategoryName() {
        return playletCategoryName;
    }

    public String getPlayletDescribe() {
        return playletDescribe;
    }

    public int getWatchedEpisodeNum() {
        // Reads as at least 1, so a stored 0 or negative value comes back as 1; the setter still
        // stores the raw value.
        return Math.max(watchedEpisodeNum, 1);
    }

    public int getPlayletEpisodeNum() {
        return playletEpisodeNum;
    }

    public float getPlayletHeat() {
        return playletHeat;
    }

    public long getPlayletId() {
        return playletId;
    }

    public String getPlayletImage() {
        return playletImage;
    }

    public String getPlayletName() {
        return playletName;
    }

    public int getPlayletType() {
        return playletType;
    }

    public int getTotalEpisodeNum() {
        return totalEpisodeNum;
    }

    public int getUnlockEpisodeNum() {
        return unlockEpisodeNum;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWatchedEpisodeIds() {
        return watchedEpisodeIds;
    }

    /**
     * 判断是否收藏
     *
     * @return true - 已收藏  false - 未收藏
     */
    public boolean isFavorite() {
        return isCollect == 1;
    }

    /**
     * 判断某一集是否已解锁
     *
     * @param index 集下标（从1开始）
     * @return true - 已解锁  false - 未解锁
     */
    public boolean isIndexUnlocked(int index) {
        // Only the upper bound is compared; with unlockEpisodeNum 3, indices 1 to 3 return true
        // and 4 returns false.
        return index <= unlockEpisodeNum;
    }

    /**
     * 判断某一集是否已观看
     *
     * @param index 集下标（从1开始）
     * @return true - 已看过  false - 无看过
     */
    public boolean isIndexWatched(int index) {
        List<Long> indexList = com.alibaba.fastjson.JSON.parseArray(watchedEpisodeIds, Long.class);
        if (indexList == null) indexList = new ArrayList<>();
        // Inverts checkVal, so a set bit means watched and an index past the stored longs means
        // not watched. Example: with "[5]", index 1 and index 3 are watched and index 2 is not.
        return !checkVal(index, indexList);
    }

    /**
     * 判断是否收集剧本
     *
     * @return true - 已收集  false - 未收集
     */
    public boolean isObtained() {
        return isGet == 1;
    }


    /**
     * 判断内容是否来自第三方，如果没值先当第三方
     *
     * @return true - 第三方  false - 系统
     */
    public boolean isPlatformSource() {
        // Any value other than 1, including the default 0, counts as third-party.
        return playletType != 1;
    }


    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public void setIsJustShow(int isJustShow) {
        this.isJustShow = isJustShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlayletCategoryName(String playletCategoryName) {
        this.playletCategoryName = playletCategoryName;
    }

    public void setPlayletDescribe(String playletDescribe) {
        this.playletDescribe = playletDescribe;
    }

    public void setPlayletEpisodeNum(int playletEpisodeNum) {
        this.playletEpisodeNum = playletEpisodeNum;
    }

    public void setPlayletHeat(float playletHeat) {
        this.playletHeat = playletHeat;
    }

    public void setPlayletId(long playletId) {
        this.playletId = playletId;
    }

    public void setPlayletImage(String playletImage) {
        this.playletImage = playletImage;
    }

    public void setPlayletName(String playletName) {
        this.playletName = playletName;
    }

    public void setPlayletType(int playletType) {
        this.playletType = playletType;
    }

    public void setTotalEpisodeNum(int totalEpisodeNum) {
        this.totalEpisodeNum = totalEpisodeNum;
    }

    public void setUnlockEpisodeNum(int unlockEpisodeNum) {
        this.unlockEpisodeNum = unlockEpisodeNum;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatchedEpisodeIds(String watchedEpisodeIds) {
        this.watchedEpisodeIds = watchedEpisodeIds;
    }

    /**
     * Sets isGet directly so isObtained turns true, and returns this so the call can be chained.
     */
    public PlayletDetailInfoVo updateObtained() {
        isGet = 1;
        return this;
    }


    /**
     * 设置播放信息
     *
     * @param playVo 播放信息
     */
    public void updatePlayInfo(PlayVo playVo) {
        // Compares the long id with PlayVo's int id widened to long, plus the type; on any
        // mismatch nothing is changed.
        if (playletId == playVo.getPlayletId() && playletType == playVo.getPlayletType()) {
            // Copies the raw value; getWatchedEpisodeNum will still report at least 1.
            setWatchedEpisodeNum(playVo.getWatchedEpisodeNum());
            setPlayletEpisodeNum(playVo.getPlayletEpisodeNum());
            setWatchedEpisodeIds(playVo.getWatchedEpisodeIds());
        }
    }

    public void setWatchedEpisodeNum(int watchedEpisodeNum) {
        this.watchedEpisodeNum = watchedEpisodeNum;
    }

}
