/*
 * Accept button handler: it sets the dialog's state to 1 before calling requestCpBind, so
 * CpApplyCallback shows the new-CP message when the reply succeeds.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class AcceptCpClickListener implements View.OnClickListener {
    final IsBlindCpDialog1 dialog;

    AcceptCpClickListener(IsBlindCpDialog1 isBlindCpDialog1) {
        this.dialog = isBlindCpDialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.state = 1;
        dialog.requestCpBind();
    }
}
