/*
 * Forwards each click on the attached view to the held dialog's sendNotice method.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class AllNoticionDialogActionListener implements View.OnClickListener {
    final AllNoticionDialog dialog;

    AllNoticionDialogActionListener(AllNoticionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.sendNotice();
    }
}
