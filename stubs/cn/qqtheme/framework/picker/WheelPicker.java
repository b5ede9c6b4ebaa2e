// Stand-in for the AndroidPicker base picker: a bottom dialog with a cancel/title/submit bar over a wheel, and its colour setters.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Builds a fresh dialog pinned to the bottom on each show(), moving the same top bar and line into
 * it; submit dismisses the dialog before onSubmit runs. The wheels are platform NumberPickers, not
 * the library's own wheel view.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private final LinearLayout topBar;
    private final TextView cancelButton;
    private final TextView titleView;
    private final TextView submitButton;
    private final View topLine;
    private int textColor = Color.BLACK;
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        int pad = dp(12);
        topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(Color.WHITE);
        cancelButton = new TextView(activity);
        cancelButton.setText("取消");
        cancelButton.setPadding(pad, pad, pad, pad);
        cancelButton.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        submitButton = new TextView(activity);
        submitButton.setText("确定");
        submitButton.setPadding(pad, pad, pad, pad);
        submitButton.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        topBar.addView(cancelButton);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submitButton);
        topLine = new View(activity);
        topLine.setBackgroundColor(Color.LTGRAY);
    }

    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The wheel(s) shown under the bar; built on each show(). */
    protected abstract View makeCenterView();

    /** Submit was tapped: hand the chosen value to the listener. */
    protected abstract void onSubmit();

    /** A wheel in this picker's item text colour. */
    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Item colour takes effect only from API 29, where NumberPicker gained setTextColor, so on
        // older devices setTextColor has no effect here. A colour set after show() reaches only
        // wheels built by a later show().
        if (Build.VERSION.SDK_INT >= 29) wheel.setTextColor(textColor);
        return wheel;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        detach(topBar);
        detach(topLine);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(makeCenterView(), centerParams);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public TextView getSubmitButton() {
        return submitButton;
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        submitButton.setTextColor(color);
    }

    public void setTopLineColor(int color) {
        topLine.setBackgroundColor(color);
    }

    public void setTopBackgroundColor(int color) {
        topBar.setBackgroundColor(color);
    }

    /** Colour of the wheel items. */
    public void setTextColor(int color) {
        textColor = color;
    }
}
