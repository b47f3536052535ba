/*
 * Holds a user's participation record in a card-collecting activity, together with the activity's
 * configuration (ActivityInfoVo) and per-fragment counts (DebridDetailVo). Besides plain
 * accessors, it derives booleans from integer codes: status picks the participation stage, and
 * several int fields act as flags where only 1 counts as true. isLimitMinigTimes is the one check
 * that crosses objects, comparing this record's mining count with the limit held in the nested
 * activity info. Some accessor names differ from the field they read or write, so search by field
 * name when tracing a value.
 */
package cn.lanlelin.collect.cards.model;

import cn.lanlelin.adlibrary.custom.bean.BaseModel;
import cn.lanlelin.quicklibrary.bean.BaseAppModel;

import java.util.List;

public class ParticipationActivityInfoVo extends BaseAppModel {
    /**
     * Read and written by getActivityInfoVo and setActivityInfoVo. isLimitMinigTimes reads it
     * through that getter and needs it to be non-null.
     */
    public ActivityInfoVo activityConfigInfoVo;//任务活动信息
    /**
     * Only a raw getter and setter exist; no boolean helper interprets this code.
     */
    public int closeStatus;//是否已经关闭过弹窗
    /**
     * Accessed through getDebriCollectionId and setDebriCollectionId.
     */
    public String debrisCollectionId;//集卡ID
    /**
     * Accessed through getDebridDetailVoList and setDebridDetailVoList; each entry holds the count
     * for one fragment id.
     */
    public List<DebridDetailVo> debrisDetailVoList;
    /**
     * Written by setDebriJoinId and read by getDebrisJoinId.
     */
    public String debrisJoinId;//参与记录Id
    public String endTime;//结束时间
    public int exchangeStatus;//是否兑换过普通卡  0:没兑换  1：兑换了
    /**
     * Kept as an int, while endTime is a String; nothing here converts between them.
     */
    public int expireTime;//过期时间
    public int hasChargeNum;//观看广告次数
    public int hasMiningTimes;//挖矿次数
    public int hasShareNum;//有效化朋友圈次数
    public int hasShareUserNum;//有效分享邀请好友的数量
    /**
     * Accessed through getHasViewVedioNum and setHasViewVedioNum.
     */
    public int hasViewVideoNum;//通用卡观看次数
    /**
     * This field and the next one back both a getIsFirst getter that returns the raw int and an
     * isFirst method that is true only for 1. isFirstVideo works the same way.
     */
    public int isFirstShare;
    public int isFirstSign;
    public int isFirstVideo;
    /**
     * needShowDialog returns true only when this is 1.
     */
    public int isWindow;
    public int shareTaskRewardStatus;
    public int shareUserStatus;//邀请注册奖励
    public int signTaskRewardStatus;//填写饭票
    /**
     * Stage codes read by the helpers below: 1 for isCollecting, 2 for isSuccess, 3 for isFailed
     * and 4 for needSubmitData. hasJoined is true for any non-zero value, including codes outside
     * this list.
     */
    public int status;//参与状态
    public int universalCardExchangeStatus;//第二次兑换的状态
    /**
     * Kept as a String, as in ChargingDto; no parsing or range check happens in this class.
     */
    public String universalCardRate;
    /**
     * Accessed through getVedioTaskRewardStatus and setVedioTaskRewardStatus.
     */
    public int videoTaskRewardStatus;

    public ActivityInfoVo getActivityInfoVo() {
        return this.activityConfigInfoVo;
    }

    public int getCloseStatus() {
        return this.closeStatus;
    }

    public String getDebriCollectionId() {
        return this.debrisCollectionId;
    }

    public List<DebridDetailVo> getDebridDetailVoList() {
        return this.debrisDetailVoList;
    }

    public String getDebrisJoinId() {
        return this.debrisJoinId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getExchangeStatus() {
        return this.exchangeStatus;
    }

    public int getExpireTime() {
        return this.expireTime;
    }

    public int getHasChargeNum() {
        return this.hasChargeNum;
    }

    public int getHasMiningTimes() {
        return this.hasMiningTimes;
    }

    public int getHasShareNum() {
        return this.hasShareNum;
    }

    public int getHasShareUserNum() {
        return this.hasShareUserNum;
    }

    public int getHasViewVedioNum() {
        return this.hasViewVideoNum;
    }

    public int getIsFirstShare() {
        return this.isFirstShare;
    }

    public int getIsFirstSign() {
        return this.isFirstSign;
    }

    public int getIsFirstVideo() {
        return this.isFirstVideo;
    }

    public int getIsWindow() {
        return this.isWindow;
    }

    public int getShareTaskRewardStatus() {
        return this.shareTaskRewardStatus;
    }

    public int getShareUserStatus() {
        return this.shareUserStatus;
    }

    public int getSignTaskRewardStatus() {
        return this.signTaskRewardStatus;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUniversalCardExchangeStatus() {
        return this.universalCardExchangeStatus;
    }

    public String getUniversalCardRate() {
        return this.universalCardRate;
    }

    public int getVedioTaskRewardStatus() {
        return this.videoTaskRewardStatus;
    }

    /**
     * True for every status other than 0, so a failed (3) or pending-submit (4) record still
     * counts as joined.
     */
    public boolean hasJoined() {
        return status != 0;
    }

    public boolean isCollecting() {
        return this.status == 1;
    }

    public boolean isFailed() {
        return this.status == 3;
    }

    /**
     * Only 1 counts; 0, 2 or any other value gives false.
     */
    public boolean isFirstShare() {
        return this.isFirstShare == 1;
    }

    public boolean isFirstSign() {
        return this.isFirstSign == 1;
    }

    public boolean isFirstVideo() {
        return this.isFirstVideo == 1;
    }

    /**
     * A limit below 1 turns the check off and returns false. Otherwise the limit is reached once
     * the mining count equals or passes it: with a limit of 3, a count of 2 gives false and 3
     * gives true. Throws NullPointerException when no activity info is set, because the limit is
     * read before any other test.
     */
    public boolean isLimitMinigTimes() {
        int miningLimitNum = getActivityInfoVo().getMiningLimitNum();
        if (miningLimitNum < 1) {
            return false;
        }
        return getHasMiningTimes() >= miningLimitNum;
    }

    public boolean isSuccess() {
        return this.status == 2;
    }

    /**
     * True only when isWindow is 1; any other code returns false.
     */
    public boolean needShowDialog() {
        return this.isWindow == 1;
    }

    public boolean needSubmitData() {
        return this.status == 4;
    }

    public void setActivityInfoVo(ActivityInfoVo activityInfoVo) {
        this.activityConfigInfoVo = activityInfoVo;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setDebriCollectionId(String debrisCollectionId) {
        this.debrisCollectionId = debrisCollectionId;
    }

    public void setDebriJoinId(String debrisJoinId) {
        this.debrisJoinId = debrisJoinId;
    }

    public void setDebridDetailVoList(List<DebridDetailVo> debrisDetailVoList) {
        this.debrisDetailVoList = debrisDetailVoList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setHasChargeNum(int hasChargeNum) {
        this.hasChargeNum = hasChargeNum;
    }

    public void setHasMiningTimes(int hasMiningTimes) {
        this.hasMiningTimes = hasMiningTimes;
    }

    public void setHasShareNum(int hasShareNum) {
        this.hasShareNum = hasShareNum;
    }

    public void setHasShareUserNum(int hasShareUserNum) {
        this.hasShareUserNum = hasShareUserNum;
    }

    public void setHasViewVedioNum(int hasViewVideoNum) {
        this.hasViewVideoNum = hasViewVideoNum;
    }

    public void setIsFirstShare(int isFirstShare) {
        this.isFirstShare = isFirstShare;
    }

    public void setIsFirstSign(int isFirstSign) {
        this.isFirstSign = isFirstSign;
    }

    public void setIsFirstVideo(int isFirstVideo) {
        this.isFirstVideo = isFirstVideo;
    }

    public void setIsWindow(int isWindow) {
        this.isWindow = isWindow;
    }

    public void setShareTaskRewardStatus(int shareTaskRewardStatus) {
        this.shareTaskRewardStatus = shareTaskRewardStatus;
    }

    public void setShareUserStatus(int shareUserStatus) {
        this.shareUserStatus = shareUserStatus;
    }

    public void setSignTaskRewardStatus(int signTaskRewardStatus) {
        this.signTaskRewardStatus = signTaskRewardStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUniversalCardExchangeStatus(int universalCardExchangeStatus) {
        this.universalCardExchangeStatus = universalCardExchangeStatus;
    }

    public void setUniversalCardRate(String universalCardRate) {
        this.universalCardRate = universalCardRate;
    }

    public void setVedioTaskRewardStatus(int videoTaskRewardStatus) {
        this.videoTaskRewardStatus = videoTaskRewardStatus;
    }

    /**
     * Activity configuration nested in the participation record. Its getVedioNum and
     * getVedioTaskReward accessors, and their setters, act on the videoNum and videoTaskReward
     * fields.
     */
    public static class ActivityInfoVo extends BaseModel {
        public int activityDuration;
        public int cardGroupNum;//可兑换的指定卡片数量
        public String color;//颜色值
        public String headImgUrl;//卡片图片
        public int invitationNum;
        /**
         * isLimitMinigTimes treats a value below 1 as no limit.
         */
        public int miningLimitNum;//一天最多挖卡的次数
        public String shareImgUrl;
        public int shareNum;//限时完成的分享次数
        public int shareTaskReward;//分享奖励的碎片
        public int signReward;//填写饭票的奖励
        public String smallImgUrl;
        public String title;//活动名称，也是刮卡的卡片名称
        public int universalCardVedioNum;
        public int videoNum;//限时完成的视频的次数
        public int videoTaskReward;//视频任务奖励的碎片

        public int getActivityDuration() {
            return this.activityDuration;
        }

        public int getCardGroupNum() {
            return this.cardGroupNum;
        }

        public String getColor() {
            return this.color;
        }

        public String getHeadImgUrl() {
            return this.headImgUrl;
        }

        public int getInvitationNum() {
            return this.invitationNum;
        }

        public int getMiningLimitNum() {
            return this.miningLimitNum;
        }

        public String getShareImgUrl() {
            return this.shareImgUrl;
        }

        public int getShareNum() {
            return this.shareNum;
        }

        public int getShareTaskReward() {
            return this.shareTaskReward;
        }

        public int getSignReward() {
            return this.signReward;
        }

        public String getSmallImgUrl() {
            return this.smallImgUrl;
        }

        public String getTitle() {
            return this.title;
        }

        public int getUniversalCardVedioNum() {
            return this.universalCardVedioNum;
        }

        public int getVedioNum() {
            return this.videoNum;
        }

        public int getVedioTaskReward() {
            return this.videoTaskReward;
        }

        public void setActivityDuration(int activityDuration) {
            this.activityDuration = activityDuration;
        }

        public void setCardGroupNum(int cardGroupNum) {
            this.cardGroupNum = cardGroupNum;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setInvitationNum(int invitationNum) {
            this.invitationNum = invitationNum;
        }

        public void setMiningLimitNum(int miningLimitNum) {
            this.miningLimitNum = miningLimitNum;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }

        public void setShareTaskReward(int shareTaskReward) {
            this.shareTaskReward = shareTaskReward;
        }

        public void setSignReward(int signReward) {
            this.signReward = signReward;
        }

        public void setSmallImgUrl(String smallImgUrl) {
            this.smallImgUrl = smallImgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUniversalCardVedioNum(int universalCardVedioNum) {
            this.universalCardVedioNum = universalCardVedioNum;
        }

        public void setVedioNum(int videoNum) {
            this.videoNum = videoNum;
        }

        public void setVedioTaskReward(int videoTaskReward) {
            this.videoTaskReward = videoTaskReward;
        }
    }

    /**
     * Count held for one fragment id within debrisDetailVoList.
     */
    public static class DebridDetailVo extends BaseAppModel {
        public int num;//碎片的数量
        public int rewardId;//碎片的Id 范围在1~9之间，对应点击时的碎片id

        public int getNum() {
            return this.num;
        }

        public int getRewardId() {
            return this.rewardId;
        }

        /**
         * Range check on rewardId, inclusive at both ends: 1 and 9 give true, 0 and 10 give false.
         */
        public boolean isNormalDebris() {
            return 1 <= this.rewardId && this.rewardId <= 9;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }
    }
}
