package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the app hands in and the server keeps: feedback, uploaded files and the app-usage
 * durations of mapi/buried/exit_app; and the remote configuration file it reads.
 */
public class MiscState {
    /** feedback/add_feedback: content, images, source. */
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** file/upload: stored name -> bytes, served under static/upload/. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** exit_app: seconds of each foreground stretch. */
    public final List<Long> usageSeconds = new ArrayList<>();
    /** The remote configuration (h5UrlMap.project_file), served as static/project_file.json. */
    public final Map<String, String> projectFile = new LinkedHashMap<>();
}
