/*
 * Closes the held dialog whenever the view this listener is attached to is clicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class MyDialogDismissListener implements View.OnClickListener {
    final MyDialog dialog;

    MyDialogDismissListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
