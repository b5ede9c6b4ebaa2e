// Stand-in for the chat UI kit's log helper: writes to android.util.Log.
package com.tencent.qcloud.uikit.common.component.video.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "uikit";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
