/*
 * Describes a task prize whose amount is stored as a string but is read and written as an int
 * through its accessors.
 */
package com.milatra.conformingwishes.data.model.activity;

import android.text.TextUtils;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class TaskRewardDto extends BaseAppModel {

    public static final TaskRewardDto DEFAULT = new TaskRewardDto();

    // 元素key
    public String prizeKey;
    // 元素名称
    public String prizeName;
    // 元素数量
    public String amount;
    // 元素图片
    public String prizeImg;

    public int getAmount() {
        // Null or empty text gives 0 before any parsing is tried.
        if (TextUtils.isEmpty(amount)) return 0;
        try {
            // Parses on every call; text that Integer.parseInt rejects, such as "3.5", "abc" or a
            // value above 2147483647, falls to the catch and yields 0. Example: "12" gives 12.
            return Integer.parseInt(amount);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeKey() {
        return prizeKey;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setAmount(int amount) {
        // Stores the decimal text of the int, so a later getAmount returns the same number,
        // negatives included.
        this.amount = String.valueOf(amount);
    }

    public void setPrizeImg(String prizeImg) {
        this.prizeImg = prizeImg;
    }

    public void setPrizeKey(String prizeKey) {
        this.prizeKey = prizeKey;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

}
