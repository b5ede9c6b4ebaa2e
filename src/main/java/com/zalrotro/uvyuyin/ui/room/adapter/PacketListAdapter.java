/*
 * Binds each PacketBean.DataBean.RedNumBean row into a layout that uses the same view ids as the
 * online-user row. It loads the avatar from getImg, sets the name and the getTime text, and builds
 * a count line. The sex icon view is set to INVISIBLE on every bind, so it holds its place in the
 * layout but is never shown by this adapter.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.PacketBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class PacketListAdapter extends BaseQuickAdapter<PacketBean.DataBean.RedNumBean, BaseViewHolder> {
    public PacketListAdapter(int layoutId) {
        super(layoutId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PacketBean.DataBean.RedNumBean item) {
        SimpleDraweeView iv_show_onlines;
        ImageView iv_sex_onlines;
        TextView tv_name_onlines;
        TextView tv_type_onlines;
        TextView tv_endshow_onlines;

        iv_show_onlines = helper.getView(R.id.iv_show_onlines);
        iv_sex_onlines = helper.getView(R.id.iv_sex_onlines);
        tv_name_onlines = helper.getView(R.id.tv_name_onlines);
        tv_type_onlines = helper.getView(R.id.tv_type_onlines);
        tv_endshow_onlines = helper.getView(R.id.tv_endshow_onlines);

        ImageUtils.loadUri(iv_show_onlines, item.getImg());

        iv_sex_onlines.setVisibility(View.INVISIBLE);
        tv_name_onlines.setText(item.getName());
        tv_type_onlines.setText(item.getTime());
        // The count is joined with a localized string resource, so getNum() of 5 yields "5"
        // followed by that resource's text. SetTextI18n is suppressed because of this
        // concatenation.
        tv_endshow_onlines.setText(item.getNum() + mContext.getString(R.string.tv_youz_packet));
    }
}
