/*
 * Plain record for one generic configuration entry: an id, a string value, an integer value, an
 * integer start and end pair, and text. The class gives no field any meaning and has no logic
 * beyond its accessors.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class GlobalConfigDto extends BaseAppModel {
    public int id;
    public String strVal;
    public int intVal;
    /**
     * intStart and intEnd are stored independently; nothing here keeps start at or below end.
     */
    public int intStart;
    public int intEnd;
    public String text;

    public int getId() {
        return id;
    }

    public int getIntEnd() {
        return intEnd;
    }

    public int getIntStart() {
        return intStart;
    }

    public int getIntVal() {
        return intVal;
    }

    public String getStrVal() {
        return strVal;
    }

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntEnd(int intEnd) {
        this.intEnd = intEnd;
    }

    public void setIntStart(int intStart) {
        this.intStart = intStart;
    }

    public void setIntVal(int intVal) {
        this.intVal = intVal;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }

    public void setText(String text) {
        this.text = text;
    }
}
