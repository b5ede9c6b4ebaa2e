// Stand-in for the device-info helpers com.umeng.socialize.utils.DeviceConfig calls: answers read from PackageManager, ConnectivityManager and TelephonyManager.
package sdk.common.device.info.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

/**
 * Answers permission, network and device-id queries from PackageManager, ConnectivityManager and
 * TelephonyManager, giving an empty array, "Unknown" or "" when a permission is not granted, a
 * package or service lookup fails, or the system returns null; both network helpers go through
 * activeNetwork, which needs ACCESS_NETWORK_STATE.
 */
public class DeviceInfoUtils {

    /** The permissions the app's manifest asks for. */
    public static String[] getAppPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null ? info.requestedPermissions : new String[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (!checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) return null;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    /** "Wi-Fi", "2G/3G" (any mobile network) or "Unknown". */
    public static String getNetworkType(Context context) {
        NetworkInfo network = activeNetwork(context);
        if (network == null || !network.isConnected()) return "Unknown";
        if (network.getType() == ConnectivityManager.TYPE_WIFI) return "Wi-Fi";
        if (network.getType() == ConnectivityManager.TYPE_MOBILE) return "2G/3G";
        return "Unknown";
    }

    /** The device id, or "" without READ_PHONE_STATE or when the system withholds it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        if (!checkPermission(context, "android.permission.READ_PHONE_STATE")) return "";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String id = manager == null ? null : manager.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
