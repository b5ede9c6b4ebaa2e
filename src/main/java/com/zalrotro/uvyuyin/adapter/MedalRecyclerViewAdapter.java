/*
 * Binds one medal record to a row of the medal list: the medal image is loaded through ImageUtils,
 * and the record's state decides whether the tv_use_prop label is shown.
 */
package com.zalrotro.uvyuyin.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.MedalBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

/**
 * @名称：MedalRecyclerViewAdapter
 * @描述：勋章列表适配器
 */
public class MedalRecyclerViewAdapter extends BaseQuickAdapter<MedalBean.DataBean.RecordListBean, BaseViewHolder> {

    public MedalRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedalBean.DataBean.RecordListBean recordListBean) {
        SimpleDraweeView showProp = (SimpleDraweeView) baseViewHolder.getView(R.id.iv_show_prop);
        TextView useProp = (TextView) baseViewHolder.getView(R.id.tv_use_prop);
        ImageUtils.loadUri(showProp, recordListBean.getMedal_imgFm());
        // State 0 hides the label but keeps its space (INVISIBLE, not GONE), and state 1 shows it.
        // Any other value leaves the visibility unchanged, so a recycled row keeps whatever the
        // previously bound record set.
        if (recordListBean.getState() == 0) {
            useProp.setVisibility(View.INVISIBLE);
        } else if (recordListBean.getState() == 1) {
            useProp.setVisibility(View.VISIBLE);
        }
    }
}
