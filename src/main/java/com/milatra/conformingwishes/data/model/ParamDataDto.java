/*
 * Request-body bag of optional fields shared by many different calls; ParameterDto.getDataString
 * turns it into JSON, and ParameterDto can also wrap it as its data.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

public class ParamDataDto extends BaseAppModel {
    /**
     * Every value, even balances and ids, is a String here, so the caller does any formatting.
     */
    public String accessWay;
    public String availableBalance;
    public String balanceJson;
    public String categoryId;
    public String clientIp;
    public String code;
    public String content;
    public String debrisCollectionId;
    public String debrisJoinId;
    public String detail;
    public String exchangeId;
    public String flashToken;
    public String goodsId;
    public String images;
    public String imgs;
    public String inviteCode;
    /**
     * Boxed Integer fields stay null until set, unlike int fields, so a caller can leave them
     * unset instead of holding 0.
     */
    public Integer isDirectBind;
    public String joinCollectionId;
    public String key;
    public String language;
    public String macAddress;
    public Integer mark;
    public String msg;
    public String name;
    public String nickname;
    public Integer optType;
    public String phoneNum;
    public String phoneType;
    public String posyInfoId;
    public Integer posyType;
    public Integer prizeLogId;
    public String qq;
    public String remark;
    public String rewardId;
    public String searchKeyword;
    public String searchKeywordId;
    public String shareSource;
    public Integer signDay;
    public Integer signType;
    public String smsCode;
    public Integer source;
    public Integer status;
    public String taskCompleteId;
    public String taskId;
    public Integer taskType;
    public String telephone;
    public Integer thirdPlatId;
    public Integer type;
}
