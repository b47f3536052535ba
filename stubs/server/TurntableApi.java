package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The lucky turntable (turntable/*): 8 lattices, a number of draws left; a draw lands on a random
 * lattice, gives its coins and completes the activity task join_big_turn.
 */
public class TurntableApi {

    public static void register(AppServer server) {
        server.handle("turntable/get_turntable_config", TurntableApi::config);
        server.handle("turntable/draw", TurntableApi::draw);
    }

    /** TurntableConfigInfoDto */
    public static Object config(ApiRequest request) throws ApiException {
        request.user();
        WelfareState welfare = request.state.welfare;
        return map("latticeInfoDtos", welfare.lattices,
                "accountRemainDrawNum", welfare.remainDrawNum,
                "accountHasDrawNum", welfare.hasDrawNum,
                "getDrawCount", welfare.remainDrawNum,
                "getVideoCount", welfare.hasDrawNum,
                "drawLimitNum", welfare.remainDrawNum + welfare.hasDrawNum,
                "rule", welfare.turntableRule,
                "tipMsg", "",
                "elementKes", List.of("crystal"));
    }

    /** {balanceJson, drawType, name}: one draw (list of one TurntableProbabilityPrizeInfo). */
    public static Object draw(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        WelfareState welfare = request.state.welfare;
        if (welfare.remainDrawNum <= 0) {
            throw ApiException.refused("今日抽奖次数已用完");
        }
        welfare.remainDrawNum--;
        welfare.hasDrawNum++;
        WelfareState.Lattice lattice = welfare.lattices.get(welfare.random.nextInt(welfare.lattices.size()));
        user.crystalNum += lattice.num;
        welfare.completeActiveTask("join_big_turn");
        List<Map<String, Object>> prizes = new ArrayList<>();
        prizes.add(map("id", lattice.id, "num", lattice.num, "prizeId", lattice.id, "imgUrl", lattice.iconUrl,
                "elementsName", "晶钻", "rewardType", lattice.num > 0 ? "crystal" : "none"));
        return prizes;
    }
}
