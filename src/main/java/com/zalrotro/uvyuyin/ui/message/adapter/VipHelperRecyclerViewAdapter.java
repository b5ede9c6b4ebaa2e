/*
 * Displays a question-and-answer thread from ProblemListBean as chat bubbles. Each item's type
 * picks the left or right layout registered in the constructor. Left rows show the answer and
 * right rows show the question, each with a circular avatar. After filling the bubble, convert
 * compares the item's time with that of the previous entry in getData() to decide whether a
 * timestamp line appears above it.
 */
package com.zalrotro.uvyuyin.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.ProblemListBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

import java.util.List;

public class VipHelperRecyclerViewAdapter extends BaseMultiItemQuickAdapter<ProblemListBean.DataBean, BaseViewHolder> {
    /**
     * These are the view type codes items must return from getItemType. Any other value has no
     * registered layout.
     */
    private static final int RIGHT = 0;
    private static final int LEFT = 1;

    public VipHelperRecyclerViewAdapter(List<ProblemListBean.DataBean> data) {
        super(data);
        // Both layouts must contain deacon_imchat_photo, deacon_imchat_content and chat_time,
        // because convert looks up the same ids for either type.
        addItemType(LEFT, R.layout.deacon_imchat_item_left);
        addItemType(RIGHT, R.layout.deacon_imchat_item_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemListBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case LEFT:
                ImageView photo = helper.getView(R.id.deacon_imchat_photo);
                GlideLoadUtils.getInstance().loadCircleImg(item.getUserimg(), photo);
                TextView textleft = helper.getView(R.id.deacon_imchat_content);
                textleft.setText(item.getAnswer());
                break;
            case RIGHT:
                ImageView photo1 = helper.getView(R.id.deacon_imchat_photo);
                GlideLoadUtils.getInstance().loadCircleImg(item.getUserimg(), photo1);
                TextView textright = helper.getView(R.id.deacon_imchat_content);
                textright.setText(item.getQuestion());
                break;
        }
        TextView chatTime = helper.getView(R.id.chat_time);
        List<ProblemListBean.DataBean> datas = getData();
        ProblemListBean.DataBean mCurrentData = datas.get(helper.getAdapterPosition());
        // The first item always shows its time. Each later item shows its time only when the gap
        // reaches 300000 ms. For example, times 1000000 and 1200000 differ by 200000 ms, so the
        // second item hides its time. Times 1000000 and 1300000 differ by exactly 300000 ms, so
        // the second item shows its time.
        if (helper.getAdapterPosition() > 0) {
            ProblemListBean.DataBean mPreData = datas.get(helper.getAdapterPosition() - 1);
            if (mPreData != null) {
                // show the time only when at least five minutes passed since the previous message
                long diff = Long.parseLong(mCurrentData.getDateTime()) - Long.parseLong(mPreData.getDateTime());
                if (diff >= 5 * 60 * 1000) {
                    chatTime.setVisibility(View.VISIBLE);
                    // Time values are parsed as epoch milliseconds, so a non-numeric time string
                    // throws NumberFormatException during binding.
                    chatTime.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(Long.parseLong(mCurrentData.getDateTime()))));
                } else {
                    chatTime.setVisibility(View.GONE);
                }
            }
        } else {
            chatTime.setVisibility(View.VISIBLE);
            chatTime.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(Long.parseLong(mCurrentData.getDateTime()))));
        }
    }
}
