/*
 * Click handler that closes the receiver's dialog if it is showing. It then opens
 * PersonHomeActivity with a user id read from shared preferences.
 */
package com.zalrotro.uvyuyin.control;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zalrotro.uvyuyin.ui.mine.PersonHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class PersonHomeClickListener implements View.OnClickListener {
    final MyTalkReceiver receiver;
    final AppCompatActivity activity;

    PersonHomeClickListener(MyTalkReceiver myTalkReceiver, AppCompatActivity oVar) {
        this.receiver = myTalkReceiver;
        this.activity = oVar;
    }

    @Override
    public void onClick(View v) {
        // The null check comes before isShowing, so a receiver without a dialog does not throw.
        if (this.receiver.dialog != null && this.receiver.dialog.isShowing()) {
            this.receiver.dialog.dismiss();
        }
        Context context = this.activity;
        // The id is read under key "id". When it is absent the default 0 is used, so the bundle
        // then carries id 0.
        int intValue = ((Integer) SharedPreferenceUtils.get(context, "id", Integer.valueOf(0))).intValue();
        Bundle bundle = new Bundle();
        bundle.putInt("id", intValue);
        // Navigation goes through ActivityCollector; the held activity serves only as the
        // preferences context.
        ActivityCollector.getActivityCollector().toOtherActivity(PersonHomeActivity.class, bundle);
    }
}
