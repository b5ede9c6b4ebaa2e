/*
 * Closes the buy-key dialog on click by calling dismiss, with no request or state change.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class MyBuyKeyDismissListener implements View.OnClickListener {
    final MyBuyKeyDialog dialog;

    MyBuyKeyDismissListener(MyBuyKeyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
