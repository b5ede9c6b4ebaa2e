/*
 * Binds a turntable lottery prize to a row. The prize image is loaded through ImageUtils, and the
 * text shows the prize name, with a count suffix only when the count is positive.
 */
package com.zalrotro.uvyuyin.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.List;

public class MyWinningPrizesAdapter extends BaseQuickAdapter<TurntableGiftBean.DataBean.LotteryBean, BaseViewHolder> {

    public MyWinningPrizesAdapter(int layoutResId, @Nullable List<TurntableGiftBean.DataBean.LotteryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TurntableGiftBean.DataBean.LotteryBean lotteryBean) {
        SimpleDraweeView showThing = (SimpleDraweeView) baseViewHolder.getView(R.id.iv_prizes);
        TextView prize = (TextView) baseViewHolder.getView(R.id.tv_prizes);
        ImageUtils.loadUri(showThing,lotteryBean.getImgFM());
        String name = lotteryBean.getName();
        int num = lotteryBean.getNum();
        // With name "Rose" and num 3 the text is "Rosex3". With num 0 or a negative count the text
        // is just "Rose", with no multiplier.
        if (num > 0){
        prize.setText(name+"x"+num);}else {
            prize.setText(name);
        }
    }
}
