/*
 * Inherits all of FileProvider's behaviour unchanged and adds no members.
 */
package com.milatra.conformingwishes.provider;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
    // 普通的 FileProvider 处理即可
}
