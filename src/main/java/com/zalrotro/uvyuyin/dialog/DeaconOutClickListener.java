/*
 * Click handler that forwards each tap straight to kickUser on the dialog it was built with.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DeaconOutClickListener implements View.OnClickListener {
    final DeaconSetUserOutDialog dialog;

    DeaconOutClickListener(DeaconSetUserOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.kickUser();
    }
}
