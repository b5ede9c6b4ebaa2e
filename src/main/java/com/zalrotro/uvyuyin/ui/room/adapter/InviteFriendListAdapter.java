/*
 * Binds one row of a friend invite list with two modes, switched by isChoice. In normal mode each
 * row shows an invite button. In choice mode, rows not yet invited show a selectable check
 * instead, while invited rows keep the button. The item's send flag styles the button as done or
 * active, and its select flag sets the check's selected state.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.MyattentionBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class InviteFriendListAdapter extends BaseQuickAdapter<MyattentionBean.DataEntity, BaseViewHolder> {
    /**
     * Mode flag, false by default; change it through setChoice so that every row is rebound.
     */
    boolean isChoice;

    public InviteFriendListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * notifyDataSetChanged is needed because each visible row's button and check visibility
     * depends on this flag.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyattentionBean.DataEntity item) {
        SimpleDraweeView avatar_iv = (SimpleDraweeView) holder.getView(R.id.iv_show_invitefriend);
        TextView name_tv = (TextView) holder.getView(R.id.tv_name_invitefriend);
        final TextView invite_tv = (TextView) holder.getView(R.id.tv_invite_invitefriend);
        final ImageView choice_iv = (ImageView) holder.getView(R.id.iv_invite_invitefriend);
        ImageUtils.loadUri(avatar_iv, item.getImg());
        name_tv.setText(item.getName());
        // Both child views are registered for child clicks on every bind, whichever one is
        // visible; the host tells them apart by view id.
        holder.addOnClickListener(R.id.tv_invite_invitefriend);
        holder.addOnClickListener(R.id.iv_invite_invitefriend);
        // With choice on, a sent row shows the button and an unsent row shows the check. With
        // choice off, every row shows the button.
        if (isChoice) {
            if (item.isSend()) {
                invite_tv.setVisibility(View.VISIBLE);
                choice_iv.setVisibility(View.GONE);
            } else {
                invite_tv.setVisibility(View.GONE);
                choice_iv.setVisibility(View.VISIBLE);
            }
        } else {
            invite_tv.setVisibility(View.VISIBLE);
            choice_iv.setVisibility(View.GONE);
        }
        // Sent rows show "已邀请" on white with black6 text; other rows show "邀请" on the
        // bg_round5_ff0 drawable with white text.
        if (item.isSend()) {
            invite_tv.setText("已邀请");
            invite_tv.setBackgroundResource(R.color.white);
            invite_tv.setTextColor(ContextCompat.getColor(mContext, R.color.black6));

        } else {
            invite_tv.setText("邀请");
            invite_tv.setBackgroundResource(R.drawable.bg_round5_ff0);
            invite_tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        }
        // The selected state is set in both branches, so a recycled row never carries a previous
        // item's selection.
        if (item.isSelect()) {
            choice_iv.setSelected(true);
        } else {
            choice_iv.setSelected(false);
        }
    }

}
