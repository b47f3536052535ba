package cn.lanlelin.quicklibrary.bean;

import androidx.annotation.NonNull;

import ext.tools.text.format.ObjectFormatter;

import java.io.Serializable;

/**
 * Every subclass gets a formatted toString through ObjectFormatter and is Java-serializable.
 */
public class BaseAppModel implements Serializable {

    @NonNull
    @Override
    public String toString() {

        return ObjectFormatter.format(this);
    }
}
