/*
 * Binds one gift cell: a cover image, badge icons driven by the status, xin and restrict codes,
 * the name, the price and an owned count. The gid field holds the id of the selected gift, and a
 * cell shows its selection view only when its item id equals gid. To move the highlight, callers
 * set gid and then refresh the list.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

public class GiftGroudAdapter extends BaseQuickAdapter<GiftBean.DataBean, BaseViewHolder> {

    /**
     * Id of the selected gift, 0 by default, so no cell is highlighted unless an item has id 0.
     */
    int gid;

    public GiftGroudAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getGid() {
        return gid;
    }

    /**
     * This only stores the id and does not notify the adapter, so visible cells change on their
     * next bind.
     */
    public void setGid(int gid) {
        this.gid = gid;
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftBean.DataBean item) {
        SimpleDraweeView iv_gift = (SimpleDraweeView) holder.getView(R.id.iv_gift_gift);
        GlideLoadUtils.getInstance().loadNetWorkImg(item.getImgFm(), iv_gift);
        final ImageView tv_grade = (ImageView) holder.getView(R.id.iv_type1_gift);
        final ImageView iv_send_mic = (ImageView) holder.getView(R.id.iv_type2_gift);
        final ImageView iv_mark = (ImageView) holder.getView(R.id.iv_type3_gift);
        final View view_end = holder.getView(R.id.view_end_show);
        final View view_bottom = holder.getView(R.id.view_bottom_show);
        final View view_select = holder.getView(R.id.view_select_show);
        final TextView tv_price = (TextView) holder.getView(R.id.tv_price_gift);
        final TextView tv_num = (TextView) holder.getView(R.id.tv_num_gift);
        // Status 1 hides iv_mark and 2 shows it, xin 1 shows tv_grade and 2 hides it, and restrict
        // 1 shows iv_send_mic and 2 hides it. Other values leave the visibility unchanged.
        if (item.getStatus() == 1) {
            iv_mark.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            iv_mark.setVisibility(View.VISIBLE);
        }
        if (item.getXin() == 1) {
            tv_grade.setVisibility(View.VISIBLE);
        } else if (item.getXin() == 2) {
            tv_grade.setVisibility(View.GONE);
        }
        view_bottom.setVisibility(View.VISIBLE);
        if (item.getRestrict() == 1) {
            iv_send_mic.setVisibility(View.VISIBLE);
        } else if (item.getRestrict() == 2) {
            iv_send_mic.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_name_gift, item.getName());
        tv_price.setVisibility(View.VISIBLE);
        // The price text is gold plus a localized unit suffix; for example, a gold of 10 gives
        // "10" followed by that string.
        tv_price.setText(item.getGold() + mContext.getString(R.string.tv_you));
        // The count appears only when it is positive; for example, a num of 3 shows " x3", while
        // zero or a negative value leaves the text as it was.
        if (item.getNum() > 0) {
            tv_num.setText(" x" + item.getNum());
        }

        if (gid == item.getId()) {
            view_select.setVisibility(View.VISIBLE);
        } else {
            view_select.setVisibility(View.GONE);
        }
        // Hides the end divider on the last cell of each group of four, positions 3, 7, 11 and so
        // on; for example, position 7 gives 7 % 4 == 3, so it is hidden.
        if (holder.getAdapterPosition() % 4 == 3) {
            view_end.setVisibility(View.INVISIBLE);
        } else {
            view_end.setVisibility(View.VISIBLE);
        }
    }

}
