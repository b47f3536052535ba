/*
 * Wraps one rule text; DEFAULT leaves rule null, so getRule on it returns null.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * 规则说明
 */
public class RuleVo extends BaseAppModel {

    /**
     * 接口没有返回数据时使用的共享实例
     */
    public static final RuleVo DEFAULT = new RuleVo();

    public String rule;

    public String getRule() {
        return rule;
    }
}
