/*
 * Click handler that takes the chests flow back from the prize dialog by calling
 * showOpenChestsDialog(1) on the dialog it holds.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class ChestsCloseListener implements View.OnClickListener {
    final MyChestsDialog1 dialog;

    ChestsCloseListener(MyChestsDialog1 chestsDialog) {
        dialog = chestsDialog;
    }

    @Override
    public void onClick(View view) {
        // Skips the dismiss when no prize dialog was ever created or it is already hidden.
        if (dialog.winningPrizesDialog1 != null && dialog.winningPrizesDialog1.isShowing()) {
            dialog.winningPrizesDialog1.dismiss();
        }
        dialog.showOpenChestsDialog(1);
    }
}
