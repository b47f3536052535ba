/*
 * Describes one invited friend for display: avatar image link, nickname, reward amount as a
 * BigDecimal and invite time as a preformatted string. Beyond its accessors it has a factory that
 * builds a sample entry.
 */
package com.milatra.conformingwishes.data.model;

import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 功能：邀请的好友
 */

public class InviterFriendVo extends BaseAppModel {
    /**
     * 被邀请人的头像
     */
    public String invitedHeadAvatar;
    /**
     * 被邀请人的昵称
     */
    public String invitedNickname;
    /**
     * 奖励金额
     */
    public BigDecimal amount;
    /**
     * 邀请时间
     */
    public String inviteTime;

    /**
     * Builds a sample entry with a fixed avatar link, a random 32-character hex nickname made from
     * a UUID with its four dashes removed, and a fixed invite time. The amount stays null.
     */
    public static InviterFriendVo createTestInstance() {
        InviterFriendVo invitedFriendDto = new InviterFriendVo();
        invitedFriendDto.setInvitedHeadAvatar("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=36979338,493040458&fm=15&gp=0.jpg");
        invitedFriendDto.setInvitedNickname(UUID.randomUUID().toString().replace("-", ""));
        invitedFriendDto.setInviteTime("2020-12-22");
        return invitedFriendDto;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInvitedHeadAvatar() {
        return invitedHeadAvatar;
    }

    public String getInvitedNickname() {
        return invitedNickname;
    }

    /**
     * BigDecimal keeps the amount exact; no scale or rounding is applied here.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setInvitedHeadAvatar(String invitedHeadAvatar) {
        this.invitedHeadAvatar = invitedHeadAvatar;
    }

    public void setInvitedNickname(String invitedNickname) {
        this.invitedNickname = invitedNickname;
    }
}
