/*
 * Binds each gift group entry to a list row, loading the entry's image into the image view through
 * ImageUtils and showing its gold value in the text view.
 */
package com.zalrotro.uvyuyin.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GiftGroupBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.List;

public class DaJiangAdapter extends BaseQuickAdapter<GiftGroupBean.DataBean, BaseViewHolder> {
    public DaJiangAdapter(int layoutResId, @Nullable List<GiftGroupBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftGroupBean.DataBean dataBean) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) baseViewHolder.getView(R.id.iv_dajiang);
        TextView view = (TextView) baseViewHolder.getView(R.id.tv_giftnum);
        ImageUtils.loadUri(simpleDraweeView, dataBean.getImgFm());
        // Prefixing a space turns the gold value into a String, so setText always takes the text
        // overload and never treats the value as a resource id.
        view.setText(" " + dataBean.getGold());

    }
}
