package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player's ErrorCode (only the error the stand-in player can have).
 */
public enum ErrorCode {
    ERROR_DATASOURCE_EMPTYURL
}
