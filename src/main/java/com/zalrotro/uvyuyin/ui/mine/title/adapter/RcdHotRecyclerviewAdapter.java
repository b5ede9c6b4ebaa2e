/*
 * Fills each row of the hot-recommendation application records with the room name, the time text
 * and a review-status label built from the record's state.
 */
package com.zalrotro.uvyuyin.ui.mine.title.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.RcdHotRecordBean;

public class RcdHotRecyclerviewAdapter extends BaseQuickAdapter<RcdHotRecordBean.DataBean, BaseViewHolder> {

    public RcdHotRecyclerviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, RcdHotRecordBean.DataBean item) {
        TextView rcdRoomname = helper.getView(R.id.rcd_roomname);
        rcdRoomname.setText(item.getRname());
        TextView rcdTime = helper.getView(R.id.rcd_time);
        rcdTime.setText(item.getCt());
        TextView rcdState = helper.getView(R.id.rcd_state);
        // State 0 is pending review, 1 approved and 2 failed; any other value leaves the label's
        // text as it already was.
        if (item.getState() == 0) {
            rcdState.setText("待审核");
        } else if (item.getState() == 1) {
            rcdState.setText("审核通过");
        } else if (item.getState() == 2) {
            rcdState.setText("审核失败");
        }
    }
}
