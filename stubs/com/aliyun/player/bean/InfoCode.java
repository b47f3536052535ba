package com.aliyun.player.bean;

/**
 * Stand-in for the Aliyun player's InfoCode (the codes the app reads).
 */
public enum InfoCode {
    CurrentPosition, BufferedPosition
}
