/*
 * On message 101, which comes from the timer task, the SVGA finish callback or an SVGA load error,
 * it closes the gift show through closeListener if one is set, and otherwise dismisses the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Handler;
import android.os.Message;

class GiftShowHandler2 extends Handler {
    final MyGiftShowDialog dialog;

    GiftShowHandler2(MyGiftShowDialog myGiftShowDialog) {
        this.dialog = myGiftShowDialog;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 101: the gift animation has ended
        if (msg.what == 101) {
            if (dialog.closeListener == null) {
                dialog.dismiss();
            } else {
                dialog.closeListener.onClose();
            }
        }
    }
}
