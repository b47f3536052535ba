/*
 * Describes one wheel cell with an id, a description and an icon address, exposed as public fields
 * and as getters; no setters are defined.
 */
package com.milatra.conformingwishes.data.model.turntable;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 转盘的一个格子
 */
public class TurntableLatticeInfoDto extends BaseAppModel {

    /**
     * id : 格子id，抽奖结果的 id 与之对应
     * description : 奖励描述
     * iconUrl : 奖励图标
     */
    public int id;
    public String description;
    public String iconUrl;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
