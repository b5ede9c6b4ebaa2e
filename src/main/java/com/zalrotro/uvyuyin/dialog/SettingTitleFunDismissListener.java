/*
 * Closes the title-setting dialog when its attached view is clicked, by calling dismiss.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class SettingTitleFunDismissListener implements View.OnClickListener {
    final SettingTitleFunDialog dialog;

    SettingTitleFunDismissListener(SettingTitleFunDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
