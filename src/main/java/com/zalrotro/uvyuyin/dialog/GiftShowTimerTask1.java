/*
 * Timer task that posts message 101 to the fragment's handler, so dismissal runs on the handler's
 * thread.
 */
package com.zalrotro.uvyuyin.dialog;

import java.util.TimerTask;

class GiftShowTimerTask1 extends TimerTask {
    final GiftShowDialogFragment fragment;

    GiftShowTimerTask1(GiftShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(101);
    }
}
