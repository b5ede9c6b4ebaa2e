// Stand-in for Bugly crash reporting (the served SDK connects to its outside servers at start-up): keeps the set-up, reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.appId = appId;
    }
}
