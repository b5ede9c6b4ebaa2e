/*
 * Callback implementation whose call does nothing; it only keeps the activity passed in.
 */
package com.zalrotro.uvyuyin.base;

class NoopLowMemoryListener implements Callback {
    final BaseActivity activity;

    NoopLowMemoryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {

    }

}
