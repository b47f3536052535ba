package cn.lanlelin.quicklibrary.constant;

import java.io.Serializable;

/**
 * 日志Level
 */
public enum ErrTypeEnum implements Serializable {
    /**
     * NONE is what lookups return for a null or unknown code.
     */
    NONE(-1, "全部"),
    CRITICAL(1, "致命错误或应用程序崩溃"),
    ERROR(2, "可恢复的错误"),
    WARNING(4, "非严重问题"),
    INFORMATION(8, "信息性消息"),
    VERBOSE(16, "详细信息"),
    LOCAL_ERROR(10001, "ERROR"),
    LOCAL_HTTP(10002, "HTTP"),
    LOCAL_DB(10003, "DB");

    public int code;
    public String desc;

    ErrTypeEnum(int id, String name) {
        this.code = id;
        this.desc = name;
    }

    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return String.valueOf(code);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Same value as getDesc; getValue likewise equals getCodeStr.
     */
    public String getName() {
        return desc;
    }

    public String getValue() {
        return String.valueOf(code);
    }

    /**
     * This overloads the built-in valueOf(String). The switch must list every constant by hand,
     * while valueOfId picks up new ones automatically.
     */
    public static ErrTypeEnum valueOf(Integer codeType) {
        if (codeType == null) {
            return NONE;
        }
        switch (codeType) {
            case 1:
                return CRITICAL;
            case 2:
                return ERROR;
            case 4:
                return WARNING;
            case 8:
                return INFORMATION;
            case 16:
                return VERBOSE;
            case 10001:
                return LOCAL_ERROR;
            case 10002:
                return LOCAL_HTTP;
            case 10003:
                return LOCAL_DB;
            default:
                break;
        }
        return NONE;
    }

    public static ErrTypeEnum valueOfId(Integer codeType) {
        if (codeType == null) {
            return NONE;
        }
        ErrTypeEnum[] items = values();
        for (ErrTypeEnum item : items) {
            if (item.code == codeType) {
                return item;
            }
        }
        return NONE;
    }

    /**
     * Returns true for -1, because NONE holds that code.
     */
    public static boolean isValid(Integer codeType) {
        if (codeType == null) {
            return false;
        }
        ErrTypeEnum[] items = values();
        for (ErrTypeEnum item : items) {
            if (item.code == codeType) {
                return true;
            }
        }
        return false;
    }
}
