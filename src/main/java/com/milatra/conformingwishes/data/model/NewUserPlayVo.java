/*
 * Carries one play entry (id, playType, playlet id, image and name) as a bare data holder with
 * getters and setters, plus one shared default instance.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class NewUserPlayVo extends BaseAppModel {

    /**
     * A single shared instance holding all defaults: 0 for the numbers and null for the strings.
     * It is mutable, so a setter call on it changes it for every user of DEFAULT.
     */
    public static final NewUserPlayVo DEFAULT = new NewUserPlayVo();

    /**
     * id : 主键id
     * playType : 播放类型
     * playletId : 剧id（短剧id，视频id）
     * playletImage : 剧集图片
     * playletName : 剧集名称
     */

    public int id;
    public int playType;
    /**
     * A long, unlike id, so playlet ids beyond the int range still fit.
     */
    public long playletId;
    public String playletImage;
    public String playletName;

    public int getId() {
        return id;
    }

    public int getPlayType() {
        return playType;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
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
}
