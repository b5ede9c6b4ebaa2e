/*
 * Binds one medal record for the personal home page. It loads the medal image and toggles the
 * tv_use_prop label by state, as the plain medal list does, and also fills an expiry line.
 */
package com.zalrotro.uvyuyin.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.PersonalHomeBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

/**
 * @名称：MedalRecyclerViewAdapter1
 * @描述：个人主页勋章列表适配器
 */
public class MedalRecyclerViewAdapter1 extends BaseQuickAdapter<PersonalHomeBean.DataEntity.MedalEntity.RecordListBean, BaseViewHolder> {

    public MedalRecyclerViewAdapter1(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonalHomeBean.DataEntity.MedalEntity.RecordListBean recordListBean) {
        SimpleDraweeView showProp = (SimpleDraweeView) baseViewHolder.getView(R.id.iv_show_prop);
        TextView useProp = (TextView) baseViewHolder.getView(R.id.tv_use_prop);
        ImageUtils.loadUri(showProp, recordListBean.getMedal_imgFm());
        // Only states 0 and 1 are handled; other values leave the label as the reused row last had
        // it.
        if (recordListBean.getState() == 0) {
            useProp.setVisibility(View.INVISIBLE);
        } else if (recordListBean.getState() == 1) {
            useProp.setVisibility(View.VISIBLE);
        }

        TextView endTime = (TextView) baseViewHolder.getView(R.id.tv_end_time);
        // A day value of -1 marks a medal with no expiry and shows "永久". Any other value shows the
        // end time with "到期" appended, so an end time X is displayed as "X到期".
        if (recordListBean.getDay()==-1) {
            endTime.setText("永久");
        } else {
            endTime.setText(recordListBean.getEndTime() + "到期");
        }

    }
}
