package server;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The theatre calls: the drama list by category or keyword (mapi/playlet/detail_list), "guess you
 * like" (active_list), favourites and watch history (watch_record), play reports, coin unlocks and
 * favourite toggles. The self-hosted dramas use the mapi/playlet/optional/* paths, the drama SDK's
 * the plain ones; both act alike on the state. Items are the state's Drama objects
 * (PlayletDetailInfoVo keys).
 */
public class TheatreApi {

    /** The app's own "all" category (PlayletCategoryVo.ALL). */
    public static final String ALL = "全部";

    public static void register(AppServer server) {
        server.handle("mapi/playlet/detail_list", TheatreApi::detailList);
        server.handle("mapi/playlet/active_list", TheatreApi::activeList);
        server.handle("mapi/playlet/watch_record", TheatreApi::watchRecord);
        server.handle("mapi/playlet/play", TheatreApi::play);
        server.handle("mapi/playlet/optional/featured_play", TheatreApi::play);
        server.handle("mapi/playlet/unlock", TheatreApi::unlock);
        server.handle("mapi/playlet/optional/unlock", TheatreApi::unlock);
        server.handle("mapi/playlet/collect", TheatreApi::collect);
        server.handle("mapi/playlet/optional/featured_collect", TheatreApi::collect);
    }

    /**
     * {categoryName} or {keyword, isSearch:1}, page, pageSize: PlayletPageVo of the matching
     * dramas, with how many of them the user obtained.
     */
    public static Object detailList(ApiRequest request) throws ApiException {
        request.user();
        String category = request.string("categoryName");
        String keyword = request.string("keyword");
        boolean search = "1".equals(request.string("isSearch"));
        List<ServerState.Drama> found = new ArrayList<>();
        int obtained = 0;
        for (ServerState.Drama drama : request.state.dramas) {
            boolean matches = search
                    ? keyword == null || drama.playletName.contains(keyword) || drama.playletCategoryName.contains(keyword)
                    : category == null || category.isEmpty() || ALL.equals(category) || category.equals(drama.playletCategoryName);
            if (matches) {
                found.add(drama);
                obtained += drama.isGet;
            }
        }
        return map("playletList", page(request, found), "getNum", obtained, "totalNum", found.size());
    }

    /** "Guess you like": the catalogue, most favourited first. */
    public static Object activeList(ApiRequest request) throws ApiException {
        request.user();
        List<ServerState.Drama> dramas = new ArrayList<>(request.state.dramas);
        dramas.sort((a, b) -> Float.compare(b.playletHeat, a.playletHeat));
        return dramas;
    }

    /** {isCollect: 1 favourites / 0 watch history}, page, pageSize: a page of dramas, latest first. */
    public static Object watchRecord(ApiRequest request) throws ApiException {
        request.user();
        List<ServerState.Drama> records = request.integer("isCollect") == 1
                ? request.state.favourites : request.state.watchHistory;
        return map("list", page(request, records), "page", number(request, "page", 1),
                "pageSize", number(request, "pageSize", 10), "total", records.size());
    }

    /**
     * {data:{playletId, playletEpisodeNum, playletType, ...}}: an unlocked episode started. The
     * drama goes to the front of the history, the episode is marked watched; answered as PlayVo.
     */
    public static Object play(ApiRequest request) throws ApiException {
        request.user();
        ServerState.Drama drama = drama(request);
        int episode = request.integer("playletEpisodeNum");
        if (episode < 1 || episode > drama.totalEpisodeNum) {
            throw ApiException.refused("剧集不存在");
        }
        if (episode > drama.unlockEpisodeNum) {
            throw ApiException.refused("该集未解锁");
        }
        List<Long> watched = AppServer.GSON.fromJson(drama.watchedEpisodeIds, new TypeToken<List<Long>>() {
        }.getType());
        int slot = (episode - 1) / 63;
        while (watched.size() <= slot) {
            watched.add(0L);
        }
        watched.set(slot, watched.get(slot) | 1L << ((episode - 1) % 63));
        int count = 0;
        for (long bits : watched) {
            count += Long.bitCount(bits);
        }
        drama.watchedEpisodeIds = AppServer.GSON.toJson(watched);
        drama.watchedEpisodeNum = count;
        drama.playletEpisodeNum = episode;
        request.state.watchHistory.remove(drama);
        request.state.watchHistory.add(0, drama);
        // the daily "watch dramas" task counts each episode played
        request.state.welfare.advanceDailyTask(2);
        return map("playletId", drama.playletId, "playletType", drama.playletType,
                "playletEpisodeNum", episode, "watchedEpisodeNum", count,
                "watchedEpisodeIds", drama.watchedEpisodeIds);
    }

    /**
     * {playletId, playletType, unLockEpisode}: unlocks the episodes up to unLockEpisode of an
     * obtained drama for global config 3 coins each; answered as UnlockRewardVo.
     */
    public static Object unlock(ApiRequest request) throws ApiException {
        ServerState.User user = request.user();
        ServerState.Drama drama = drama(request);
        int target = request.integer("unLockEpisode");
        if (drama.isGet != 1) {
            throw ApiException.refused("请先获得该短剧");
        }
        if (target <= drama.unlockEpisodeNum || target > drama.totalEpisodeNum) {
            throw ApiException.refused("剧集无需解锁");
        }
        int episodes = target - drama.unlockEpisodeNum;
        int cost = episodes * request.state.configInts.get(3);
        if (user.crystalNum < cost) {
            throw ApiException.refused("晶钻余额不足");
        }
        user.crystalNum -= cost;
        drama.unlockEpisodeNum = target;
        return map("unlockedEpisode", target, "unlockEpisodes", episodes, "costCrystalNum", cost);
    }

    /**
     * {playletId, playletType}: adds the drama to the favourites or takes it out again; the
     * favourite count follows. Answered as CollectVo.
     */
    public static Object collect(ApiRequest request) throws ApiException {
        request.user();
        ServerState.Drama drama = drama(request);
        List<ServerState.Drama> favourites = request.state.favourites;
        if (drama.isCollect == 1) {
            drama.isCollect = 0;
            drama.playletHeat--;
            favourites.remove(drama);
        } else {
            drama.isCollect = 1;
            drama.playletHeat++;
            favourites.add(0, drama);
        }
        return map("isCollect", drama.isCollect, "playletHeat", drama.playletHeat);
    }

    /** The drama the call names by playletId and playletType. */
    public static ServerState.Drama drama(ApiRequest request) throws ApiException {
        ServerState.Drama drama;
        try {
            drama = request.state.findDrama(Long.parseLong(request.string("playletId")), request.integer("playletType"));
        } catch (NumberFormatException e) {
            throw ApiException.refused("参数错误：playletId");
        }
        if (drama == null) {
            throw ApiException.refused("短剧不存在");
        }
        return drama;
    }

    /** The requested page (top-level page, pageSize) of the list. */
    public static <T> List<T> page(ApiRequest request, List<T> all) {
        int pageSize = Math.max(1, number(request, "pageSize", 10));
        int from = Math.min(all.size(), (Math.max(1, number(request, "page", 1)) - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public static int number(ApiRequest request, String name, int absent) {
        JsonElement value = request.json.get(name);
        return value == null || value.isJsonNull() ? absent : value.getAsInt();
    }
}
