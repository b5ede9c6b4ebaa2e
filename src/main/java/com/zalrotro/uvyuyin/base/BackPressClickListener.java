/*
 * Click listener that forwards every click to the given activity's onBackPressed, so the view acts
 * like the system back action.
 */
package com.zalrotro.uvyuyin.base;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackPressClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
