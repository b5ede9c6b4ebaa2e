/*
 * Binds each MyUpdateBean.DataBean row by writing its music name and getGsNane text into the row's
 * two text views. The row's icon view is set to INVISIBLE on every bind, so it keeps its layout
 * space, this adapter never shows it, and no click target is registered for it.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.MyUpdateBean;

public class MyUpdateListAdapter extends BaseQuickAdapter<MyUpdateBean.DataBean, BaseViewHolder> {
    public MyUpdateListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyUpdateBean.DataBean item) {
        TextView tv_name_mymusic;
        TextView tv_type_mymusic;
        ImageView iv_show_mymusic;
        tv_name_mymusic = helper.getView(R.id.tv_name_mymusic);
        tv_type_mymusic = helper.getView(R.id.tv_type_mymusic);
        iv_show_mymusic = helper.getView(R.id.iv_show_mymusic);

        iv_show_mymusic.setVisibility(View.INVISIBLE);
        tv_name_mymusic.setText(item.getMusicName());
        tv_type_mymusic.setText(item.getGsNane());

    }
}
