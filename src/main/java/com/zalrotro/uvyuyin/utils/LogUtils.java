/*
 * Logs to Logcat at error, debug or info level behind one static switch. The switch is on by
 * default and can be turned off with OpenLog(false).
 */
package com.zalrotro.uvyuyin.utils;

import android.util.Log;

/**
 * 日志开关与输出
 */
public class LogUtils {
    private static final String TAG = "uvyuyin";
    /**
     * Shared by all log methods. Once set to false, nothing is logged until OpenLog(true) is
     * called.
     */
    private static boolean open = true;

    public static void OpenLog(boolean isOpen) {
        open = isOpen;
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (open) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (open) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (open) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
