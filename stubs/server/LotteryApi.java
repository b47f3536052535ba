package server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The lottery: coin draw and video draw (watch_video moduleKey 5), the winners ticker, the
 * user's prizes with their fragments, compose and receive, the rule text, and the new user's free
 * drama (account/receive).
 */
public class LotteryApi {

    public static void register(AppServer server) {
        server.handle("mapi/draw/carousel", LotteryApi::carousel);
        server.handle("mapi/draw/draw", LotteryApi::drawByCoin);
        server.handle("mapi/draw/prize_list", LotteryApi::prizeList);
        server.handle("mapi/draw/compose", LotteryApi::compose);
        server.handle("mapi/draw/receive", LotteryApi::receive);
        server.handle("mapi/common/get_rule", LotteryApi::rule);
        server.handle("account/receive", LotteryApi::receiveWelfare);
        // 5: a free draw for a watched video
        CommonApi.MODULES.put(5, LotteryApi::freeDraw);
    }

    /** A draw for a watched video, freeDrawLimit times a day; answered as CommonRewardVo.drawRewardVo. */
    public static Object freeDraw(ApiRequest request) throws ApiException {
        LotteryState lottery = request.state.lottery;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(lottery.freeDrawDay)) {
            lottery.freeDrawDay = today;
            lottery.freeDraws = 0;
        }
        if (lottery.freeDraws >= lottery.freeDrawLimit) {
            throw ApiException.refused("今日免费抽奖次数已用完");
        }
        lottery.freeDraws++;
        Map<String, Object> reward = CommonApi.reward(new ArrayList<>());
        reward.put("drawRewardVo", draw(request, 2));
        return reward;
    }

    /** {page, pageSize}: the newest winners. */
    public static Object carousel(ApiRequest request) {
        return page(request, request.state.lottery.winners);
    }

    /** The draw's price (config 17) is taken from the coins. */
    public static Object drawByCoin(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        Integer cost = request.state.configInts.get(17);
        int price = cost != null ? cost : 150;
        if (user.crystalNum < price) {
            throw ApiException.refused("心愿结晶不足");
        }
        user.crystalNum -= price;
        return draw(request, 1);
    }

    /**
     * Picks one of the goods by goodsRatio. A drama (goodsType 1) becomes an obtained drama; any
     * other goods adds a fragment to the user's record of it. The win joins the ticker.
     * Answers DrawRewardVo.
     */
    public static Map<String, Object> draw(ApiRequest request, int drawSource) throws ApiException {
        ServerState state = request.state;
        ServerState.User user = request.user();
        LotteryState lottery = state.lottery;
        double total = 0;
        for (ServerState.Goods goods : state.goods) {
            total += goods.goodsRatio;
        }
        double at = lottery.random.nextDouble() * total;
        ServerState.Goods won = state.goods.get(state.goods.size() - 1);
        for (ServerState.Goods goods : state.goods) {
            at -= goods.goodsRatio;
            if (at < 0) {
                won = goods;
                break;
            }
        }
        Map<String, Object> reward = map("goodsId", won.id, "goodsType", won.goodsType, "goodsDesc", won.goodsDesc,
                "picUrl", won.picUrl, "miningUrl", won.miningUrl, "requireIntegralNum", won.requireIntegralNum);
        if (won.goodsType == 1) {
            ServerState.Drama drama = null;
            for (ServerState.Drama each : state.dramas) {
                if (each.isGet == 0) {
                    drama = each;
                    break;
                }
            }
            if (drama == null) {
                drama = state.dramas.get(lottery.random.nextInt(state.dramas.size()));
            }
            drama.isGet = 1;
            int obtained = 0;
            for (ServerState.Drama each : state.dramas) {
                obtained += each.isGet;
            }
            reward.put("receiveNum", obtained);
            reward.put("playletId", drama.playletId);
            reward.put("playletType", drama.playletType);
            reward.put("playletName", drama.playletName);
            reward.put("playletImage", drama.playletImage);
            reward.put("playletCategoryName", drama.playletCategoryName);
        } else {
            LotteryState.Prize prize = lottery.openPrize(won.id);
            if (prize == null) {
                prize = new LotteryState.Prize();
                prize.id = lottery.nextPrizeId++;
                prize.goodsId = won.id;
                prize.goodsType = won.goodsType;
                prize.goodsDesc = won.goodsDesc;
                prize.goodsLabel = won.goodsLabel;
                prize.picUrl = won.picUrl;
                prize.miningUrl = won.miningUrl;
                prize.requireIntegralNum = won.requireIntegralNum;
                prize.costActive = lottery.costActive;
                prize.withdrawGold = won.goodsType == 3 ? 0f : (float) won.goodsRealValue;
                lottery.prizes.add(0, prize);
            }
            prize.getIntegralNum++;
            prize.drawSource = drawSource;
            prize.drawTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            reward.put("receiveNum", prize.getIntegralNum);
        }
        lottery.winners.add(0, map("nickname", user.nickname, "headAvatar", user.headAvatar,
                "goodsDesc", won.goodsDesc, "goodsType", won.goodsType, "picUrl", won.picUrl));
        return reward;
    }

    /** {page, pageSize}: the user's prizes, newest first. */
    public static Object prizeList(ApiRequest request) throws ApiException {
        request.user();
        return page(request, request.state.lottery.prizes);
    }

    /**
     * {id}: a record with all its fragments becomes the prize for costActive activity points. A
     * cash prize (goodsType 2, 4) is paid to the bound WeChat at once, so it counts as received.
     */
    public static Object compose(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        LotteryState.Prize prize = prize(request);
        if (prize.composeStatus != 0) {
            throw ApiException.refused("该奖品已合成");
        }
        if (prize.getIntegralNum < prize.requireIntegralNum) {
            throw ApiException.refused("碎片不足，继续抽奖吧");
        }
        if (user.activeNum < prize.costActive) {
            throw ApiException.refused("活跃度不足");
        }
        if (prize.goodsType != 3 && user.isBindingWechatAccount != 1) {
            throw ApiException.refused("请先绑定微信");
        }
        user.activeNum -= prize.costActive;
        prize.composeStatus = 1;
        if (prize.goodsType != 3) {
            prize.isReceive = 1;
        }
        return prize;
    }

    /** {id, phone, wxId}: the contact for a composed physical prize. */
    public static Object receive(ApiRequest request) throws ApiException {
        request.user();
        LotteryState.Prize prize = prize(request);
        if (prize.composeStatus != 1) {
            throw ApiException.refused("奖品尚未合成");
        }
        if (prize.isReceive == 1) {
            throw ApiException.refused("奖品已领取");
        }
        String phone = request.string("phone");
        String wxId = request.string("wxId");
        if ((phone == null || phone.isEmpty()) && (wxId == null || wxId.isEmpty())) {
            throw ApiException.refused("请填写联系方式");
        }
        prize.phone = phone;
        prize.wxId = wxId;
        prize.isReceive = 1;
        return prize;
    }

    /** {id}: RuleVo. */
    public static Object rule(ApiRequest request) throws ApiException {
        String rule = request.state.lottery.rules.get(request.integer("id"));
        if (rule == null) {
            throw ApiException.refused("规则不存在");
        }
        return map("rule", rule);
    }

    /** {id}: the new user's one free drama (NewUserPlayVo.id); the drama becomes obtained. */
    public static Object receiveWelfare(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        ServerState state = request.state;
        int id = request.integer("id");
        if (user.newWelfareFlag == 1) {
            throw ApiException.refused("新人福利已领取");
        }
        if (id < 1 || id > state.newUserDramas.size()) {
            throw ApiException.refused("短剧不存在");
        }
        ServerState.Drama drama = state.newUserDramas.get(id - 1);
        drama.isGet = 1;
        user.newWelfareFlag = 1;
        return map("id", id, "playType", drama.playletType, "playletId", drama.playletId,
                "playletImage", drama.playletImage, "playletName", drama.playletName);
    }

    public static LotteryState.Prize prize(ApiRequest request) throws ApiException {
        LotteryState.Prize prize = request.state.lottery.findPrize(request.integer("id"));
        if (prize == null) {
            throw ApiException.refused("奖品不存在");
        }
        return prize;
    }

    /** PageResponseModel {list, page, pageSize, total} of the request's page (1-based). */
    public static Map<String, Object> page(ApiRequest request, List<?> all) {
        int page = topInt(request, "page", 1);
        int pageSize = topInt(request, "pageSize", 10);
        int from = Math.min(all.size(), Math.max(0, (page - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        return map("list", new ArrayList<>(all.subList(from, to)), "page", page, "pageSize", pageSize,
                "total", all.size());
    }

    public static int topInt(ApiRequest request, String name, int fallback) {
        JsonElement value = request.json.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }
}
