/*
 * Fills one list row per guild entry: loads the entry's image URL into the head image, then sets
 * its name, its guild id prefixed with "ID:", and its guild count as the row's texts.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.JoinDeaconBean;

public class JoinDeaconRecyclerViewAdapter extends BaseQuickAdapter<JoinDeaconBean.DataBean, BaseViewHolder> {

    /**
     * The layout passed in must contain all four view ids that convert looks up.
     */
    public JoinDeaconRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinDeaconBean.DataBean itemData) {
        SimpleDraweeView mImage = helper.getView(R.id.iv_head);
        mImage.setImageURI(itemData.getImg());
        helper.setText(R.id.tv_name,itemData.getName());
        helper.setText(R.id.tv_num,"ID:"+itemData.getGuild_id());
        helper.setText(R.id.tv_room_name, itemData.getGuild_count());
    }
}
