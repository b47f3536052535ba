package h.app.main.data.video;

/**
 * 看视频奖励接口（mapi/common/watch_video）的参数
 */
public class WatchVideoParams {

    /**
     * 当前激励视频的 eCPM，由广告加载时写入，随 watch_video 上报
     */
    public static double value;
}
