package com.bytedance.sdk.djx.model;

/**
 * Stand-in for the Pangle short-drama SDK's DJXDrama: the drama an unlock request is about.
 */
public class DJXDrama {
    public long id;
    public String title;
    public int index;
}
