/*
 * Fills each row of an invite list with the invitee's name, the creation time, and the money
 * amount, which is formatted by MyUtils.doubleTwo and shown with a leading plus sign and a yuan
 * suffix. It uses the same three view ids as InviteAwardRecyAdapter.
 */
package com.zalrotro.uvyuyin.ui.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.InviteNumberBean;
import com.zalrotro.uvyuyin.utils.MyUtils;

public class InviteNumRecyAdapter extends BaseQuickAdapter<InviteNumberBean.DataEntity.InviteListEntity, BaseViewHolder> {

    public InviteNumRecyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteNumberBean.DataEntity.InviteListEntity item) {
        helper.setText(R.id.tv_name_sharehis,item.getName());
        helper.setText(R.id.tv_time_sharehis,item.getCreateTime());
        helper.setText(R.id.tv_money_sharehis,"+"+MyUtils.getInstans().doubleTwo(item.getMoney())+"元");
    }
}
