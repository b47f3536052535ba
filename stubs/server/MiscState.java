package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (AppServer). What the app hands in and the server keeps: feedback, uploaded files and the app-usage
 * durations of mapi/buried/exit_app; and what it reads: the invite page and poster of the global
 * info, the remote configuration file.
 */
public class MiscState {
    /** inviteFriendConfigVo: the invite page and the share poster. */
    public String inviteH5Link;
    public String sharePicture;
    /** feedback/add_feedback: content, images, source. */
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** file/upload: stored name -> bytes, served under static/upload/. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** exit_app: seconds of each foreground stretch. */
    public final List<Long> usageSeconds = new ArrayList<>();
    /** The remote configuration (h5UrlMap.project_file), served as static/project_file.json. */
    public final Map<String, String> projectFile = new LinkedHashMap<>();

    public MiscState(String baseUrl) {
        inviteH5Link = baseUrl + "h5/invite";
        sharePicture = baseUrl + "static/share.png";
        projectFile.put("app_help", baseUrl + "h5/help");
        projectFile.put("app_ruleExchange", baseUrl + "h5/rule_exchange");
    }
}
