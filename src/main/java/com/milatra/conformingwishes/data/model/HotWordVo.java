/*
 * One search hot word with its numeric id, as found in AppGlobalInfoDto's hot word list; it has no
 * logic beyond its accessors.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 搜索热词
 */
public class HotWordVo extends BaseAppModel {
    public String hotWord;
    public int id;

    public String getHotWord() {
        return hotWord;
    }

    public int getId() {
        return id;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public void setId(int id) {
        this.id = id;
    }
}
