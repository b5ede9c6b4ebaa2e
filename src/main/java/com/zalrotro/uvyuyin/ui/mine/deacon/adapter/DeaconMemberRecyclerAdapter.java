/*
 * Fills each member row from the bean. The mute and kick buttons show only when canManage is set,
 * the row is not the current user and its job_id is not "1"; their clicks go to the host's
 * child-click listener.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.DeaconUserListBean;

/**
 * 公会成员列表：头像、昵称、职位；会长/管理员可对其他成员（会长除外）禁言/解除禁言、踢出
 */
public class DeaconMemberRecyclerAdapter extends BaseQuickAdapter<DeaconUserListBean.DataBean, BaseViewHolder> {
    private final int myUid;
    /**
     * False until the host calls setCanManage, so the management buttons start hidden.
     */
    private boolean canManage;

    public DeaconMemberRecyclerAdapter(int layoutResId, int myUid) {
        super(layoutResId);
        this.myUid = myUid;
    }

    public void setCanManage(boolean canManage) {
        this.canManage = canManage;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeaconUserListBean.DataBean item) {
        SimpleDraweeView head = helper.getView(R.id.iv_head);
        head.setImageURI(item.getImg());
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_job, item.getJob());
        // myUid is compared as text with the row's uid; for example, myUid 1001 and uid "1001"
        // hide the buttons.
        boolean manageable = canManage && !String.valueOf(myUid).equals(item.getUid()) && !"1".equals(item.getJob_id());
        helper.getView(R.id.tv_shutup).setVisibility(manageable ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_out).setVisibility(manageable ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_shutup, "1".equals(item.getIsjy()) ? "解除禁言" : "禁言");
        helper.addOnClickListener(R.id.tv_shutup);
        helper.addOnClickListener(R.id.tv_out);
    }
}
