/*
 * Puts each notice's title and its count field, which holds the text, into one row of the
 * announcement list.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.DeaconNoticeBean;

/**
 * 公会公告列表：标题 + 内容
 */
public class DeaconNoticeRecyclerAdapter extends BaseQuickAdapter<DeaconNoticeBean.DataBean, BaseViewHolder> {

    public DeaconNoticeRecyclerAdapter(int layoutResId) {
        // The row layout must contain tv_notice_title and tv_notice_content.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeaconNoticeBean.DataBean item) {
        helper.setText(R.id.tv_notice_title, item.getTitle());
        helper.setText(R.id.tv_notice_content, item.getCount());
    }
}
