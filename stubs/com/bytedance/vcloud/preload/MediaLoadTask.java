package com.bytedance.vcloud.preload;

/**
 * Stand-in for ByteDance VCloud's MediaLoadTask (one video preload task of the VCloud preloader).
 * The app only prints it, inside app.media.preload.MediaLoadAction, which nothing creates.
 */
public class MediaLoadTask {
}
