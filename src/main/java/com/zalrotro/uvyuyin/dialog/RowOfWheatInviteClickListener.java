/*
 * Like RowOfWheatActionClickListener, it first closes confirmDialog. Only action 2 does anything
 * further: it calls updateWheatState with 2 instead of 1 as the middle argument. Every other
 * action stops at closing the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class RowOfWheatInviteClickListener implements View.OnClickListener {
    final RowOfWheatDialog dialog;
    final int action;
    final String content;
    final int position;

    RowOfWheatInviteClickListener(RowOfWheatDialog rowOfWheatDialog, int i, String str, int i2) {
        dialog = rowOfWheatDialog;
        action = i;
        content = str;
        position = i2;
    }

    @Override
    public void onClick(View view) {
        dialog.confirmDialog.dismiss();
        if (action == 2) {
            dialog.updateWheatState(content, 2, position);
        }
    }
}
