// Stand-in for Facebook's native-library loader (the served one needs an installed APK's native-library folder, which Robolectric has none of): loads through System.loadLibrary.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static Context context;

    public static void init(Context context, int flags) {
        SoLoader.context = context;
    }

    public static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
