package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's in-memory state: one user (the app identifies no user on its calls), the drama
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
    /** Dramas a new user may pick one of; NewUserPlayVo.id is the position in this list + 1. */
    public final List<Drama> newUserDramas = new ArrayList<>();
    public final List<String> hotWords = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    /** globalConfigDtoList: id -> intVal; id 12 is the contact text (strVal). */
    public final Map<Integer, Integer> configInts = new LinkedHashMap<>();
    public String contactText = "如有疑问请联系客服";
    public int wxLoginSwitch = 1;
    public int newWelfareVideoSwitch = 1;
    public final InviteSetting inviteSetting = new InviteSetting();
    /** resourceSiteListVoList entries (ResourceSiteListVo keys); none at first. */
    public final List<Map<String, Object>> resourceSites = new ArrayList<>();
    /** Card collection (CollectCardApi); invite poster, feedback, uploads, usage reports, project file (MiscApi). */
    public final CollectCardState collect;
    public final MiscState misc;

    public ServerState(String baseUrl) {
        this.baseUrl = baseUrl;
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
        configInts.put(3, 20);   // coins per unlocked episode
        configInts.put(5, 5);    // DJX free episodes
        configInts.put(6, 0);    // Theatre interstitial probability %
        configInts.put(11, 3);   // watched episodes before auto-favourite
        configInts.put(15, 0);   // native ad on drama detail
        configInts.put(17, 150); // coins per lottery draw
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
