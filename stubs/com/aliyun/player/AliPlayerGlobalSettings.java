package com.aliyun.player;

/**
 * Stand-in for the Aliyun player's AliPlayerGlobalSettings (cache and network tuning). The
 * stand-in player fetches and caches nothing, so these settings change nothing.
 */
public class AliPlayerGlobalSettings {

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
    }

    public static void setCacheFileClearConfig(long expireMin, long maxCapacityMB, long freeStorageMB) {
    }

    public static void enableNetworkBalance(boolean enable) {
    }

    public static void enableBufferToLocalCache(boolean enable) {
    }
}
