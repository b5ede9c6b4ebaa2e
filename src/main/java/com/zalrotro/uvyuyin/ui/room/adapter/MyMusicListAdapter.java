/*
 * Binds each MusicLibBean row to a name text, a getGsNane text and an icon that depends on
 * getMusicState. The icon is registered as a child click target, so taps on it reach the
 * item-child click listener the host sets on the adapter.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.model.MusicLibBean;

public class MyMusicListAdapter extends BaseQuickAdapter<MusicLibBean, BaseViewHolder> {
    public MyMusicListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicLibBean item) {
        TextView tv_name_music;
        TextView tv_type_music;
        ImageView iv_show_music;
        tv_name_music = helper.getView(R.id.tv_name_music);
        tv_type_music = helper.getView(R.id.tv_type_music);
        iv_show_music = helper.getView(R.id.iv_show_music);
        tv_name_music.setText(item.getMusicName());
        tv_type_music.setText(item.getGsNane());

        // 代表播放
        if (item.getMusicState() == 2) {
            // State 2 shows the pause drawable. State 3 and every other value get the play
            // drawable, so a recycled row does not keep an old pause icon.
            iv_show_music.setImageResource(R.drawable.songbook_spause);
        } else if (item.getMusicState() == 3) {
            iv_show_music.setImageResource(R.drawable.songbook_play);

        } else {
            iv_show_music.setImageResource(R.drawable.songbook_play);
        }

        helper.addOnClickListener(R.id.iv_show_music);
    }
}
