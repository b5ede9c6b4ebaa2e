/*
 * Marks one row of a store item's price list as selected by comparing each bound row's adapter
 * position with a stored choice.
 */
package com.zalrotro.uvyuyin.ui.mine.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.StoreListBean;

/**
 * Duration options of a store item, with one row marked selected by its adapter position.
 */
public class BuyStroeRecyclerAdapter extends BaseQuickAdapter<StoreListBean.DataEntity.PriceList, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any choice is made.
     */
    int choosePostion;

    public BuyStroeRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getChoosePostion() {
        return choosePostion;
    }

    public void setChoosePostion(int choosePostion) {
        this.choosePostion = choosePostion;
        // A new choice changes two rows, the old one and the new one; rebinding every row clears
        // the old mark and sets the new.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean.DataEntity.PriceList item) {
        RelativeLayout rl_back_topup = helper.getView(R.id.rl_back_topup);
        // getAdapterPosition is the RecyclerView position, which counts any header view added to
        // this adapter, so a choice must use that same numbering.
        rl_back_topup.setSelected(choosePostion == helper.getAdapterPosition());
    }
}
