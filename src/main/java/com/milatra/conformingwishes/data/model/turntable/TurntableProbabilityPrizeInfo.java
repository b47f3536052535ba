package com.milatra.conformingwishes.data.model.turntable;

import android.text.TextUtils;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * The type Turntable probability prize info.
 */
public class TurntableProbabilityPrizeInfo extends BaseAppModel {

  /**
   * Shared instance with public mutable fields; a change made through DEFAULT reaches every user
   * of it.
   */
  public static final TurntableProbabilityPrizeInfo DEFAULT = new TurntableProbabilityPrizeInfo();

  public int id;
  public int num;
  public int prizeId;
  public String imgUrl;
  public String elementsName;
  /** 奖励的类型 */
  public String rewardType;

  public TurntableProbabilityPrizeInfo() {}

  /**
   * Gets elements name.
   *
   * @return the elements name
   */
  public String getElementsName() {
    return elementsName;
  }

  /**
   * Gets id.
   *
   * @return the id
   */
  public int getId() {
    return id;
  }

  /**
   * Gets img url.
   *
   * @return the img url
   */
  public String getImgUrl() {
    return imgUrl;
  }

  /**
   * Gets num.
   *
   * @return the num
   */
  public int getNum() {
    return num;
  }

  /**
   * Gets prize id.
   *
   * @return the prize id
   */
  public int getPrizeId() {
    return prizeId;
  }

  /**
   * Gets reward type.
   *
   * @return the reward type
   */
  public String getRewardType() {
    return rewardType;
  }

  /**
   * Is no rewarded boolean.
   *
   * @return the boolean
   */
  public boolean isNoReward() {
    // Null, empty, and the literal strings "null" and "none" all count as no reward. The
    // comparison is case-sensitive, so "None" or "NULL" count as a reward.
    return TextUtils.isEmpty(rewardType)
        || "null".equals(rewardType)
        || "none".equals(rewardType);
  }

  /**
   * Sets elements name.
   *
   * @param elementsName the elements name
   */
  public void setElementsName(String elementsName) {
    this.elementsName = elementsName;
  }

  /**
   * Sets id.
   *
   * @param id the id
   */
  public void setId(int id) {
    this.id = id;
  }

  /**
   * Sets img url.
   *
   * @param imgUrl the img url
   */
  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  /**
   * Sets num.
   *
   * @param num the num
   */
  public void setNum(int num) {
    this.num = num;
  }

  /**
   * Sets prize id.
   *
   * @param prizeId the prize id
   */
  public void setPrizeId(int prizeId) {
    this.prizeId = prizeId;
  }

  /**
   * Sets reward type.
   *
   * @param rewardType the reward type
   */
  public void setRewardType(String rewardType) {
    this.rewardType = rewardType;
  }
}
