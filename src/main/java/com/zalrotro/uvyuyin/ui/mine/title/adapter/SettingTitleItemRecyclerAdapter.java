/*
 * Lists the selectable title colors, drawing each name and swatch in its own color and marking one
 * row as chosen. The dialog reads the choice through getChoosePostion, and setChoosePostion
 * redraws every row so exactly one shows selected.
 */
package com.zalrotro.uvyuyin.ui.mine.title.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TitleSettingItemBean;

public class SettingTitleItemRecyclerAdapter extends BaseQuickAdapter<TitleSettingItemBean.DataBean.CloakingBean, BaseViewHolder> {

    /**
     * Holds the adapter position of the chosen row; it starts at 0, so the first row is selected
     * until it is changed.
     */
    int choosePostion;

    public int getChoosePostion() {
        return choosePostion;
    }

    public void setChoosePostion(int choosePostion) {
        this.choosePostion = choosePostion;
        notifyDataSetChanged();
    }

    public SettingTitleItemRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, TitleSettingItemBean.DataBean.CloakingBean item) {
        TextView settingTitleName = helper.getView(R.id.setting_title_name);
        TextView settingTitleColor = helper.getView(R.id.setting_title_color);
        settingTitleName.setText(item.getName());
        // type holds a color string for Color.parseColor, such as "#FF0000"; an empty type leaves
        // the views' previous colors, and a string parseColor cannot read throws.
        if (!TextUtils.isEmpty(item.getType())) {
            settingTitleColor.setBackgroundColor(Color.parseColor(item.getType()));
            settingTitleName.setTextColor(Color.parseColor(item.getType()));
        }
        RelativeLayout rlBackTopup = helper.getView(R.id.rl_back_topup);
        // The choice is compared with the holder's current adapter position, and setSelected
        // drives the row background's selected state.
        if (choosePostion == helper.getAdapterPosition()) {
            rlBackTopup.setSelected(true);
        } else {
            rlBackTopup.setSelected(false);
        }
    }
}
