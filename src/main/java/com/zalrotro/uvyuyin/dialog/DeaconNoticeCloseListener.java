/*
 * Click listener that ignores which view was tapped and only asks the notice dialog to request
 * deleting its notice.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DeaconNoticeCloseListener implements View.OnClickListener {
    final DeaconNoticeShowInfoDialog dialog;

    DeaconNoticeCloseListener(DeaconNoticeShowInfoDialog list) {
        dialog = list;
    }

    @Override
    public void onClick(View v) {
        dialog.requestDeleteNotice();

    }
}
