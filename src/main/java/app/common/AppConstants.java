/*
 * Holds a shared boxed Boolean constant that refers to Boolean.TRUE.
 */
package app.common;

/**
 * 常量类
 */

public final class AppConstants {
    public static final Boolean TRUE_VALUE=Boolean.TRUE;
}
