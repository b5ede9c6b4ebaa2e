/*
 * Binds each recommended room to item_home_hot: its cover image, room name and owner name. It also
 * sets an ID line whose visibility follows the showId flag fixed at construction.
 */
package com.zalrotro.uvyuyin.ui.home.adapter;

import android.view.View;

import cn.sinata.xldutils.adapter.SimpleRecyclerAdapter;
import cn.sinata.xldutils.adapter.holder.ViewHolder;
import cn.sinata.xldutils.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.HomeItemData;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.List;

/**
 * 首页推荐房间（两列网格）：房间图、房间名、房主昵称；showId 为 true 时另显示房间 ID。
 */
public class HomeHotListAdapter extends SimpleRecyclerAdapter<HomeItemData> {

    private final boolean showId;

    public HomeHotListAdapter(List<HomeItemData> datas, boolean showId) {
        super(datas, R.layout.item_home_hot);
        this.showId = showId;
    }

    @Override
    public void onBind(int position, HomeItemData data, ViewHolder holder) {
        ImageUtils.loadUri((SimpleDraweeView) holder.getView(R.id.iv_img_homehot), data.getImg());
        holder.setText(R.id.tv_roomname_homehot, data.getRoomName());
        holder.setText(R.id.tv_username_homehot, data.getUserName());
        View idView = holder.getView(R.id.tv_id_homehot);
        idView.setVisibility(showId ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden. A non-empty getLiang value wins; otherwise
        // usercoding is shown, so an empty liang with usercoding 10086 gives "ID:10086".
        holder.setText(R.id.tv_id_homehot, "ID:" + (StringUtils.isEmpty(data.getLiang()) ? data.getUsercoding() : data.getLiang()));
    }
}
