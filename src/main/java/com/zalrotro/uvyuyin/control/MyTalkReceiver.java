package com.zalrotro.uvyuyin.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalrotro.uvyuyin.dialog.MyDialog;

/**
 * Shows the broadcast's text (extra "data") in a dialog over the activity; its sure button closes
 * the dialog and opens the user's home page.
 */
public class MyTalkReceiver extends BroadcastReceiver {
    private final AppCompatActivity activity;
    MyDialog dialog;

    public MyTalkReceiver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MyDialog(activity);
        dialog.show();
        dialog.setHintShowText(intent.getStringExtra("data"));
        dialog.setSureListener(new PersonHomeClickListener(this, activity));
    }
}
