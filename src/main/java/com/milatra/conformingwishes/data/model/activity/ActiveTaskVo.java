/*
 * Models one task with a status code and a reward-receipt code, and derives from them whether the
 * task is unfinished, claimable or already claimed. Identity rests solely on id, so equals and
 * hashCode make two instances with the same id the same task whatever their other fields hold.
 * updateReceivedStatus moves a task into the claimed state by setting both codes together.
 */
package com.milatra.conformingwishes.data.model.activity;

import androidx.annotation.Nullable;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.List;

public class ActiveTaskVo extends BaseAppModel {

    /**
     * 未完成
     */
    public static final int INCOMPLETE = 0;
    /**
     * 已完成
     */
    public static final int COMPLETED = 1;
    /**
     * 任务失败
     */
    public static final int FAILED = 2;

    /**
     * 未领取
     */
    public static final int NOT_RECEIVED = 0;
    /**
     * 已领取
     */
    public static final int RECEIVED = 1;

    /**
     * Sole input to equals and hashCode; changing it on an instance already used as a HashSet
     * element or HashMap key leaves it filed under the old hash.
     */
    public int id;
    public int status;
    public int isReceiveReward;
    public int amount;
    public String taskName;
    public String taskKey;
    public int taskCompleteId;
    public List<Object> prizeInfoVos;

    @Override
    public boolean equals(@Nullable Object object) {
        // A null argument gives false because instanceof is false for null; a subclass instance
        // with the same id also compares equal.
        return object instanceof ActiveTaskVo && getId() == ((ActiveTaskVo) object).getId();
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals, since equal objects
        // always share an id.
        return getId();
    }

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public int getIsReceiveReward() {
        return isReceiveReward;
    }

    public List<Object> getPrizeInfoVos() {
        return prizeInfoVos;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskCompleteId() {
        return taskCompleteId;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * 判断任务是否未达成
     *
     * @return true - 未达成  false - 已达成
     */
    public boolean isIncomplete() {
        return status == INCOMPLETE;
    }

    /**
     * 判断任务是否可领取（任务已完成且奖励未领取）
     *
     * @return true - 可领取  false - 不可领取
     */
    public boolean isAvailable() {
        // Only status COMPLETED qualifies, so INCOMPLETE or FAILED give false, and a completed
        // task already marked received also gives false. Example: status 1 with isReceiveReward 0
        // gives true; status 1 with isReceiveReward 1 gives false.
        return status == COMPLETED && !isReceived();
    }

    /**
     * 判断任务奖励是否已领取
     *
     * @return true - 已领取  false - 未领取
     */
    public boolean isReceived() {
        // Any value other than 1 counts as not received, not only NOT_RECEIVED.
        return isReceiveReward == RECEIVED;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setIsReceiveReward(int isReceiveReward) {
        this.isReceiveReward = isReceiveReward;
    }

    public void setPrizeInfoVos(List<Object> prizeInfoVos) {
        this.prizeInfoVos = prizeInfoVos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskCompleteId(int taskCompleteId) {
        this.taskCompleteId = taskCompleteId;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }


    /**
     * Afterwards isReceived is true and isAvailable is false, whatever the earlier state; a FAILED
     * or INCOMPLETE task is also moved to COMPLETED.
     */
    public void updateReceivedStatus() {
        setIsReceiveReward(RECEIVED);
        setStatus(COMPLETED);
    }
}
