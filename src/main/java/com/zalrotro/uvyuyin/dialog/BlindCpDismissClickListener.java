/*
 * Click handler that dismisses the hintDialog held by an IsBlindCpDialog, rather than the
 * IsBlindCpDialog itself.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class BlindCpDismissClickListener implements View.OnClickListener {
    final IsBlindCpDialog dialog;

    BlindCpDismissClickListener(IsBlindCpDialog isBlindCpDialog) {
        this.dialog = isBlindCpDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hintDialog.dismiss();
    }
}
