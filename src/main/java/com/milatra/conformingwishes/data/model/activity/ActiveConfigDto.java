/*
 * Carries a rule text, reward info text, an int status, a list of untyped entries, three exchange
 * counters and two element info strings. All are public fields mirrored by getters and setters
 * that do no checks or conversion. A new instance leaves the ints at zero and the strings and list
 * null.
 */
package com.milatra.conformingwishes.data.model.activity;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.List;

public class ActiveConfigDto extends BaseAppModel {

    /**
     * Shared instance with every field at its default; a setter called on it changes it for all
     * code holding this reference.
     */
    public static final ActiveConfigDto DEFAULT = new ActiveConfigDto();

    public String rule;
    public String rewardInfo;
    public int status;
    /**
     * Entries are typed only as Object, so callers must cast or inspect each one; the getter and
     * setter hand over the same list reference.
     */
    public List<Object> trottingHorseLampList;
    public int exchangeNum;
    /**
     * Stored exactly as given; nothing here compares exchangeNum or beExchangeNum against this
     * limit, so any limit check lies with the caller.
     */
    public int exchangeLimit;
    public int beExchangeNum;
    public String elementInfoExchange;
    public String elementInfoBeExchange;

    public int getBeExchangeNum() {
        return beExchangeNum;
    }

    public String getElementInfoBeExchange() {
        return elementInfoBeExchange;
    }

    public String getElementInfoExchange() {
        return elementInfoExchange;
    }

    public int getExchangeLimit() {
        return exchangeLimit;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public String getRewardInfo() {
        return rewardInfo;
    }

    public String getRule() {
        return rule;
    }

    public int getStatus() {
        return status;
    }

    public List<Object> getTrottingHorseLampList() {
        return trottingHorseLampList;
    }

    public void setBeExchangeNum(int beExchangeNum) {
        this.beExchangeNum = beExchangeNum;
    }

    public void setElementInfoBeExchange(String elementInfoBeExchange) {
        this.elementInfoBeExchange = elementInfoBeExchange;
    }

    public void setElementInfoExchange(String elementInfoExchange) {
        this.elementInfoExchange = elementInfoExchange;
    }

    public void setExchangeLimit(int exchangeLimit) {
        this.exchangeLimit = exchangeLimit;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setRewardInfo(String rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrottingHorseLampList(List<Object> trottingHorseLampList) {
        this.trottingHorseLampList = trottingHorseLampList;
    }
}
