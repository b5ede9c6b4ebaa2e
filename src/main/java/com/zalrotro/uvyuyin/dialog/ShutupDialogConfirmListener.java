/*
 * Click handler that passes each tap to setShutup on the DeaconSetUserShutupDialog it was built
 * with.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class ShutupDialogConfirmListener implements View.OnClickListener {

    final DeaconSetUserShutupDialog dialog;

    ShutupDialogConfirmListener(DeaconSetUserShutupDialog shutupDialog) {
        dialog = shutupDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.setShutup();
    }
}
