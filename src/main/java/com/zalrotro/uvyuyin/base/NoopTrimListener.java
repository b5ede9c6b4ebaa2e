/*
 * Callback with an empty call body that stores the given activity.
 */
package com.zalrotro.uvyuyin.base;

class NoopTrimListener implements Callback {
    final BaseActivity activity;

    NoopTrimListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {

    }
}
