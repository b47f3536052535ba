/*
 * Holds one page of playlets with two counters; the list getter never returns null.
 */
package com.milatra.conformingwishes.data.model.drama;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.Collections;
import java.util.List;

public class PlayletPageVo extends BaseAppModel {

    public static final PlayletPageVo DEFAULT = new PlayletPageVo();

    public List<PlayletDetailInfoVo> playletList;
    public int getNum;
    public int totalNum;

    public int getGetNum() {
        return getNum;
    }

    public List<PlayletDetailInfoVo> getPlayletList() {
        // A null list comes back as an immutable empty list, so callers can iterate without a null
        // check but cannot add to that result.
        return playletList == null ? Collections.emptyList() : playletList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public void setPlayletList(List<PlayletDetailInfoVo> playletList) {
        this.playletList = playletList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

}
