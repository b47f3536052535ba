/*
 * Models the daily points-task list and each task's progress. A task starts incomplete and counts
 * up through notifyDoTaskSuccessfully until completeTaskNum reaches requireTaskNum. It is then
 * available to claim, and it becomes completed once notifyReceiveRewardSuccessfully sets the flag.
 * The outer getter swaps a null list for an empty one, and getTaskTypeEnum maps the raw type code
 * onto TaskTypeEnum.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import com.milatra.conformingwishes.data.constant.TaskTypeEnum;

import java.util.Collections;
import java.util.List;

public class IntegralTaskVo extends BaseAppModel {
    public List<DailyTaskDto> dailyIntegralTaskList;

    public List<DailyTaskDto> getDailyIntegralTaskList() {
        // Returns the live field when it is present, or an immutable empty list when it is null.
        return null != dailyIntegralTaskList ? dailyIntegralTaskList : Collections.emptyList();
    }

    public void setDailyIntegralTaskList(List<DailyTaskDto> dailyIntegralTaskList) {
        this.dailyIntegralTaskList = dailyIntegralTaskList;
    }

    /**
     * 任务信息
     */
    public static class DailyTaskDto extends BaseAppModel {
        //已完成任务的数量
        public int completeTaskNum;

        //每日任务完成标识:0-否；1：是
        public int dailyTaskCompleteFlag;

        //任务完成目标数量
        public int requireTaskNum;

        //任务说明
        public String taskContent;

        //任务名称
        public String taskName;

        //任务奖励
        public int taskReward;

        //任务类型
        public int taskType;

        public int getCompleteTaskNum() {
            return completeTaskNum;
        }

        public int getDailyTaskCompleteFlag() {
            return dailyTaskCompleteFlag;
        }

        public int getRequireTaskNum() {
            return requireTaskNum;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getTaskReward() {
            return taskReward;
        }

        public int getTaskType() {
            return taskType;
        }

        /**
         * 当前任务完成可以领取了
         *
         * @return true-已完成，可以领取，false-未完成，或已领取
         */
        public boolean isTaskAvailable() {
            // Example: flag 0 with 3 done of 3 gives true; 2 done of 3 gives false; flag 1 gives
            // false whatever the counts are.
            return 0 == dailyTaskCompleteFlag && completeTaskNum >= requireTaskNum;
        }

        /**
         * Looks only at the flag, so flag 1 counts as completed even if completeTaskNum is below
         * requireTaskNum.
         */
        public boolean isTaskCompleted() {
            return 1 == dailyTaskCompleteFlag;
        }

        public boolean isTaskIncomplete() {
            // With flag 0, exactly one of isTaskAvailable and isTaskIncomplete is true. With flag
            // 1, both are false. A flag other than 0 or 1 makes all three checks false.
            return 0 == dailyTaskCompleteFlag && completeTaskNum < requireTaskNum;
        }

        public DailyTaskDto notifyDoTaskSuccessfully() {
            // Pre-increments and then clamps: 2 of 3 becomes 3, 3 of 3 stays 3, and a count
            // already above the target, say 5 of 3, is pulled down to 3. Returns this so calls can
            // be chained.
            completeTaskNum = Math.min(++completeTaskNum, requireTaskNum);
            return this;
        }

        public void notifyReceiveRewardSuccessfully() {
            // Leaves the counts untouched; afterwards isTaskCompleted is true and the other two
            // checks are false.
            dailyTaskCompleteFlag = 1;
        }

        public void setCompleteTaskNum(int completeTaskNum) {
            this.completeTaskNum = completeTaskNum;
        }

        public void setDailyTaskCompleteFlag(int dailyTaskCompleteFlag) {
            this.dailyTaskCompleteFlag = dailyTaskCompleteFlag;
        }

        public void setRequireTaskNum(int requireTaskNum) {
            this.requireTaskNum = requireTaskNum;
        }

        public void setTaskContent(String taskContent) {
            this.taskContent = taskContent;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskReward(int taskReward) {
            this.taskReward = taskReward;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public TaskTypeEnum getTaskTypeEnum() {
            // Codes 4, 3 and 2 map to their own constants; every other code, including 1, 0 or
            // unknown values, falls back to VIDEO_AD.
            if (taskType == TaskTypeEnum.SHARE.getType()) {
                return TaskTypeEnum.SHARE;
            } else if (taskType == TaskTypeEnum.COLLECT_CARD.getType()) {
                return TaskTypeEnum.COLLECT_CARD;
            } else if (taskType == TaskTypeEnum.WATCH_DRAMA.getType()) {
                return TaskTypeEnum.WATCH_DRAMA;
            } else {
                return TaskTypeEnum.VIDEO_AD;
            }
        }
    }
}
