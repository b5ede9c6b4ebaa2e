/*
 * Collects small UI and text helpers: hiding or toggling the soft keyboard, keeping a window's
 * screen on, two-decimal formatting, and plain-text clipboard copy. They are reached through one
 * eager instance that also carries a public isSimulator flag.
 */
package com.zalrotro.uvyuyin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * 键盘、屏幕常亮、剪贴板等小工具
 */
public class MyUtils {
    private static final MyUtils instance = new MyUtils();
    /** 为 true 时公屏输入不弹软键盘 */
    public boolean isSimulator;

    public static MyUtils getInstans() {
        return instance;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token identifies which window's keyboard to hide. Flag 0 means no
        // extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 切换软键盘显示
     */
    public void showOrHahe(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden and hides it if it is shown. HIDE_NOT_ALWAYS means it
        // is not hidden when it was forced open.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void keepScreenLongLight(Activity activity, boolean keep) {
        if (keep) {
            // The flag affects only this activity's window while it is visible. Clearing it
            // restores the normal screen timeout.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 保留两位小数
     */
    public String doubleTwo(double value) {
        // Locale.CHINA fixes the decimal point as '.'. Formatting rounds half up, so 0.125 becomes
        // "0.13" and 3 becomes "3.00".
        return String.format(Locale.CHINA, "%.2f", value);
    }

    public void copyStr(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label, a description shown by the system, not the copied content.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
