/*
 * Fills each row of a list of divide entries with the name, the creation time, and the money
 * amount, which is formatted by MyUtils.doubleTwo and shown with a leading plus sign and a yuan
 * suffix. It uses the same three view ids as InviteNumRecyAdapter.
 */
package com.zalrotro.uvyuyin.ui.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.InviteAwardBean;
import com.zalrotro.uvyuyin.utils.MyUtils;

public class InviteAwardRecyAdapter extends BaseQuickAdapter<InviteAwardBean.DataEntity.DivideListEntity, BaseViewHolder> {

    public InviteAwardRecyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteAwardBean.DataEntity.DivideListEntity item) {
        helper.setText(R.id.tv_name_sharehis,item.getName());
        helper.setText(R.id.tv_time_sharehis,item.getCreateTime());
        helper.setText(R.id.tv_money_sharehis,"+"+ MyUtils.getInstans().doubleTwo(item.getMoney())+"元");
    }
}
