/*
 * Prints any object's string form to standard error for debugging.
 */
package cn.sinata.xldutils.utils;

/**
 * 调试输出
 */
public class Utils {

    public static void systemErr(Object o) {
        System.err.println(o);
    }
}
