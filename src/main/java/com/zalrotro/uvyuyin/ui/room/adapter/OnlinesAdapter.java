/*
 * Binds each VoiceUserBean.DataBean in a list of online users. The avatar is loaded through
 * ImageUtils.loadUri, the name is set through the holder, a sex icon is picked from getSex, and a
 * secondary text view is shown or hidden from getIsAgreement. No child click targets are
 * registered here, so row taps depend on whatever listener the host attaches to the adapter.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class OnlinesAdapter extends BaseQuickAdapter<VoiceUserBean.DataBean, BaseViewHolder> {
    public OnlinesAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceUserBean.DataBean item) {
        SimpleDraweeView iv_show_onlines;
        ImageView iv_sex_onlines;
        TextView tv_name_onlines;
        TextView tv_leave_onlines;

        iv_show_onlines = helper.getView(R.id.iv_show_onlines);
        tv_name_onlines = helper.getView(R.id.tv_name_onlines);
        iv_sex_onlines = helper.getView(R.id.iv_sex_onlines);
        tv_leave_onlines = helper.getView(R.id.tv_leave_onlines);
        ImageUtils.loadUri(iv_show_onlines, item.getImg());
        helper.setText(R.id.tv_name_onlines, item.getName());

        // Only sex 1 and 2 set an icon. Any other value clears the image.
        if (item.getSex() == 1)
            iv_sex_onlines.setImageResource(R.drawable.sex_male);
        else if (item.getSex() == 2)
            iv_sex_onlines.setImageResource(R.drawable.sex_female);
        else
            iv_sex_onlines.setImageDrawable(null);

        // 1 正常用户 2 房主 3 隐身用户 4 游客
        if (item.getType() == 1 || item.getType() == 2) {

        } else if (item.getType() == 3) {

        } else if (item.getType() == 4) {

        }

        // Agreement value 1 hides the text with GONE, so it takes no space, and 2 shows it. Any
        // other value leaves the visibility the recycled view already had.
        if (item.getIsAgreement() == 1) {
            tv_leave_onlines.setVisibility(View.GONE);
        } else if (item.getIsAgreement() == 2) {
            tv_leave_onlines.setVisibility(View.VISIBLE);
        }
    }
}
