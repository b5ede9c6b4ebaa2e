/*
 * Click handler that dismisses the MyHintDialog it was created with.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class HintDismissClickListener implements View.OnClickListener {
    final MyHintDialog dialog;

    HintDismissClickListener(MyHintDialog myHintDialog) {
        this.dialog = myHintDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
