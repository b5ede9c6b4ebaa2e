/*
 * Binds one auction ranking row per RoomAuctionBean.DataBean: avatar, name, sex icon, a count, a
 * level badge, and a second block for the user returned by getCharmModels(). The row's rank comes
 * from the holder's adapter position, not from the item, so the data list must already be in rank
 * order. The first three positions show medal images and every later position shows a 1-based
 * number. The rank views are reset to the medal state before the position check, so a recycled row
 * never keeps a previous row's number.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.RoomAuctionBean;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class AuctionListAdapter extends BaseQuickAdapter<RoomAuctionBean.DataBean, BaseViewHolder> {

    public AuctionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomAuctionBean.DataBean item) {
        // Only sex codes 1 and 2 set an icon; any other value clears the image.
        ImageUtils.loadUri((SimpleDraweeView) holder.getView(R.id.iv_show_auction), item.getImg());
        holder.setText(R.id.tv_name_auction, item.getName());
        final ImageView gradeshow_Img = (ImageView) holder.getView(R.id.iv_sex_auction);
        if (item.getSex() == 1) {
            //男
            gradeshow_Img.setImageResource(R.drawable.sex_male);
        } else if (item.getSex() == 2) {
            //女
            gradeshow_Img.setImageResource(R.drawable.sex_female);
        } else {
            gradeshow_Img.setImageDrawable(null);
        }

        // The count is joined with a localized suffix string; for example, a num of 5 gives "5"
        // followed by that string.
        holder.setText(R.id.tv_endcenter_auction, item.getNum() + mContext.getString(R.string.tv_down_ranking));

        final TextView gradeshow_number = (TextView) holder.getView(R.id.tv_gradeshow_auction);
        ImageView gradeshow_pic = (ImageView) holder.getView(R.id.iv_gradeshow_auction);
        // The position is 0-based; the branches below turn it into a medal or a shown rank.
        int position = holder.getAdapterPosition();
        // The font is loaded from assets on every bind. It is applied even when a medal shows,
        // because the same number view is reused across rows.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/impact.ttf");
        gradeshow_number.setTypeface(typeface);//修改字体
        gradeshow_number.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        gradeshow_pic.setVisibility(View.VISIBLE);
        // The default state is medal shown and number hidden; only positions 3 and up swap the
        // two.
        gradeshow_number.setVisibility(View.INVISIBLE);
        //0,1,2 显示金银铜 3开始显示数字 4.5.6
        if (position == 0) {
            //金牌
            gradeshow_pic.setImageResource(R.drawable.goldmedal);
        } else if (position == 1) {
            //银牌
            gradeshow_pic.setImageResource(R.drawable.silvermedal);
        } else if (position == 2) {
            //铜牌
            gradeshow_pic.setImageResource(R.drawable.bronzemedal);
        } else {
            //数字
            gradeshow_number.setVisibility(View.VISIBLE);
            // The shown rank is position + 1; for example, position 3 gives "4", the first row
            // without a medal.
            gradeshow_number.setText(String.valueOf(position + 1));
            gradeshow_number.setTextColor(ContextCompat.getColor(mContext, R.color.textColor7));
            gradeshow_pic.setVisibility(View.INVISIBLE);
        }

        ImageView iv_grade_auction = (ImageView) holder.getView(R.id.iv_grade_auction);
        // ImageShowUtils.getGrade turns the item's grade into the drawable resource id used for
        // the level badge.
        iv_grade_auction.setImageResource(ImageShowUtils.getGrade(item.getGrade()));

        final ImageView sendgradeshow_Img = (ImageView) holder.getView(R.id.iv_sex_send_auction);
        SimpleDraweeView sendshow_Img = (SimpleDraweeView) holder.getView(R.id.iv_send_auction);
        TextView sendname_tv = (TextView) holder.getView(R.id.tv_send_auction);
        // getCharmModels() must be non-null, or this line and the three uses below throw
        // NullPointerException.
        ImageUtils.loadUri(sendshow_Img, item.getCharmModels().getImg());
        if (item.getCharmModels().getSex() == 1) {
            //男
            sendgradeshow_Img.setImageResource(R.drawable.sex_male);
        } else if (item.getCharmModels().getSex() == 2) {
            //女
            sendgradeshow_Img.setImageResource(R.drawable.sex_female);
        } else {
            sendgradeshow_Img.setImageDrawable(null);
        }
        sendname_tv.setText(item.getCharmModels().getName());
    }

}
