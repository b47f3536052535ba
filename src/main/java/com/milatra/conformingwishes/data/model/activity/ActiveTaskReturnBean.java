/*
 * Holds the result returned for a task: status, amount, a receive-reward flag, a prize key and a
 * task completion id, each with a plain getter and setter.
 */
package com.milatra.conformingwishes.data.model.activity;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class ActiveTaskReturnBean extends BaseAppModel {

    /**
     * Shared default with zero ints and a null prize key; changes through its setters are visible
     * wherever this reference is used.
     */
    public static final ActiveTaskReturnBean DEFAULT = new ActiveTaskReturnBean();

    public int status;
    public int amount;
    /**
     * Kept as an int rather than a boolean; ActiveTaskVo treats its field of the same name as
     * received only when it equals 1.
     */
    public int isReceiveReward;
    public String prizeKey;
    public int taskCompleteId;

    public int getAmount() {
        return amount;
    }

    public int getIsReceiveReward() {
        return isReceiveReward;
    }

    public String getPrizeKey() {
        return prizeKey;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskCompleteId() {
        return taskCompleteId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIsReceiveReward(int isReceiveReward) {
        this.isReceiveReward = isReceiveReward;
    }

    public void setPrizeKey(String prizeKey) {
        this.prizeKey = prizeKey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskCompleteId(int taskCompleteId) {
        this.taskCompleteId = taskCompleteId;
    }

}
