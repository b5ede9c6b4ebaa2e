// Stand-in for the ad-conversion SDK (no ad service here): accepts set-up and action reports and sends nothing.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey, String channel) {
    }

    public static void logAction(String actionType) {
    }
}
