package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (AppServer). The card collection (集卡): the activities one may join, the user's current round with its
 * nine cards and tasks, the winners shown in the ticker and the contact data handed in. Field
 * names of the nested classes are the JSON keys the app reads.
 */
public class CollectCardState {
    public static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /** DebrisCollectionDto plus the activity's rules (activityConfigInfoVo). */
    public final List<Activity> activities = new ArrayList<>();
    /** The user's current round; null before the first join. */
    public Join join;
    public int nextJoinId = 1;
    /** Coins a mining gives once every card is complete. */
    public int miningCoins = 20;
    /** SynthesisUserDto entries of debris/reward_list. */
    public final List<Map<String, Object>> winners = new ArrayList<>();
    /** mapi/collect/submit_award_info: joinCollectionId, qq, telephone. */
    public final List<Map<String, String>> awardInfos = new ArrayList<>();

    public CollectCardState(String baseUrl) {
        String[][] rows = {
                {"1", "蓝牙耳机", "#FF7A45"},
                {"2", "保温杯", "#36CFC9"},
        };
        for (String[] row : rows) {
            Activity activity = new Activity();
            activity.id = row[0];
            activity.title = row[1];
            activity.color = row[2];
            activity.headImgUrl = baseUrl + "static/debris/" + row[0] + "_head.png";
            activity.shareImgUrl = baseUrl + "static/share.png";
            activity.smallImgUrl = baseUrl + "static/debris/" + row[0] + "_small.png";
            activities.add(activity);
        }
        winners.add(AppServer.map("activityName", "蓝牙耳机", "accountName", "用户2381", "time", 3));
    }

    public Activity findActivity(String id) {
        for (Activity activity : activities) {
            if (activity.id.equals(id)) {
                return activity;
            }
        }
        return null;
    }

    /** One collectable activity (DebrisCollectionDto keys and the activityConfigInfoVo rules). */
    public static class Activity {
        public String id;
        public String title;
        public String color;
        public String headImgUrl;
        public String shareImgUrl;
        public String smallImgUrl;
        /** Copies of each card needed (the app draws 2 or 4 stages). */
        public int cardGroupNum = 2;
        public int miningLimitNum = 5;
        public int shareNum = 1;
        public int videoNum = 2;
        public int invitationNum = 1;
        public int shareTaskReward = 1;
        public int videoTaskReward = 1;
        public int signReward = 1;
        /** Videos that charge the universal card to 100%. */
        public int universalCardVedioNum = 5;
        /** Hours a round lasts. */
        public int activityDuration = 72;

        /** The activityConfigInfoVo of a round. */
        public Map<String, Object> config() {
            return AppServer.map("title", title, "color", color, "headImgUrl", headImgUrl,
                    "smallImgUrl", smallImgUrl, "shareImgUrl", shareImgUrl, "cardGroupNum", cardGroupNum,
                    "miningLimitNum", miningLimitNum, "shareNum", shareNum, "videoNum", videoNum,
                    "invitationNum", invitationNum, "shareTaskReward", shareTaskReward,
                    "videoTaskReward", videoTaskReward, "signReward", signReward,
                    "universalCardVedioNum", universalCardVedioNum, "activityDuration", activityDuration);
        }
    }

    /** The user's round (ParticipationActivityInfoVo keys). */
    public static class Join {
        public transient Activity activity;
        /** 0 not joined, 1 collecting, 2 success, 3 failed, 4 needs contact data */
        public int status;
        public String debrisCollectionId;
        public String debrisJoinId;
        public String endTime;
        /** 1 while the "missed" notice of a failed round is still to be shown */
        public int isWindow;
        public int hasChargeNum;
        public int hasMiningTimes;
        public int hasShareNum;
        /** friends who registered through the user's invite poster of this round */
        public int hasShareUserNum;
        public int hasViewVideoNum;
        public int isFirstShare = 1;
        public int isFirstSign = 1;
        public int isFirstVideo = 1;
        /** 0 go, 1 claim, 2 done today */
        public int shareTaskRewardStatus;
        public int videoTaskRewardStatus;
        public int signTaskRewardStatus;
        public int shareUserStatus;
        public String universalCardRate = "0";
        /** 1 while the charged universal card waits to be exchanged */
        public int universalCardExchangeStatus;
        /** copies of card 1..9 at index 0..8 */
        public final int[] cards = new int[9];

        public Join(Activity activity, String debrisJoinId, long now) {
            this.activity = activity;
            this.status = 1;
            this.debrisCollectionId = activity.id;
            this.debrisJoinId = debrisJoinId;
            this.endTime = TIME.format(new Date(now + activity.activityDuration * 3600_000L));
        }

        /** Every card has cardGroupNum copies. */
        public boolean complete() {
            for (int num : cards) {
                if (num < activity.cardGroupNum) {
                    return false;
                }
            }
            return true;
        }

        /** The card (1..9) of which the user has the fewest copies, the lowest such number. */
        public int scarcestCard() {
            int card = 0;
            for (int i = 1; i < cards.length; i++) {
                if (cards[i] < cards[card]) {
                    card = i;
                }
            }
            return card + 1;
        }
    }
}
