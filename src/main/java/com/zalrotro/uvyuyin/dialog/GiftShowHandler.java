/*
 * Dismisses the gift fragment when it receives message 101, the code that both gift timer tasks
 * send.
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;

class GiftShowHandler extends Handler {
    final GiftShowDialogFragment fragment;

    GiftShowHandler(GiftShowDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 101) {
            // requireNonNull throws if the fragment has no activity, and dismissal is skipped
            // while the activity is finishing.
            if (!Objects.requireNonNull(fragment.getActivity()).isFinishing()) {
                fragment.dismiss();
            }
        }
    }
}
