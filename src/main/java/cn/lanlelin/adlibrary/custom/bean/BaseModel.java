package cn.lanlelin.adlibrary.custom.bean;

import java.io.Serializable;

/**
 * Base of the ad library's data beans; they travel in Bundles, so they are Serializable.
 */
public class BaseModel implements Serializable {
}
