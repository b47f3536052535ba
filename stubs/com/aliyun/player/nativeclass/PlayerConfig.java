package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player's PlayerConfig (network and buffer settings). The stand-in player
 * fetches nothing, so it keeps them without using them.
 */
public class PlayerConfig {
    public String mUserAgent;
    public int mNetworkTimeout;
    public int mNetworkRetryCount;
    public int mMaxBufferDuration;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
    public long mMaxBackwardBufferDurationMs;
    public boolean mEnableLocalCache;
}
