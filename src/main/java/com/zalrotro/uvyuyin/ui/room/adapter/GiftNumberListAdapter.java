/*
 * Binds one row of a gift quantity list, showing the GiftNumber's number and its description.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.model.GiftNumber;

public class GiftNumberListAdapter extends BaseQuickAdapter<GiftNumber, BaseViewHolder> {

    public GiftNumberListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftNumber item) {
        // Appending "" turns the value into a String before it goes to setText.
        holder.setText(R.id.tv_number_giftnumber, item.getNumberShow()+"");

        holder.setText(R.id.tv_desshow_giftnumber, item.getDesShow());
    }
}
