/*
 * Writes each ranking row's id as "ID:" followed by that id.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.DeaconRankingBean;

/**
 * 公会/成员排行列表（领奖台下方）：ID（公会榜为公会 id，成员榜为用户 id）
 */
public class DeaconRankingRecyclerAdapter extends BaseQuickAdapter<DeaconRankingBean.DataBean.SlistBean, BaseViewHolder> {

    public DeaconRankingRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeaconRankingBean.DataBean.SlistBean item) {
        // A null or empty guild_id falls back to uid; for example, guild_id "" and uid "88" give
        // "ID:88".
        String id = TextUtils.isEmpty(item.getGuild_id()) ? item.getUid() : item.getGuild_id();
        helper.setText(R.id.tv_num, "ID:" + id);
    }
}
