/*
 * Wraps a single completion flag from a report response.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class ReportRes extends BaseAppModel {

    /**
     * isComplete : 0  0未完待续 1 已完结
     */

    public int isComplete;

    public int getIsComplete() {
        return isComplete;
    }

    public boolean hasComplete() {
        // True only for exactly 1; 0 or any other value counts as not complete.
        return isComplete == 1;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }
}
