/*
 * Binds one ranked user per row, numbering rows from position plus 4. Users whose cloakingstate is
 * 0 are shown anonymously, with a fixed avatar and no level icon or account. Other users show
 * their avatar, their name, their account code and a level icon: a charm icon when type is 2, a
 * wealth icon otherwise. Every row ends with the gap to the user ranked just above.
 */
package com.zalrotro.uvyuyin.ui.home.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import cn.sinata.xldutils.adapter.SimpleRecyclerAdapter;
import cn.sinata.xldutils.adapter.holder.ViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.RankBean;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;

import java.util.ArrayList;

/**
 * 排行榜第 4 名起的列表（前三名在头部）。type 2 为魅力榜，显示魅力等级；其他为财富等级。
 */
public class RankAdapter extends SimpleRecyclerAdapter<RankBean.DataBean> {

    private final int type;

    public RankAdapter(ArrayList<RankBean.DataBean> users, int type) {
        super(users, R.layout.item_rank);
        this.type = type;
    }

    @Override
    public void onBind(int position, RankBean.DataBean data, ViewHolder holder) {
        // Position 0 is shown as 4, position 1 as 5.
        holder.setText(R.id.tv_number_rank, String.valueOf(position + 4));
        SimpleDraweeView head = (SimpleDraweeView) holder.getView(R.id.iv_head_rank);
        TextView name = (TextView) holder.getView(R.id.tv_name_rank);
        TextView account = (TextView) holder.getView(R.id.tv_account_rank);
        // titlestate 2 draws the name in white; any other value draws it in the red title colour.
        name.setTextColor(ContextCompat.getColor(name.getContext(), data.getTitlestate() == 2 ? R.color.white : R.color.titlenamered));
        if (data.getCloakingstate() == 0) {
            // 神秘人
            head.setImageResource(R.drawable.mysticalpersion);
            name.setText("神秘人");
            // Clears any level icon left over from a recycled row.
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Emptied for the same reason, since rows are reused.
            account.setText("");
        } else {
            head.setImageURI(data.getImg());
            name.setText(data.getName());
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, type == 2 ? ImageShowUtils.getCharm(data.getGrade()) : ImageShowUtils.getGrade(data.getGrade()), 0);
            account.setText(name.getContext().getString(R.string.xiuyingid) + " " + data.getUsercoding());
        }
        // The num value is appended unchanged after the label for the gap to the user above.
        holder.setText(R.id.tv_offset_rank, "距离上一名" + data.getNum());
    }
}
