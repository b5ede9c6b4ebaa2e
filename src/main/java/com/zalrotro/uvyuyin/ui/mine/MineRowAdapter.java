/*
 * Binds generic list rows (avatar, name, description, time) into item_mine_row. Callers build Row
 * values from their own response fields, so the adapter itself is tied to no particular endpoint.
 */
package com.zalrotro.uvyuyin.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.utils.ImageUtils;

/**
 * “我的”里的通用列表行：头像、名字、说明、时间（关注、粉丝、黑名单、礼物记录）
 */
public class MineRowAdapter extends BaseQuickAdapter<MineRowAdapter.Row, BaseViewHolder> {

    public static class Row {
        /**
         * 行对应的用户 id（没有时为 0）
         */
        public final int id;
        /**
         * The image address is passed straight to ImageUtils.loadUri; the other three strings are
         * shown as text.
         */
        final String img;
        final String name;
        final String info;
        final String time;

        public Row(int id, String img, String name, String info, String time) {
            this.id = id;
            this.img = img;
            this.name = name;
            this.info = info;
            this.time = time;
        }
    }

    public MineRowAdapter() {
        super(R.layout.item_mine_row);
    }

    @Override
    protected void convert(BaseViewHolder holder, Row row) {
        ImageUtils.loadUri((SimpleDraweeView) holder.getView(R.id.iv_img_minerow), row.img);
        holder.setText(R.id.tv_name_minerow, row.name);
        // Info and time may be null; the user lists, for example, always pass a null time. A null
        // becomes an empty label so a recycled view does not keep the previous row's text.
        holder.setText(R.id.tv_info_minerow, row.info == null ? "" : row.info);
        holder.setText(R.id.tv_time_minerow, row.time == null ? "" : row.time);
    }
}
