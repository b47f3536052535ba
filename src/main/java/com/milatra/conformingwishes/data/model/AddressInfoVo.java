/*
 * Holds one shipping address as public fields with getters and setters. The default flag is stored
 * as an int, and isDefault and toggleDefault read it as a boolean where only the value 1 means
 * true.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 收货地址
 */
public class AddressInfoVo extends BaseAppModel {

    /**
     * 没有地址时使用的共享实例，调用方用 == 判断
     */
    public static final AddressInfoVo DEFAULT = new AddressInfoVo();

    /**
     * id : 主键id
     * name : 收货人
     * phone : 手机号
     * province : 省
     * cityName : 市
     * districtName : 区
     * detail : 详细地址
     * isDefault : 是否默认地址（1 是，0 否）
     */
    public int id;
    public String name;
    public String phone;
    public String province;
    public String cityName;
    public String districtName;
    public String detail;
    public int isDefault;

    /**
     * Any value other than 1 counts as not default; for example, 0, 2 and -1 all return false.
     */
    public boolean isDefault() {
        return isDefault == 1;
    }

    /**
     * 切换默认标记，返回自身
     */
    public AddressInfoVo toggleDefault() {
        // Maps 1 to 0 and every other value to 1, so 2 becomes 1; returning this lets calls be
        // chained.
        isDefault = isDefault() ? 0 : 1;
        return this;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Returns the raw stored int, unlike isDefault.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Stores the value unchecked; any value other than 1 reads as not default.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
