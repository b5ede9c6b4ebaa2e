/*
 * Click handler that only dismisses the DeaconSetUserShutupDialog it was built with, sending
 * nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class ShutupDialogCloseListener implements View.OnClickListener {

    final DeaconSetUserShutupDialog dialog;

    ShutupDialogCloseListener(DeaconSetUserShutupDialog shutupDialog) {
        dialog = shutupDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
