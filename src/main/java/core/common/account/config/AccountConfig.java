/*
 * Holds the current account code in one static field shared across the process.
 */
package core.common.account.config;

/**
 * 当前账号的编号，用户信息保存时写入
 */
public class AccountConfig {
    public static String accountCode;
}
