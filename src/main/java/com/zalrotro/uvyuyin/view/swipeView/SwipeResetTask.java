/*
 * A Runnable that sets the controller's drag state to 0 when it runs, so the reset can be posted
 * for later.
 */
package com.zalrotro.uvyuyin.view.swipeView;

class SwipeResetTask implements Runnable {
    final SwipeCardController host;

    SwipeResetTask(SwipeCardController host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.setDragState(0);
    }
}
