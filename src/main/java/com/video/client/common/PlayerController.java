package com.video.client.common;

import lib.common.base.util.ServerTime;

/**
 * 播放和网络模块使用的服务器时钟，就是 {@link ServerTime}：
 * PlayerController.getInstance() 返回同一个实例。
 */
public class PlayerController extends ServerTime {

    private PlayerController() {
    }
}
