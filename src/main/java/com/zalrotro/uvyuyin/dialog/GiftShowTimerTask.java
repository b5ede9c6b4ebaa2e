/*
 * Posts message 101 to the dialog's handler, so the close runs on the handler's thread and not on
 * the timer thread.
 */
package com.zalrotro.uvyuyin.dialog;

import java.util.TimerTask;

class GiftShowTimerTask extends TimerTask {
    final MyGiftShowDialog dialog;

    GiftShowTimerTask(MyGiftShowDialog myGiftShowDialog) {
        this.dialog = myGiftShowDialog;
    }

    @Override
    public void run() {
        dialog.handler.sendEmptyMessage(101);
    }
}
