/*
 * Binds one song row: the title, the text from getGsNane, and an action icon chosen by the music
 * state code. Taps on the icon view go to the adapter's child-click listener.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.HotMusicBean;

public class HotMusicListAdapter extends BaseQuickAdapter<HotMusicBean.DataBean, BaseViewHolder> {

    public HotMusicListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotMusicBean.DataBean item) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name_music);
        TextView tv_type = (TextView) holder.getView(R.id.tv_type_music);
        ImageView iv_show = (ImageView) holder.getView(R.id.iv_show_music);
        tv_name.setText(item.getMusicName());
        tv_type.setText(item.getGsNane());

        // State 0 shows the download icon, states 1 and 3 the play icon, and state 2 the pause
        // icon; any other value keeps the previous image.
        if (item.getMusicState() == 0) {
            iv_show.setImageResource(R.drawable.songbook_download);
        } else if (item.getMusicState() == 1) {
            iv_show.setImageResource(R.drawable.songbook_play);
        } else if (item.getMusicState() == 2) {
            iv_show.setImageResource(R.drawable.songbook_spause);
        } else if (item.getMusicState() == 3) {
            iv_show.setImageResource(R.drawable.songbook_play);
        }
        // The icon is registered for child clicks on every bind, so the host handles taps by view
        // id.
        holder.addOnClickListener(R.id.iv_show_music);
    }

}
