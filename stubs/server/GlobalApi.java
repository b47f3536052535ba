package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.AppServer.map;

/**
 * Part of the server stand-in (AppServer). The global information calls: mapi/global/get_global_info (AppGlobalInfoDto) and
 * api/global/get_global_info (BusinessGlobalInfoDto), both built from the state; the ad library's
 * flow config api/adunion/flow (AdFlowVo) of each source and ad type, kept in the state.
 */
public class GlobalApi {

    public static void register(AppServer server) {
        server.handle("mapi/global/get_global_info", GlobalApi::appGlobalInfo);
        server.handle("api/global/get_global_info", GlobalApi::businessGlobalInfo);
        server.handle("api/adunion/flow", GlobalApi::adFlow);
    }

    public static Object appGlobalInfo(ApiRequest request) {
        ServerState state = request.state;
        List<Map<String, Object>> categories = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ServerState.Drama drama : state.dramas) {
            if (!names.contains(drama.playletCategoryName)) {
                names.add(drama.playletCategoryName);
                categories.add(map("categoryName", drama.playletCategoryName));
            }
        }
        List<Map<String, Object>> newUserPlays = new ArrayList<>();
        for (int i = 0; i < state.newUserDramas.size(); i++) {
            ServerState.Drama drama = state.newUserDramas.get(i);
            newUserPlays.add(map("id", i + 1, "playType", drama.playletType, "playletId", drama.playletId,
                    "playletImage", drama.playletImage, "playletName", drama.playletName));
        }
        List<Map<String, Object>> hotWords = new ArrayList<>();
        for (int i = 0; i < state.hotWords.size(); i++) {
            hotWords.add(map("id", i + 1, "hotWord", state.hotWords.get(i)));
        }
        List<Map<String, Object>> configs = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : state.configInts.entrySet()) {
            configs.add(map("id", entry.getKey(), "intVal", entry.getValue()));
        }
        configs.add(map("id", 12, "strVal", state.contactText));
        return map("wxLoginSwitch", state.wxLoginSwitch,
                "newWelfareVideoSwitch", state.newWelfareVideoSwitch,
                "newUserPlayVoList", newUserPlays,
                "hotWordVoList", hotWords,
                "cfgPlayletCategoryList", categories,
                "goodsVoList", state.goods,
                "globalConfigDtoList", configs,
                "inviteFriendConfigVo", map("h5Link", state.misc.inviteH5Link,
                        "shareApkLink", state.baseUrl + "h5/download",
                        "sharePicture", state.misc.sharePicture));
    }

    public static Object businessGlobalInfo(ApiRequest request) {
        ServerState state = request.state;
        ServerState.InviteSetting invite = state.inviteSetting;
        return map("h5UrlMap", map("invite_user", state.baseUrl + "h5/invite",
                        "project_file", state.baseUrl + "static/project_file.json"),
                "resourceSiteListVoList", state.resourceSites,
                "inviteFriendSettingVo", map("shareUrl", state.baseUrl + "h5/invite",
                        "shareImg", state.baseUrl + "static/share.png",
                        "rule", invite.rule,
                        "reward", invite.reward,
                        "isNeedActivation", invite.isNeedActivation,
                        "activationConditionCount", invite.activationConditionCount,
                        "activatedCount", invite.activatedCount),
                "versionInfo", null);
    }

    /** GET ?source_name&ad_type: the flow of that source and ad type; one not asked before is TopOn's (8) under the source's name. */
    public static Object adFlow(ApiRequest request) {
        String source = request.query.get("source_name");
        int adType = Integer.parseInt(request.query.get("ad_type"));
        return request.state.adFlows.computeIfAbsent(source + "/" + adType,
                key -> map("adType", adType, "leagueType", 8, "leagueCodeId", source));
    }
}
