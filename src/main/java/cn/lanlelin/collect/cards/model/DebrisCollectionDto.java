/*
 * Holds display data for one card built from fragments: id, title, background colour and three
 * image URLs. All six fields are public Strings with plain getters and setters, so setting a field
 * directly or through its setter has the same effect. Nothing validates or derives values, and
 * unset fields stay null.
 */
package cn.lanlelin.collect.cards.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 碎片合成的卡片
 */
public class DebrisCollectionDto extends BaseAppModel {
    /**
     * 背景颜色
     */
    public String color;
    /**
     * 卡片图片
     */
    public String headImgUrl;
    /**
     * 集卡id
     */
    public String id;

    /**
     * 分享图片
     */
    public String shareImgUrl;
    /**
     * 小图标
     */
    public String smallImgUrl;
    /**
     * 卡片名称
     */
    public String title;

    public String getColor() {
        return color;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
