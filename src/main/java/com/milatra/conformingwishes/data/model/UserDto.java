/*
 * Holds the user's profile and account flags. Most flags are ints where 1 means yes;
 * hasBindWeChat, isLogout and isAccountCancellation turn them into booleans, and
 * isAccountCancellation combines two of them. Every other member is a plain field with a getter
 * and a setter.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

/**
 * @ClassName UserDto
 * @Description 用户对象
 */
public class UserDto extends BaseAppModel {

    /**
     * accessChannelCode : string 注册接入渠道
     * accountId : string 用户id
     * activeNum : 活跃天数
     * crystalNum : 水晶数
     * exclusiveInviteCode : string 专属分享码
     * headAvatar : string 头像
     * inviterAccountId : string 邀请人accountId
     * isBindingWechatAccount : 0 默认值未绑定微信 1已绑定微信
     * isOnceLogout : 0 默认未注销 1 注销过
     * nickname : string 昵称
     * oauthId : string openID
     * registerTime : 注册时间
     * telephone : 手机号
     * token : string 用户token
     */
    //注册接入渠道
    public String accessChannelCode;

    //是否注册
    public int isRegister;

    /**
     * Kept beside accountId as a separate string; nothing here links the two.
     */
    public String accountCode;

    //是否注销 0 未注销，1 已注销
    public int isLogout;

    //accountId
    public String accountId;

    //活跃天数
    public int activeNum;

    //累计获得水晶数
    public int crystalNum;

    //邀请码
    public String exclusiveInviteCode;

    //头像
    public String headAvatar;

    //邀请人accountId
    public String inviterAccountId;

    //默认值未绑定微信 0 未绑定 1 已绑定
    public int isBindingWechatAccount;

    //默认未注销 0 未注销 1 注销过
    public int isOnceLogout;

    // 新手任务状态
    public int newWelfareFlag;

    //昵称
    public String nickname;

    //openID
    public String oauthId;

    //randomId
    public String randomId;

    //注册时间
    public String registerTime;

    //手机号
    public String telephone;

    //token
    public String token;

    /**
     * Only the exact value 1 counts as bound; 0 or any other value means not bound.
     */
    public boolean hasBindWeChat() {
        return isBindingWechatAccount == 1;
    }

    public String getAccessChannelCode() {
        return accessChannelCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getActiveNum() {
        return activeNum;
    }

    public int getCrystalNum() {
        return crystalNum;
    }

    public String getExclusiveInviteCode() {
        return exclusiveInviteCode;
    }

    public String getHeadAvatar() {
        return headAvatar;
    }

    public String getInviterAccountId() {
        return inviterAccountId;
    }

    public int getIsBindingWechatAccount() {
        return isBindingWechatAccount;
    }

    /**
     * Returns the raw int, including values other than 0 and 1; isLogout() gives the boolean test.
     */
    public int getIsLogout() {
        return isLogout;
    }

    public int getIsOnceLogout() {
        return isOnceLogout;
    }

    /**
     * isRegister has no boolean helper, so callers compare the raw int themselves.
     */
    public int getIsRegister() {
        return isRegister;
    }

    /**
     * Returned raw; this class defines no meaning for particular values.
     */
    public int getNewWelfareFlag() {
        return newWelfareFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOauthId() {
        return oauthId;
    }

    public String getRandomId() {
        return randomId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * The token is stored and returned as plain text, with no expiry check here.
     */
    public String getToken() {
        return token;
    }

    /**
     * True only when the user has logged out at least once and is not bound to WeChat. For
     * example, isOnceLogout 1 with isBindingWechatAccount 1 gives false, isOnceLogout 1 with 0
     * gives true, and isOnceLogout 0 always gives false.
     */
    public boolean isAccountCancellation() {
        return isOnceLogout == 1 && !hasBindWeChat();
    }

    /**
     * Shares its name with the int field isLogout, which Java allows because fields and methods
     * live in separate namespaces; this returns true only for 1.
     */
    public boolean isLogout() {
        return isLogout == 1;
    }

    public void setAccessChannelCode(String accessChannelCode) {
        this.accessChannelCode = accessChannelCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActiveNum(int activeNum) {
        this.activeNum = activeNum;
    }

    public void setCrystalNum(int crystalNum) {
        this.crystalNum = crystalNum;
    }

    public void setExclusiveInviteCode(String exclusiveInviteCode) {
        this.exclusiveInviteCode = exclusiveInviteCode;
    }

    public void setHeadAvatar(String headAvatar) {
        this.headAvatar = headAvatar;
    }

    public void setInviterAccountId(String inviterAccountId) {
        this.inviterAccountId = inviterAccountId;
    }

    /**
     * Setting 1 here makes hasBindWeChat true and isAccountCancellation false, whatever
     * isOnceLogout holds.
     */
    public void setIsBindingWechatAccount(int isBindingWechatAccount) {
        this.isBindingWechatAccount = isBindingWechatAccount;
    }

    public void setIsLogout(int isLogout) {
        this.isLogout = isLogout;
    }

    /**
     * Only the value 1 lets isAccountCancellation return true.
     */
    public void setIsOnceLogout(int isOnceLogout) {
        this.isOnceLogout = isOnceLogout;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setNewWelfareFlag(int newWelfareFlag) {
        this.newWelfareFlag = newWelfareFlag;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
