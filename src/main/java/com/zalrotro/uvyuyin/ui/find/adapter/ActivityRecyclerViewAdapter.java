/*
 * Binds each activity entry into one list row: a banner image loaded through ImageUtils, the name,
 * the intro text, and the start and end times, each shown after a fixed label. BaseQuickAdapter
 * inflates the row from the layout id given to the constructor and calls convert for each row it
 * shows, so every view is set on every bind and nothing from a recycled row is left.
 */
package com.zalrotro.uvyuyin.ui.find.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.AllActivityBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class ActivityRecyclerViewAdapter extends BaseQuickAdapter<AllActivityBean.DataBean, BaseViewHolder> {

    public ActivityRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllActivityBean.DataBean item) {
        SimpleDraweeView mSdvI = (SimpleDraweeView) helper.getView(R.id.all_activity_img);
        ImageUtils.loadUri(mSdvI, item.getBannerString());

        TextView mTitleTv = (TextView) helper.getView(R.id.all_activity_titletv);
        mTitleTv.setText(item.getName());

        TextView mStartTv = (TextView) helper.getView(R.id.all_activity_starttime);
        // Plain string concatenation is used, so a null time string shows as the text "null" after
        // the label.
        mStartTv.setText("活动开始时间：" + item.getActStartTimeString());

        TextView mContentTv = (TextView) helper.getView(R.id.all_activity_contenttv);
        mContentTv.setText(item.getIntroString());

        TextView mEndTv = (TextView) helper.getView(R.id.all_activity_stoptime);
        mEndTv.setText("活动结束时间：" + item.getActEndTimeString());

    }
}
