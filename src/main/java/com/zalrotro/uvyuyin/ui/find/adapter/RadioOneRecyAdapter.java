/*
 * Binds chat messages into list rows, the same way RadioDRecyAdapter does: the avatar through
 * ImageUtils, the sex icon's selected state, grade and charm images from ImageShowUtils, the
 * nickname, and the message text. The avatar is registered as a clickable child, so the owner's
 * item child click listener receives its taps. The user id is kept only for callers through its
 * getter and setter.
 */
package com.zalrotro.uvyuyin.ui.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.model.ChatRoomMsgModel;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;

//闲聊列表
public class RadioOneRecyAdapter extends BaseQuickAdapter<ChatRoomMsgModel.DataBean, BaseViewHolder> {

    private int userId;

    public RadioOneRecyAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMsgModel.DataBean item) {
        SimpleDraweeView mSDV = helper.getView(R.id.iv_header_radioda);
        ImageUtils.loadUri(mSDV, item.getHeader());

        ImageView sextv = helper.getView(R.id.iv_sex_show);
        ImageView mRankgifv = helper.getView(R.id.iv_grade_radioda);
        ImageView mContgifv = helper.getView(R.id.iv_charm_radioda);
        // Sex 1 selects the icon; other values, 2 included, deselect it (the default state).
        if (item.getSex() == 1) {
            sextv.setSelected(true);
        } else {
            sextv.setSelected(false);
        }
        // ImageShowUtils maps each numeric grade and charm value to a drawable resource id, which
        // replaces the image on every bind.
        mRankgifv.setImageResource(ImageShowUtils.getGrade(item.getGrade()));
        mContgifv.setImageResource(ImageShowUtils.getCharm(item.getCharm()));

        TextView mNickNameTv = helper.getView(R.id.tv_nickname_radioda);
        TextView mContTv = helper.getView(R.id.tv_show_radioda);
        mNickNameTv.setText(item.getName());
        mContTv.setText(item.getMessageShow());

        // Taps on the avatar reach the adapter's OnItemChildClickListener with the row position,
        // which FindFragment uses to open a home page.
        helper.addOnClickListener(R.id.iv_header_radioda);
    }
}
