/*
 * Binds each followed-user entry from MyattentionBean into a list row, showing its image and name.
 * It also registers the image as a child click target, so taps on it reach the hosting screen's
 * item-child click listener.
 */
package com.zalrotro.uvyuyin.ui.message.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.MyattentionBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class FriendListAdapter extends BaseQuickAdapter<MyattentionBean.DataEntity,BaseViewHolder> {
    public FriendListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyattentionBean.DataEntity item) {
        SimpleDraweeView sdv = null;
        TextView textView = null;
        sdv = helper.getView(R.id.iv_show_friend);
        textView = helper.getView(R.id.tv_name_friend);
        ImageUtils.loadUri(sdv,item.getImg());
        textView.setText(item.getName());
        // Taps on the avatar go to the adapter's item-child click listener, which receives
        // R.id.iv_show_friend as the clicked view's id.
        helper.addOnClickListener(R.id.iv_show_friend);
    }
}
