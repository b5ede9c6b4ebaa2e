/*
 * Binds each price-option row: it shows the row's content text and its price as a grouped integer,
 * and marks the row whose adapter position equals choosePostion as selected. Calling
 * setChoosePostion stores the new index and redraws every row, so only the chosen row keeps the
 * selected background.
 */
package com.zalrotro.uvyuyin.ui.mine.title;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BuyTitleShowInfoBean;

import java.text.NumberFormat;

public class BuyTitleRecyclerAdapter extends BaseQuickAdapter<BuyTitleShowInfoBean.DataBean.DayBean,BaseViewHolder> {
    /**
     * Index of the selected row; as an int field it starts at 0, so the first row shows as
     * selected until setChoosePostion is called.
     */
    int choosePostion;
    public BuyTitleRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getChoosePostion() {
        return choosePostion;
    }

    public void setChoosePostion(int choosePostion) {
        this.choosePostion = choosePostion;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BuyTitleShowInfoBean.DataBean.DayBean item) {
        TextView tv_show_topup = helper.getView(R.id.tv_show_topup);
        TextView tv_gold_store = helper.getView(R.id.tv_gold_store);
        RelativeLayout rl_back_topup= helper.getView(R.id.rl_back_topup);

        tv_show_topup.setText(item.getContent());
        // Integer formatting uses the default locale's grouping, e.g. a price of 12000 shows as
        // "12,000" in an English locale.
        tv_gold_store.setText(NumberFormat.getIntegerInstance().format(item.getPrice()));
        if(choosePostion == helper.getAdapterPosition()) {
            rl_back_topup.setSelected(true);
        }
        else {
            rl_back_topup.setSelected(false);
        }
    }
}
