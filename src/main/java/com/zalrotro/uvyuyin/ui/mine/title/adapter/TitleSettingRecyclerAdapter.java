/*
 * Turns each privilege entry into one of four row kinds, picked by keywords in its msg text:
 * color, broadcast speaker, hot, or a plain on/off switch. The activity implements onSetTitleFun,
 * and every row hands it the entry's state so the activity can decide whether the feature is
 * unlocked. Switch rows also pass 0 or 1 and their adapter position. The listener must be set
 * before any row is tapped, because the handlers call it without a check.
 */
package com.zalrotro.uvyuyin.ui.mine.title.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TItleSettingListBean;

/**
 * 设置爵位功能RecyclerView适配器
 */
public class TitleSettingRecyclerAdapter extends BaseQuickAdapter<TItleSettingListBean.DataBean, BaseViewHolder> {

    /**
     * Set by getOnSetTitleFun; all click and switch handlers read it.
     */
    private onSetTitleFun onSetTitleFun;

    /**
     * state is the entry's unlock flag; for setTitleYesOrNo, yes is 0 for switched on and 1 for
     * off, and position is the row's adapter position.
     */
    public interface onSetTitleFun {
        void setTitleYesOrNo(int state, int yes, int position);

        void setTitleSizeColor(int state);

        void setSendAllNoticion(int state);

        void setRcdHot(int state);
    }

    /**
     * Stores the listener and returns nothing.
     */
    public void getOnSetTitleFun(onSetTitleFun click) {
        this.onSetTitleFun = click;
    }

    public TitleSettingRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TItleSettingListBean.DataBean item) {
        helper.setText(R.id.title_setting_itemname, item.getMsg());
        Switch titleSwitch = helper.getView(R.id.title_setting_itemswitch);
        TextView titleColor = helper.getView(R.id.title_setting_itemcolor);
        RelativeLayout rela = helper.getView(R.id.title_setting_rela);
        ImageView arrows = helper.getView(R.id.arrows);
        // Holders are recycled, so the row click is cleared first; otherwise a switch row could
        // keep a broadcast or hot handler from an earlier binding.
        rela.setOnClickListener(null);
        // The keywords are checked in this order, so a msg containing both the color and the
        // speaker keyword becomes a color row.
        if (item.getMsg().contains("颜色")) {
            titleSwitch.setVisibility(View.GONE);
            titleColor.setVisibility(View.VISIBLE);
            arrows.setVisibility(View.GONE);
            // getTypeface must be a color string that Color.parseColor can read, or the bind
            // throws.
            titleColor.setTextColor(Color.parseColor(item.getTypeface()));
            titleColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSetTitleFun.setTitleSizeColor(item.getState());
                }
            });
        } else if (item.getMsg().contains("喇叭")) {
            titleSwitch.setVisibility(View.GONE);
            titleColor.setVisibility(View.GONE);
            arrows.setVisibility(View.VISIBLE);
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSetTitleFun.setSendAllNoticion(item.getState());
                }
            });
        } else if (item.getMsg().contains("热门")) {
            titleSwitch.setVisibility(View.GONE);
            titleColor.setVisibility(View.GONE);
            arrows.setVisibility(View.VISIBLE);
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSetTitleFun.setRcdHot(item.getState());
                }
            });
        } else {
            titleSwitch.setVisibility(View.VISIBLE);
            titleColor.setVisibility(View.GONE);
            arrows.setVisibility(View.GONE);
            // The old listener is removed before setChecked, so restoring the saved state while
            // binding does not fire a server request.
            titleSwitch.setOnCheckedChangeListener(null);
            // A cloakingstate of 0 means hiding is on, so the switch shows checked; any other
            // value shows unchecked.
            if (item.getCloakingstate() == 0) {
                titleSwitch.setChecked(true);//默认按钮打开
            } else {
                titleSwitch.setChecked(false);//默认按钮关闭
            }
            titleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked sends yes=0 and unchecked sends yes=1; for example, switching off
                    // row 0 calls setTitleYesOrNo(state, 1, 0). The position is read when the
                    // switch changes, not when the row is bound.
                    if (isChecked) {
                        onSetTitleFun.setTitleYesOrNo(item.getState(), 0, helper.getAdapterPosition());
                    } else {
                        onSetTitleFun.setTitleYesOrNo(item.getState(), 1, helper.getAdapterPosition());
                    }
                }
            });
        }
    }
}
