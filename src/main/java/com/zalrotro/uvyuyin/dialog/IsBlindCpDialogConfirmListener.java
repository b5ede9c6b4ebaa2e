/*
 * On confirm, closes the dialog first and then calls requestCpBind, in that order.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class IsBlindCpDialogConfirmListener implements View.OnClickListener {
    final IsBlindCpDialog dialog;

    IsBlindCpDialogConfirmListener(IsBlindCpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.requestCpBind();
    }
}
