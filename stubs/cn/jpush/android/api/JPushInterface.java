// Stand-in for the push SDK (no push service here): accepts set-up and keeps the alias the app sets (getAlias, test-facing).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** Test-facing: the alias last set, or null. */
    public static String getAlias() {
        return alias;
    }
}
