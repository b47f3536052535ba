package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the server stand-in (AppServer). The lottery's state: the user's prizes (PrizeVo keys), the winners ticker (CarouselVo keys),
 * the rule texts by id and how the draw picks its goods.
 */
public class LotteryState {

    /** Picks the goods of a draw, weighted by goodsRatio. */
    public Random random = new Random();
    /** Activity points one compose costs. */
    public int costActive = 30;
    /** Free draws (for a watched video) a day, and how many were made on freeDrawDay. */
    public int freeDrawLimit = 5;
    public int freeDraws;
    public String freeDrawDay;
    public int nextPrizeId = 1;
    /** Newest first. */
    public final List<Prize> prizes = new ArrayList<>();
    /** Newest first. */
    public final List<Map<String, Object>> winners = new ArrayList<>();
    /** get_rule id -> text; id 1 is the lottery's rule. */
    public final Map<Integer, String> rules = new LinkedHashMap<>();

    public LotteryState(ServerState state) {
        rules.put(1, "1. 每次抽奖消耗心愿结晶，或观看视频免费抽奖（每天" + freeDrawLimit + "次）；<br>"
                + "2. 抽中碎片集齐后，消耗活跃度即可合成奖品；<br>"
                + "3. 实物奖品合成后填写联系方式领取，现金奖品提现至绑定的微信。");
        String[] nicknames = {"小鱼儿", "追剧达人", "月亮不睡", "橘子汽水"};
        for (int i = 0; i < nicknames.length && i < state.goods.size(); i++) {
            ServerState.Goods goods = state.goods.get(i * 2 % state.goods.size());
            winners.add(AppServer.map("nickname", nicknames[i], "headAvatar", state.baseUrl + "static/avatar.png",
                    "goodsDesc", goods.goodsDesc, "goodsType", goods.goodsType, "picUrl", goods.picUrl));
        }
    }

    /** The user's record still collecting fragments of the goods, or null. */
    public Prize openPrize(int goodsId) {
        for (Prize prize : prizes) {
            if (prize.goodsId == goodsId && prize.composeStatus == 0) {
                return prize;
            }
        }
        return null;
    }

    public Prize findPrize(int id) {
        for (Prize prize : prizes) {
            if (prize.id == id) {
                return prize;
            }
        }
        return null;
    }

    /** PrizeVo */
    public static class Prize {
        public int id;
        public int goodsId;
        public int goodsType;
        public String goodsDesc;
        public String goodsLabel;
        public String picUrl;
        public String miningUrl;
        public int requireIntegralNum;
        public int getIntegralNum;
        public int costActive;
        /** 0 none, 1 composed, 2 failed */
        public int composeStatus;
        public int isReceive;
        public String drawTime;
        public float withdrawGold;
        /** 1 coin draw, 2 video draw */
        public int drawSource;
        /** The contact left by draw/receive (not read by the app). */
        public transient String phone;
        public transient String wxId;
    }
}
