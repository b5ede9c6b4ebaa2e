/*
 * Shows official messages as rows with a formatted timestamp, an image loaded through
 * GlideLoadUtils' no-cache method, and title and content lines each prefixed with a fixed label.
 */
package com.zalrotro.uvyuyin.ui.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.OfficialMessageBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

public class OfficialMessageAdapter extends BaseQuickAdapter<OfficialMessageBean.DataBean, BaseViewHolder> {
    private Context context;

    public OfficialMessageAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialMessageBean.DataBean item) {
        // getDatetime must hold epoch milliseconds as a decimal string. Long.parseLong throws
        // NumberFormatException for anything else, such as an empty or non-numeric value.
        helper.setText(R.id.official_message_time, DateTimeUtil.getTimeFormatText(new java.util.Date(Long.parseLong(item.getDatetime()))));
        ImageView photo=helper.getView(R.id.official_message_photo);
        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(item.getImg(),photo);
        helper.setText(R.id.official_message_title,"标题:"+item.getTitle());
        helper.setText(R.id.official_message_content,"内容:"+item.getCount());
    }
}
