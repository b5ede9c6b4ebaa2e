/*
 * Static helpers that report device and app facts: installed packages, version names, storage
 * state, permissions, network state and device identifiers. Several methods return false or an
 * empty string for a null Context, and others hand the call straight to DeviceInfoUtils. The
 * package lookups and the reflective serial read catch failures and return a fallback value
 * instead of throwing.
 */
package com.umeng.socialize.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.lang.reflect.Method;

import sdk.common.device.info.util.DeviceInfoUtils;

public class DeviceConfig {
    private static final String NETWORK_WIFI = "Wi-Fi";
    private static final String NETWORK_2G_3G = "2G/3G";
    protected static final String TAG = "DeviceConfig";
    protected static final String UNKNOWN = "Unknown";
    public static Context context;
    /**
     * Shared monitor that lets only one thread at a time run the package lookup in
     * isPackageInstalled.
     */
    private static Object lock = new Object();

    public DeviceConfig() {
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        boolean installed = false;
        if (context == null) {
            return installed;
        } else {
            synchronized(lock) {
                try {
                    // Flag 1 is GET_ACTIVITIES. The returned info is ignored, because only whether
                    // the lookup throws matters: NameNotFoundException means absent, and a
                    // RuntimeException from the package manager is also reported as not installed.
                    context.getPackageManager().getPackageInfo(packageName, 1);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                } catch (RuntimeException e) {
                    // package manager unavailable, treat as not installed
                }

                return installed;
            }
        }
    }

    public static String getAppVersionName(String packageName, Context context) {
        if (context == null) {
            return "";
        } else {
            String versionName = "";

            try {
                // Any failure, such as an unknown package name, leaves the empty-string default in
                // place.
                PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = pi.versionName;
            } catch (Exception e) {
            }

            return versionName;
        }
    }

    public static boolean isSdcardMounted() {
        // The literal equals Environment.MEDIA_MOUNTED, so a read-only mount ("mounted_ro") counts
        // as not mounted.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static String getAppPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String[] getAppPermissions(Context context) {
        return DeviceInfoUtils.getAppPermissions(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        } else {
            // The permission check runs first and short-circuits, so connectivity is never queried
            // unless ACCESS_NETWORK_STATE is granted.
            return hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && isNetworkConnected(context);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return DeviceInfoUtils.isNetworkConnected(context);
    }



    public static String getNetworkType(Context context) {
        return DeviceInfoUtils.getNetworkType(context);
    }

    public static boolean hasPermission(Context context, String permission) {
        return DeviceInfoUtils.checkPermission(context, permission);
    }

    public static String getSerialNumber() {
        String serial = null;

        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // The method is static, so the receiver argument is ignored. This returns "unknown"
            // when ro.serialno is unset; if reflection or the call throws, serial stays null.
            serial = (String)get.invoke(c, "ro.serialno", "unknown");
        } catch (Exception e) {
        }

        return serial;
    }

    public static String getImei(Context context) {
        return DeviceInfoUtils.getImei(context);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        } else {
            // The literal is the Settings.Secure.ANDROID_ID key. The lookup can return null, so
            // callers may get null here rather than "".
            String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
            return id;
        }
    }
}
