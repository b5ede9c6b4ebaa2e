/*
 * Shows a list of plain strings as text items with the bg_clicker background, drawing the last
 * item at 60% opacity.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;

public class BottomShowRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomShowRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tv_Show = (TextView) holder.getView(R.id.tv_show_bottomshow);
        tv_Show.setText(item);
        holder.setBackgroundRes(R.id.tv_show_bottomshow, R.drawable.bg_clicker);
        // The holder's position is compared with the list size; for example, in a 3-item list only
        // position 2 is dimmed.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            tv_Show.setAlpha(0.6f);
        }
    }
}
