/*
 * Wraps the platform Toast with a short duration. It holds the application context when one is
 * available, so the helper does not keep an Activity reference.
 */
package cn.sinata.xldutils.utils;

import android.content.Context;

/**
 * Toast 工具
 */
public class Toast {

    private final Context context;

    private Toast(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Toast create(Context context) {
        return new Toast(context);
    }

    public void show(String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
