package com.cicada.player.utils;

import android.content.Context;

/**
 * Stand-in for the Aliyun (Cicada) player's native Logger. The stand-in player has no native
 * logs, so the settings change nothing.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public enum LogLevel {
        AF_LOG_LEVEL_NONE, AF_LOG_LEVEL_ERROR, AF_LOG_LEVEL_WARNING, AF_LOG_LEVEL_INFO, AF_LOG_LEVEL_DEBUG, AF_LOG_LEVEL_TRACE
    }

    public static Logger getInstance(Context context) {
        return INSTANCE;
    }

    public void enableConsoleLog(boolean enable) {
    }

    public void setLogLevel(LogLevel level) {
    }
}
