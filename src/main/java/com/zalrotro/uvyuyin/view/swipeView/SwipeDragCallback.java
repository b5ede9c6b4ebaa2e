/*
 * Routes drag-helper callbacks for the swipe controller to SwipeFlingView. Capture, capture
 * attempts, position changes and release are delegated there. Proposed positions are returned
 * unchanged on both axes, and the horizontal drag range is reported as 0 while the vertical one is
 * left to the base class.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.util.Log;
import android.view.View;

class SwipeDragCallback extends SwipeCardController.DragHelperCallback {
    private static final String TAG = "a";
    private SwipeFlingView swipeView;

    SwipeDragCallback(SwipeFlingView swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        swipeView.onViewPositionChanged(changedView, left, top, dx, dy);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        Log.d(TAG, "tryCaptureView");
        // Logs every capture attempt; whether the child is actually captured is decided by the
        // swipe view.
        return swipeView.tryCaptureView(child, pointerId);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the proposed top unchanged lets the card follow the finger vertically without
        // limit.
        return top;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        super.onViewDragStateChanged(state);
    }
    @Override
    public int getViewHorizontalDragRange(View child) {
        // The horizontal range is fixed at 0 for every child.
        return 0;
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return super.getViewVerticalDragRange(child);
    }
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // As with the vertical axis, the proposed left is returned unchanged, so horizontal
        // movement is not clamped either.
        return left;
    }
    @Override
    public void onViewCaptured(View releasedChild, int activePointerId) {
        swipeView.onViewCaptured(releasedChild, activePointerId);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        swipeView.onViewReleased(releasedChild, xvel, yvel);
    }
}
