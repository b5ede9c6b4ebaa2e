/*
 * On reject, sets the state to 2 before calling requestCpUpdate, so state already holds 2 when the
 * request is made.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class IsBlindCpDialogRejectListener implements View.OnClickListener {
    final IsBlindCpDialog dialog;

    IsBlindCpDialogRejectListener(IsBlindCpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 2 marks a rejected CP request
        dialog.state = 2;
        dialog.requestCpUpdate();
    }
}
