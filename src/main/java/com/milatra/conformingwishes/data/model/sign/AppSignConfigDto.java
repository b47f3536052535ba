/*
 * Describes one day in the app's sign-in calendar: its day number, reward image and text, sign and
 * today flags, and a makeup-sign value. Each is readable and writable through plain accessors with
 * no validation.
 */
package com.milatra.conformingwishes.data.model.sign;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

// app端签到配置
public class AppSignConfigDto extends BaseAppModel {

    public int id;
    // 当前天数
    public int dayNum;
    // 奖励图片
    public String imgUrl;
    // 奖励描述
    public String rewardDesc;
    // 是否签到(0没签到,1已签到)
    public int sign;
    // 今日日期(1是,0不是)
    public int today;
    // 补签
    public  int replenishign ;

    public int getDayNum() {
        return dayNum;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getReplenishign() {
        return replenishign;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public int getSign() {
        return sign;
    }

    public int getToday() {
        return today;
    }

    /**
     * Only a sign value of exactly 1 counts as signed in. 0, an unset field or any other number
     * returns false.
     */
    public boolean hasSignIn() {
        return sign == 1;
    }

    /**
     * Likewise, only a today value equal to 1 marks this entry as the current day; every other
     * value returns false.
     */
    public boolean isToday() {
        return today == 1;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setReplenishign(int replenishign) {
        this.replenishign = replenishign;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setToday(int today) {
        this.today = today;
    }
}
