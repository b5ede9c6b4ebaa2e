/*
 * Binds one row of the room's online-user list: avatar, a name coloured by title state, a sex
 * icon, and three status labels. Their visibility comes from the item's state, type and agreement
 * codes. The mic label is first reset to its default icon and text, and type 1 then overrides both
 * with the owner icon and text, so the reset has to come before the type check.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class BottomOnlinesAdapter extends BaseQuickAdapter<VoiceUserBean.DataBean, BaseViewHolder> {

    public BottomOnlinesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceUserBean.DataBean item) {
        ImageUtils.loadUri((SimpleDraweeView) holder.getView(R.id.iv_show_onlines), item.getImg());
        final TextView tv_name = (TextView) holder.getView(R.id.tv_name_onlines);
        tv_name.setText(item.getName());
        // Title state 1 shows the name in the titlenamered colour. Any other value resets it to
        // white, so a recycled row does not keep the red.
        if (item.getTitlestate() == 1){
            tv_name.setTextColor(tv_name.getContext().getResources().getColor(R.color.titlenamered));
        }else {
            tv_name.setTextColor(Color.WHITE);
        }
        final ImageView gradeshow_Img = (ImageView) holder.getView(R.id.iv_sex_onlines);
        if (item.getSex() == 1) {
            //男
            gradeshow_Img.setImageResource(R.drawable.sex_male);
        } else if (item.getSex() == 2) {
            //女
            gradeshow_Img.setImageResource(R.drawable.sex_female);
        } else {
            gradeshow_Img.setImageDrawable(null);
        }
        final TextView tv_upmic = (TextView) holder.getView(R.id.tv_upmic_onlines);
        final TextView tv_state = (TextView) holder.getView(R.id.tv_state_onlines);
        final TextView tv_leave = (TextView) holder.getView(R.id.tv_leave_onlines);
        // The mic icon and text are reset on each bind because type 1 below replaces both. Without
        // the reset, a recycled owner row would show owner styling for another user.
        tv_upmic.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_mic), null, null, null);
        tv_upmic.setText(mContext.getString(R.string.tv_up_bottomshow));
        // State 1 hides the mic label and state 2 shows it; other values leave its visibility as
        // it was.
        if (item.getState() == 1) {
            tv_upmic.setVisibility(View.GONE);
        } else if (item.getState() == 2) {
            tv_upmic.setVisibility(View.VISIBLE);
        }
        // Type 1 hides tv_state and turns the mic label into the owner label, type 2 shows
        // tv_state, and type 3 hides it. Type 1 does not touch the mic label's visibility, so
        // state 1 still hides it.
        if (item.getType() == 1) {
            tv_state.setVisibility(View.GONE);
            tv_upmic.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.owner), null, null, null);
            tv_upmic.setText(mContext.getString(R.string.tv_home_bottomshow));
        } else if (item.getType() == 2) {
            tv_state.setVisibility(View.VISIBLE);
        } else if (item.getType() == 3) {
            tv_state.setVisibility(View.GONE);
        }
        // Agreement 1 hides the leave label and 2 shows it; any other value leaves it unchanged.
        if (item.getIsAgreement() == 1) {
            tv_leave.setVisibility(View.GONE);
        } else if (item.getIsAgreement() == 2) {
            tv_leave.setVisibility(View.VISIBLE);
        }
    }

}
