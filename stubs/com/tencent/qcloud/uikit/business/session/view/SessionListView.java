// Stand-in for the chat UI kit's session list: a RecyclerView that reports a row's long press with the touch point.
package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SessionListView extends RecyclerView {
    public interface ItemLongClickListener {
        /** x, y: where the press began, relative to the list. */
        void onItemLongClick(View view, int position, float x, float y);
    }

    private ItemLongClickListener itemLongClickListener;
    private float downX, downY;

    public SessionListView(Context context) {
        this(context, null);
    }

    public SessionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }

    boolean onRowLongClick(View row, int position) {
        if (itemLongClickListener == null || position == NO_POSITION) {
            return false;
        }
        itemLongClickListener.onItemLongClick(row, position, downX, downY);
        return true;
    }
}
