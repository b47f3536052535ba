package com.milatra.conformingwishes.data.model.turntable;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.Collections;
import java.util.List;

/**
 * The type Turntable config info dto.
 */
public class TurntableConfigInfoDto extends BaseAppModel {

  /**
   * Shared instance whose fields are public and mutable, so a write through DEFAULT is seen by
   * every holder of it.
   */
  public static final TurntableConfigInfoDto DEFAULT = new TurntableConfigInfoDto();
  /** 剩余的幸运大转盘次数 */
  public int getDrawCount;
  public int getVideoCount;
  public List<TurntableLatticeInfoDto> latticeInfoDtos;
  public int drawLimitNum;
  public String rule;
  public String tipMsg;
  public List<String> elementKes;

  public int accountRemainDrawNum;
  public int accountHasDrawNum;

  public TurntableConfigInfoDto() {}

  public int getAccountHasDrawNum() {
    return accountHasDrawNum;
  }

  public int getAccountRemainDrawNum() {
    return accountRemainDrawNum;
  }

  /**
   * Gets reach draw limit nums.
   *
   * @return the reach draw limit nums
   */
  public int getDrawLimitNum() {
    return drawLimitNum;
  }

  /**
   * Gets elements key.
   *
   * @return the elements key, never null
   */
  public List<String> getElementKes() {
    // A null field comes back as an immutable empty list, so callers can iterate without a null
    // check but must not add to the result.
    return elementKes == null ? Collections.emptyList() : elementKes;
  }

  /**
   * Gets get draw count.
   *
   * @return the get draw count
   */
  public int getGetDrawCount() {
    return getDrawCount;
  }

  /**
   * Gets get video count.
   *
   * @return the get video count
   */
  public int getGetVideoCount() {
    return getVideoCount;
  }

  /**
   * Gets turn table latticeInfos.
   *
   * @return the turn table latticeInfos, never null
   */
  public List<TurntableLatticeInfoDto> getLatticeInfoDtos() {
    // Same null rule as getElementKes: callers get an empty list they can read but not modify.
    return latticeInfoDtos == null ? Collections.emptyList() : latticeInfoDtos;
  }

  /**
   * Returns the same value as getGetDrawCount; both read getDrawCount.
   */
  public int getLeftTimes() {
    return getDrawCount;
  }

  /**
   * Gets rule.
   *
   * @return the rule
   */
  public String getRule() {
    return rule;
  }

  /**
   * Gets tip msg.
   *
   * @return the tip msg
   */
  public String getTipMsg() {
    return tipMsg;
  }

  /**
   * Is limited boolean.
   *
   * @return the boolean
   */
  public boolean isLimited() {
    // Keyed on getDrawCount, not on accountRemainDrawNum (see isLotteryDrawLimited); zero or a
    // negative count counts as limited.
    return getDrawCount < 1;
  }

  /**
   * Is turntable lucky draws limited boolean.
   *
   * @return the boolean
   */
  public boolean isLotteryDrawLimited() {
    // Zero or below counts as limited, so a counter driven negative by notifyLotteryDrawOnce still
    // reads as limited.
    return accountRemainDrawNum <= 0;
  }

  /** 在本地记录一次抽奖 */
  public void notifyLotteryDrawOnce() {
    // Only the local counters move, one up and one down, so their sum stays fixed: has 2, remain 3
    // becomes has 3, remain 2. Nothing stops remain going below zero.
    this.accountHasDrawNum++;
    this.accountRemainDrawNum--;
  }

  public void setAccountHasDrawNum(int accountHasDrawNum) {
    this.accountHasDrawNum = accountHasDrawNum;
  }

  public void setAccountRemainDrawNum(int accountRemainDrawNum) {
    this.accountRemainDrawNum = accountRemainDrawNum;
  }

  /**
   * Sets reach draw limit nums.
   *
   * @param drawLimitNum the reach draw limit nums
   */
  public void setDrawLimitNum(int drawLimitNum) {
    this.drawLimitNum = drawLimitNum;
  }

  /**
   * Sets elements key.
   *
   * @param elementKes the elements key
   */
  public void setElementKes(List<String> elementKes) {
    this.elementKes = elementKes;
  }

  /**
   * Sets get draw count.
   *
   * @param getDrawCount the get draw count
   */
  public void setGetDrawCount(int getDrawCount) {
    this.getDrawCount = getDrawCount;
  }

  /**
   * Sets get video count.
   *
   * @param getVideoCount the get video count
   */
  public void setGetVideoCount(int getVideoCount) {
    this.getVideoCount = getVideoCount;
  }

  /**
   * Sets turn table latticeInfos.
   *
   * @param latticeInfoDtos the turn table latticeInfos
   */
  public void setLatticeInfoDtos(List<TurntableLatticeInfoDto> latticeInfoDtos) {
    this.latticeInfoDtos = latticeInfoDtos;
  }

  /**
   * Sets rule.
   *
   * @param rule the rule
   */
  public void setRule(String rule) {
    this.rule = rule;
  }

  /**
   * Sets tip msg.
   *
   * @param tipMsg the tip msg
   */
  public void setTipMsg(String tipMsg) {
    this.tipMsg = tipMsg;
  }
}
