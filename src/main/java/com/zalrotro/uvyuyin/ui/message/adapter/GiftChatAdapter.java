/*
 * Renders gifts as rows showing the cover image, the price followed by a localized suffix, the
 * name and up to three badge icons driven by numeric flags on GiftBean.DataBean. The caller stores
 * the chosen gift's id through setGid. The caller must then refresh the adapter, because convert
 * marks a row as selected only when it is rebound and its id equals gid.
 */
package com.zalrotro.uvyuyin.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class GiftChatAdapter extends BaseQuickAdapter<GiftBean.DataBean, BaseViewHolder> {
    /**
     * Id of the selected gift. It starts at 0, so no marker appears until setGid is called, unless
     * some item has id 0.
     */
    int gid;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public GiftChatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean.DataBean item) {
        SimpleDraweeView sdv = helper.getView(R.id.iv_gift_gift);
        ImageUtils.loadUri(sdv, item.getImgFm());
        ImageView type1 = helper.getView(R.id.iv_type1_gift);
        ImageView type2 = helper.getView(R.id.iv_type2_gift);
        ImageView type3 = helper.getView(R.id.iv_type3_gift);
        View v = helper.getView(R.id.view_select_show);
        RelativeLayout rl = helper.getView(R.id.rl_back_gift);
        // Each flag uses 1 and 2 as its two states. Any other value leaves that icon's visibility
        // as it already was on the reused row.
        if (item.getStatus() == 1) {
            type3.setVisibility(View.GONE);
        } else if (item.getStatus() == 2) {
            type3.setVisibility(View.VISIBLE);
        }
        if (item.getXin() == 1) {
            type1.setVisibility(View.VISIBLE);
        } else if (item.getXin() == 2) {
            type1.setVisibility(View.GONE);
        }
        if (item.getRestrict() == 1) {
            type2.setVisibility(View.VISIBLE);
        } else if (item.getRestrict() == 2) {
            type2.setVisibility(View.GONE);
        }
        // Price text is the gold amount joined to R.string.tv_you, e.g. 50 followed by that
        // string.
        helper.setText(R.id.tv_price_gift, item.getGold() + mContext.getString(R.string.tv_you));
        helper.setText(R.id.tv_name_gift, item.getName());
        // The selection marker is shown only on the row whose id equals gid and is hidden on every
        // other row.
        if (gid == item.getId()) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
        // Backgrounds alternate by position: even positions (0, 2, 4) get bg1 and odd ones get
        // bg2.
        if (helper.getAdapterPosition() % 2 == 0) {
            rl.setBackgroundResource(R.drawable.bg1);
        } else {
            rl.setBackgroundResource(R.drawable.bg2);
        }
    }
}
