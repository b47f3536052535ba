/*
 * Carries a single universalCardRate string with a plain getter and setter and no parsing.
 */
package cn.lanlelin.collect.cards.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class ChargingDto extends BaseAppModel {
    public String universalCardRate;

    public String getUniversalCardRate() {
        return universalCardRate;
    }

    public void setUniversalCardRate(String universalCardRate) {
        this.universalCardRate = universalCardRate;
    }
}
