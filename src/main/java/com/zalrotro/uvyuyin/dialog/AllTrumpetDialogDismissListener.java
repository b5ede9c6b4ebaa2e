/*
 * Closes the held dialog whenever the view this listener is attached to is clicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class AllTrumpetDialogDismissListener implements View.OnClickListener {
    final AllTrumpetDialog dialog;

    AllTrumpetDialogDismissListener(AllTrumpetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
