/*
 * Reject button handler: it sets state to 2 before calling requestCpBind, so CpApplyCallback shows
 * the refusal toast when the reply succeeds.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class RejectCpClickListener implements View.OnClickListener {
    final IsBlindCpDialog1 dialog;

    RejectCpClickListener(IsBlindCpDialog1 isBlindCpDialog1) {
        this.dialog = isBlindCpDialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.state = 2;
        dialog.requestCpBind();
    }
}
