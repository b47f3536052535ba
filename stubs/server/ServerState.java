package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (AppServer). The server's in-memory state: one user (the app identifies no user on its calls), the drama
 * catalogue, the lottery goods and the global configuration. Field names of the nested classes
 * are the JSON keys the app reads.
 */
public class ServerState {
    public final String baseUrl;

    /** Null until the first register_login. */
    public User user;
    public int nextAccountCode = 10000001;
    public int initialCrystalNum = 500;
    public int initialActiveNum = 50;
    /** Coins for watching a video from the balance view (watch_video moduleKey 1). */
    public int videoCoinReward = 50;

    /** Device ids seen by register_login, and what each start-up reported. */
    public final List<String> deviceIds = new ArrayList<>();
    public final List<Map<String, String>> startupRecords = new ArrayList<>();

    public final List<Drama> dramas = new ArrayList<>();
    /** The user's favourite dramas and watched dramas, latest first (TheatreApi). */
    public final List<Drama> favourites = new ArrayList<>();
    public final List<Drama> watchHistory = new ArrayList<>();
    /** Dramas a new user may pick one of; NewUserPlayVo.id is the position in this list + 1. */
    public final List<Drama> newUserDramas = new ArrayList<>();
    public final List<String> hotWords = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    /** Prizes, winners ticker and rules (LotteryApi); made after the goods. */
    public LotteryState lottery;
    /** The user's delivery addresses (AddressApi). */
    public final List<AddressApi.Address> addresses = new ArrayList<>();
    public int nextAddressId = 1;
    /** globalConfigDtoList: id -> intVal; id 12 is the contact text (strVal). */
    public final Map<Integer, Integer> configInts = new LinkedHashMap<>();
    public String contactText = "如有疑问请联系客服";
    /** The ad library's flows (AdFlowVo keys) by "source_name/ad_type" (GlobalApi.adFlow). */
    public final Map<String, Map<String, Object>> adFlows = new LinkedHashMap<>();
    public int wxLoginSwitch = 1;
    public int newWelfareVideoSwitch = 1;
    public final InviteSetting inviteSetting = new InviteSetting();
    /** resourceSiteListVoList entries (ResourceSiteListVo keys); none at first. */
    public final List<Map<String, Object>> resourceSites = new ArrayList<>();
    /** Sign-in, activity tasks, treasure box, daily tasks, turntable (WelfareApi). */
    public WelfareState welfare;
    /** Card collection (CollectCardApi); invite poster, feedback, uploads, usage reports, project file (MiscApi). */
    public final CollectCardState collect;
    public final MiscState misc;

    public ServerState(String baseUrl) {
        this.baseUrl = baseUrl;
        this.welfare = new WelfareState(baseUrl);
        this.collect = new CollectCardState(baseUrl);
        this.misc = new MiscState(baseUrl);
        String[][] catalogue = {
                {"1001", "0", "总裁的契约娇妻", "都市", "80"},
                {"1002", "0", "重生之逆袭人生", "都市", "60"},
                {"1003", "0", "凤鸣九天", "古装", "72"},
                {"1004", "0", "锦绣医妃", "古装", "90"},
                {"1005", "0", "甜心恋人", "甜宠", "50"},
                {"1006", "1", "星光下的约定", "甜宠", "40"},
        };
        for (String[] row : catalogue) {
            Drama drama = new Drama();
            drama.playletId = Long.parseLong(row[0]);
            drama.playletType = Integer.parseInt(row[1]);
            drama.playletName = row[2];
            drama.playletCategoryName = row[3];
            drama.totalEpisodeNum = Integer.parseInt(row[4]);
            drama.playletImage = baseUrl + "static/playlet/" + row[0] + ".png";
            dramas.add(drama);
        }
        newUserDramas.add(dramas.get(0));
        newUserDramas.add(dramas.get(2));
        newUserDramas.add(dramas.get(4));
        hotWords.add("总裁");
        hotWords.add("重生");
        hotWords.add("甜宠");
        Object[][] goodsRows = {
                // goodsType 1 drama, 2 coin withdrawal, 3 physical prize, 4 cash
                {1, "热播短剧", "短剧", 0, 1},
                {2, "1000心愿结晶提现", "提现", 10, 10},
                {3, "蓝牙耳机", "实物", 199, 30},
                {4, "现金红包5元", "现金", 5, 20},
                {3, "保温杯", "实物", 69, 20},
                {2, "500心愿结晶提现", "提现", 5, 5},
                {4, "现金红包1元", "现金", 1, 10},
                {3, "充电宝", "实物", 129, 25},
                {1, "独家短剧", "短剧", 0, 1},
        };
        for (int i = 0; i < goodsRows.length; i++) {
            Goods item = new Goods();
            item.id = i + 1;
            item.goodsType = (Integer) goodsRows[i][0];
            item.goodsDesc = (String) goodsRows[i][1];
            item.goodsLabel = (String) goodsRows[i][2];
            item.goodsRealValue = (Integer) goodsRows[i][3];
            item.requireIntegralNum = (Integer) goodsRows[i][4];
            item.goodsRatio = 100.0 / goodsRows.length;
            item.picUrl = baseUrl + "static/goods/" + item.id + ".png";
            item.miningUrl = baseUrl + "static/goods/" + item.id + "_mining.png";
            goods.add(item);
        }
        lottery = new LotteryState(this);
        configInts.put(3, 20);   // coins per unlocked episode
        configInts.put(5, 5);    // DJX free episodes
        configInts.put(6, 0);    // Theatre interstitial probability %
        configInts.put(11, 3);   // watched episodes before auto-favourite
        configInts.put(15, 0);   // native ad on drama detail
        configInts.put(17, 150); // coins per lottery draw
        // the theatre's side of each drama: label, description, favourite count, 1 = only won in
        // the lottery; the first episodes are free (as many as the drama SDK's config 5 for its dramas)
        String[][] theatre = {
                {"独家", "一纸契约，她成了总裁的妻子，也成了他心上的人。", "1280", "0"},
                {"热播", "重回十八岁，这一次她要改写所有人的命运。", "960", "0"},
                {"新剧", "凤凰涅槃，一曲九天，乱世之中她执掌天下。", "2150", "1"},
                {"热播", "妙手回春的医女嫁入王府，步步为营。", "870", "0"},
                {"甜宠", "青梅竹马的甜蜜恋爱日常。", "640", "0"},
                {"独家", "星光之下，两个追梦人的约定。", "1530", "0"},
        };
        for (int i = 0; i < theatre.length; i++) {
            Drama drama = dramas.get(i);
            drama.label = theatre[i][0];
            drama.playletDescribe = theatre[i][1];
            drama.playletHeat = Float.parseFloat(theatre[i][2]);
            drama.isJustShow = Integer.parseInt(theatre[i][3]);
            drama.userImage = baseUrl + "static/playlet/" + drama.playletId + "_cover.png";
            if (drama.playletType != 1) {
                drama.videoUrl = baseUrl + "video/" + drama.playletId;
            }
            drama.unlockEpisodeNum = drama.playletType == 1 ? configInts.get(5) : 3;
        }
    }

    /** A new account with the starting balances. */
    public User newUser() {
        User created = new User();
        created.accountCode = String.valueOf(nextAccountCode++);
        created.accountId = created.accountCode;
        created.nickname = "用户" + created.accountCode.substring(created.accountCode.length() - 4);
        created.headAvatar = baseUrl + "static/avatar.png";
        created.exclusiveInviteCode = Integer.toString(Integer.parseInt(created.accountCode), 36).toUpperCase();
        created.registerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        created.token = UUID.randomUUID().toString();
        created.randomId = UUID.randomUUID().toString();
        created.crystalNum = initialCrystalNum;
        created.activeNum = initialActiveNum;
        return created;
    }

    public Drama findDrama(long playletId, int playletType) {
        for (Drama drama : dramas) {
            if (drama.playletId == playletId && drama.playletType == playletType) {
                return drama;
            }
        }
        return null;
    }

    /** UserDto */
    public static class User {
        public String accessChannelCode;
        public int isRegister;
        public String accountCode;
        public int isLogout;
        public String accountId;
        public int activeNum;
        public int crystalNum;
        public String exclusiveInviteCode;
        public String headAvatar;
        public String inviterAccountId;
        public int isBindingWechatAccount;
        public int isOnceLogout;
        public int newWelfareFlag;
        public String nickname;
        public String oauthId;
        public String randomId;
        public String registerTime;
        public String telephone;
        public String token;
    }

    /** A drama of the catalogue with the user's state of it (PlayletDetailInfoVo keys). */
    public static class Drama {
        public long playletId;
        /** 0 self-hosted mp4, 1 drama SDK */
        public int playletType;
        public String playletName;
        public String playletImage;
        public String playletCategoryName;
        public int totalEpisodeNum;
        /** 1 once the user obtained it */
        public int isGet;
        public String userImage;
        public String playletDescribe;
        public String label;
        /** Episodes are videoUrl/<n>.mp4 (self-hosted dramas only). */
        public String videoUrl;
        /** 0: may be obtained by watching a video; otherwise only won in the lottery */
        public int isJustShow;
        /** Favourite count: +1/-1 with each favourite toggle */
        public float playletHeat;
        /** 1 while the user keeps it among the favourites */
        public int isCollect;
        /** Episodes 1..unlockEpisodeNum are playable. */
        public int unlockEpisodeNum;
        /** The episode last played. */
        public int playletEpisodeNum;
        /** Watched episodes: their count, and a JSON array of longs, bit (i-1) of element (i-1)/63 for episode i. */
        public int watchedEpisodeNum;
        public String watchedEpisodeIds = "[]";
    }

    /** LotteryGoodsVo */
    public static class Goods {
        public int id;
        public int goodsType;
        public String goodsDesc;
        public String goodsLabel;
        public double goodsRatio;
        public double goodsRealValue;
        public String miningUrl;
        public String picUrl;
        public int requireIntegralNum;
    }

    /** InviteFriendSettingVo */
    public static class InviteSetting {
        public String rule = "邀请好友下载并观看短剧，即可获得奖励";
        public int reward = 1000;
        public int isNeedActivation = 1;
        public int activationConditionCount = 3;
        public int activatedCount;
    }
}
