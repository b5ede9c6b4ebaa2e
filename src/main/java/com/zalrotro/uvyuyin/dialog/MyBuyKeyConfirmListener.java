package com.zalrotro.uvyuyin.dialog;

import android.view.View;

/**
 * Confirm button that starts the purchase through buy.
 */
class MyBuyKeyConfirmListener implements View.OnClickListener {
    final MyBuyKeyDialog dialog;

    MyBuyKeyConfirmListener(MyBuyKeyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.buy();
    }
}
