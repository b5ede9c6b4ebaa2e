/*
 * The caller chooses the layout, which must hold a tv_name_onlines view to receive the user's
 * name. Nothing else in the row is bound.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.WheatListBean;

/**
 * 排麦列表的一行：排麦用户的名字。
 */
public class WheatListAdapter extends BaseQuickAdapter<WheatListBean.DataBean.UserListBean, BaseViewHolder> {

    public WheatListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WheatListBean.DataBean.UserListBean item) {
        helper.setText(R.id.tv_name_onlines, item.getName());
    }
}
