/*
 * Binds each HotMusicBean.DataBean in a music list that the user picks from. The title joins
 * getMusicName and getGsNane with a hyphen, the second line is getDataLenth formatted by
 * ScanMusicUtils.formatTime, and the icon follows getMusicState.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.HotMusicBean;
import com.zalrotro.uvyuyin.utils.ScanMusicUtils;

public class PlaceMusicListAdapter extends BaseQuickAdapter<HotMusicBean.DataBean, BaseViewHolder> {
    public PlaceMusicListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotMusicBean.DataBean item) {
        TextView tv_name_mymusic;
        TextView tv_type_mymusic;
        ImageView iv_show_mymusic;
        tv_name_mymusic = helper.getView(R.id.tv_name_mymusic);
        tv_type_mymusic = helper.getView(R.id.tv_type_mymusic);
        iv_show_mymusic = helper.getView(R.id.iv_show_mymusic);

        tv_name_mymusic.setText(item.getMusicName() + "-" + item.getGsNane());
        tv_type_mymusic.setText(ScanMusicUtils.formatTime(item.getDataLenth()));

        // State 0 shows the add icon and registers the icon as a child click target, so adding is
        // offered there. State 1 shows the selected drawable and adds no click target on this
        // bind.
        if(item.getMusicState() == 0){
            iv_show_mymusic.setImageResource(R.drawable.add);
            helper.addOnClickListener(R.id.iv_show_mymusic);
        }else if(item.getMusicState() == 1){
            iv_show_mymusic.setImageResource(R.drawable.select_theme);

        }
    }
}
