/*
 * Holds a boolean status flag and a list of string element keys, readable and writable through the
 * public fields or through plain getters and setters.
 */
package com.milatra.conformingwishes.data.model.activity;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.List;

public class AccountTreasureDto extends BaseAppModel {

    /**
     * Shared instance built with the no-argument constructor; its fields are public and mutable,
     * so a write through it shows up wherever this reference is used.
     */
    public static final AccountTreasureDto DEFAULT = new AccountTreasureDto();

    // 状态
    public boolean status;

    // 元素
    public List<String> elementKes;

    public List<String> getElementKes() {
        return elementKes;
    }

    public boolean isStatus() {
        return status;
    }

    public void setElementKes(List<String> elementKes) {
        this.elementKes = elementKes;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
