/*
 * Binds one recipient in the gift target list: avatar, name and a selection mark. The item's
 * isChoose flag drives both the mark and the name colour, so the selection shows when that flag is
 * toggled and the row is rebound.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class GiftUserListAdapter extends BaseQuickAdapter<VoiceUserBean.DataBean, BaseViewHolder> {

    public GiftUserListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceUserBean.DataBean item) {
        SimpleDraweeView avatar_iv = (SimpleDraweeView) holder.getView(R.id.iv_header_giftuser);
        final TextView name_tv = (TextView) holder.getView(R.id.tv_name_giftuser);
        final ImageView iv_choose = (ImageView) holder.getView(R.id.iv_select_giftuser);
        ImageUtils.loadUri(avatar_iv, item.getImg());
        name_tv.setText(item.getName());
        // Chosen rows show the mark and an FF003F-coloured name. Other rows hide the mark with
        // INVISIBLE, which keeps its space in the layout, and reset the name to white.
        if (item.isChoose()) {
            iv_choose.setVisibility(View.VISIBLE);
            name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.FF003F));
        } else {
            iv_choose.setVisibility(View.INVISIBLE);
            name_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }

}
