/*
 * On a click, reports the current position and the clicked view to the item listener, then sets
 * the drag state to 0 and reports the end of dragging to the swipe listener.
 */
package com.zalrotro.uvyuyin.view.swipeView;

import android.view.View;

class SwipeButtonClickListener implements View.OnClickListener {
    final SwipeFlingView swipeView;


    SwipeButtonClickListener(SwipeFlingView swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public void onClick(View v) {
        if (swipeView.itemClickListener != null) {
            swipeView.itemClickListener.onItemClicked(swipeView.currentPosition, v);
        }
        // The drag state is reset after the item callback, and each listener is checked for null
        // on its own.
        swipeView.dragHelper.setDragState(0);
        if (swipeView.swipeListener != null) {
            swipeView.swipeListener.onEndDragCard();
        }
    }
}
