/*
 * Holds an activity name, an account name and an int time; getPhone and setPhone read and write
 * accountName, as there is no separate phone field.
 */
package cn.lanlelin.collect.cards.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class SynthesisUserDto extends BaseAppModel {
    public String activityName;
    public String accountName;
    public int time;

    public String getActivityName() {
        return activityName;
    }

    public String getPhone() {
        return accountName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setPhone(String accountName) {
        this.accountName = accountName;
    }
}
