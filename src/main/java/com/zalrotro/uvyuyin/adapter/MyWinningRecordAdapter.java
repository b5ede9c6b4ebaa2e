/*
 * Fills a winning record row with the record's creation time and the won item's name and count.
 */
package com.zalrotro.uvyuyin.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GiftAndGiftNumBean;

import java.util.List;

public class MyWinningRecordAdapter extends BaseQuickAdapter<GiftAndGiftNumBean.DataBean, BaseViewHolder> {
    public MyWinningRecordAdapter(int layoutResId, @Nullable List<GiftAndGiftNumBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftAndGiftNumBean.DataBean dataBean) {
        TextView time= (TextView) baseViewHolder.getView(R.id.tv_winning_record_time);
        TextView thing= (TextView) baseViewHolder.getView(R.id.tv_winning_record_thing);
        time.setText(dataBean.getCreateTime());
        // The count is always appended, unlike the prize list, so name "Rose" with count 0 shows
        // "Rosex0".
        thing.setText(dataBean.getName()+"x"+dataBean.getNum());
    }
}
