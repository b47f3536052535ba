package com.anythink.core.api;

/**
 * Stand-in for TopOn ATNetworkConfirmInfo (download confirmation of app-install ads). The
 * stand-in ads install nothing, so it carries nothing.
 */
public class ATNetworkConfirmInfo {
}
