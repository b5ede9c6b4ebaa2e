/*
 * Binds one room blacklist entry: avatar, name, sex icon, who added the entry and when. State 1
 * labels that person as room owner ("房主：") and state 2 as administrator ("管理员："), each followed by
 * getGlName().
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.RoomBlackBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class BlackUserListAdapter extends BaseQuickAdapter<RoomBlackBean.DataBean, BaseViewHolder> {

    public BlackUserListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomBlackBean.DataBean item) {
        ImageUtils.loadUri((SimpleDraweeView) holder.getView(R.id.iv_show_onlines), item.getImg());
        holder.setText(R.id.tv_name_onlines, item.getName());
        final ImageView gradeshow_Img = (ImageView) holder.getView(R.id.iv_sex_onlines);
        // Only sex codes 1 and 2 set an icon; any other value clears the image.
        if (item.getSex() == 1) {
            //男
            gradeshow_Img.setImageResource(R.drawable.sex_male);
        } else if (item.getSex() == 2) {
            //女
            gradeshow_Img.setImageResource(R.drawable.sex_female);
        } else {
            gradeshow_Img.setImageDrawable(null);
        }
        // States other than 1 and 2 set no text on tv_setone_onlines here.
        if (item.getState() == 1) {
            holder.setText(R.id.tv_setone_onlines, "房主：" + item.getGlName());
        } else if (item.getState() == 2) {
            holder.setText(R.id.tv_setone_onlines, "管理员：" + item.getGlName());
        }
        // The creation time is shown as the string the bean returns, with no formatting.
        holder.setText(R.id.tv_time_onlines, item.getCreateTime());

    }

}
