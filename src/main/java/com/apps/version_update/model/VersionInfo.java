package com.apps.version_update.model;

import java.io.Serializable;

/**
 * 全局信息里的版本信息（应用内不读取其字段）
 */
public class VersionInfo implements Serializable {
}
