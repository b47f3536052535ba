/*
 * Holds one prize row (amount, name, image) for display, built either empty or from all three
 * strings at once.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class RewardItemModel extends BaseAppModel {

    /**
     * The amount is kept as text, so no numeric check or rounding happens here.
     */
    public String amount;
    public String prizeName;
    public String prizeImg;

    /**
     * Can only be set directly; both constructors leave it null, and it has no getter or setter.
     */
    public Integer resId;

    public RewardItemModel() {
    }

    public RewardItemModel(String amount, String prizeName, String prizeImg) {
        this.amount = amount;
        this.prizeName = prizeName;
        this.prizeImg = prizeImg;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
