/*
 * Null and zero-length text count as empty; whitespace-only text does not.
 */
package cn.sinata.xldutils.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
