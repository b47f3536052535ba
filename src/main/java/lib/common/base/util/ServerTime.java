/*
 * Gives a clock aligned to the server through one shared instance; now() and currentTime() return
 * the same value as currentTimeMillis().
 */
package lib.common.base.util;

import android.os.SystemClock;

/**
 * 服务器时钟：记下最近一次同步的服务器时间和当时的开机时长，之后按开机时长推算；
 * 未同步时为本机时间。
 */
public class ServerTime {

    private static final ServerTime INSTANCE = new ServerTime();

    private long serverTime;
    private long syncElapsed;
    private boolean synced;

    protected ServerTime() {
    }

    public static ServerTime getInstance() {
        return INSTANCE;
    }

    public synchronized void setServerTime(long time) {
        serverTime = time;
        syncElapsed = SystemClock.elapsedRealtime();
        synced = true;
    }

    public synchronized long currentTimeMillis() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        // For example, synced to 1,000,000 at elapsed 5,000, this returns 1,003,000 at elapsed
        // 8,000, unaffected by changes to the device's wall clock.
        return serverTime + SystemClock.elapsedRealtime() - syncElapsed;
    }

    public long now() {
        return currentTimeMillis();
    }

    public long currentTime() {
        return currentTimeMillis();
    }

    /**
     * 时间在每次读取时推算，没有需要刷新的缓存
     */
    public void refresh() {
    }
}
