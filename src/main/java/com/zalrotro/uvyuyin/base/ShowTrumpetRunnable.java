/*
 * Runnable that ImMessageReceiver posts to the UI thread; it shows the all-trumpet dialog on the
 * receiver's activity.
 */
package com.zalrotro.uvyuyin.base;

import com.zalrotro.uvyuyin.bean.AllTrumpetBean;

class ShowTrumpetRunnable implements Runnable {
    final ImMessageReceiver owner;
    final AllTrumpetBean trumpetBean;

    ShowTrumpetRunnable(final ImMessageReceiver owner, final AllTrumpetBean trumpetBean) {
        this.owner = owner;
        this.trumpetBean = trumpetBean;
    }

    @Override
    public void run() {
        // getData() must be non-null here, because the receiver null-checks only the parsed
        // top-level bean.
        owner.activity.showAllTrumpetDialog(trumpetBean.getData().getUsername(), trumpetBean.getData().getContent());
    }

}
