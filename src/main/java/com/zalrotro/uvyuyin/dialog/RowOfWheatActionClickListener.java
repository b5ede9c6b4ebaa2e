/*
 * Handles a confirm click from RowOfWheatDialog's confirmDialog, and always closes that dialog
 * first. Action 1 then calls fetchWheatInfo, and action 2 calls updateWheatState with content, 1
 * and position. Any other action does nothing more.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class RowOfWheatActionClickListener implements View.OnClickListener {
    final RowOfWheatDialog dialog;
    final int action;
    final String content;
    final int position;

    RowOfWheatActionClickListener(RowOfWheatDialog rowOfWheatDialog, int i, String str, int i2) {
        dialog = rowOfWheatDialog;
        action = i;
        content = str;
        position = i2;
    }

    @Override
    public void onClick(View view) {
        dialog.confirmDialog.dismiss();
        if (action == 1) {
            dialog.fetchWheatInfo();
        } else if (action == 2) {
            dialog.updateWheatState(content, 1, position);
        }
    }
}
