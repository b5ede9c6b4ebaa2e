/*
 * Holds a direction, an animate flag and a notify flag so that a swipe-out of the current card can
 * be posted and run later on the swipe view.
 */
package com.zalrotro.uvyuyin.view.swipeView;

class DelayedSwipeTask implements Runnable {
    final SwipeFlingView swipeView;
    final boolean right;
    final boolean animate;
    final boolean notify;

    DelayedSwipeTask(SwipeFlingView swipeView, boolean right, boolean animate, boolean notify) {
        this.swipeView = swipeView;
        this.right = right;
        this.animate = animate;
        this.notify = notify;
    }

    @Override
    public void run() {
        swipeView.swipeOut(this.right, this.animate, this.notify);
    }

}
