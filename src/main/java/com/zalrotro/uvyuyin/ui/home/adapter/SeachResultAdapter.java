/*
 * Fills each search-result row: avatar image, user name, an "ID:" line and room name, all read
 * from the HomeItemData at that position.
 */
package com.zalrotro.uvyuyin.ui.home.adapter;

import cn.sinata.xldutils.adapter.SimpleRecyclerAdapter;
import cn.sinata.xldutils.adapter.holder.ViewHolder;
import cn.sinata.xldutils.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.HomeItemData;

import java.util.List;

public class SeachResultAdapter extends SimpleRecyclerAdapter<HomeItemData> {
    public SeachResultAdapter(List datas) {
        super(datas, R.layout.item_search_result);
    }

    @Override
    public void onBind(int position, HomeItemData data, ViewHolder holder) {
        ((SimpleDraweeView) holder.getView(R.id.iv_head)).setImageURI(data.getImg());
        holder.setText(R.id.tv_name, data.getUserName());
        // StringUtils.isEmpty picks the ID source: a non-empty getLiang is shown, otherwise the
        // line falls back to getUsercoding.
        if (StringUtils.isEmpty(data.getLiang()))
            holder.setText(R.id.tv_num, "ID:" + data.getUsercoding());
        else holder.setText(R.id.tv_num, "ID:" + data.getLiang());
        holder.setText(R.id.tv_room_name, data.getRoomName());
    }
}
