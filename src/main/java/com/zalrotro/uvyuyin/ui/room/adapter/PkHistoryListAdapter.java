/*
 * Binds each PkHistoryBean.DataBean into a PK history row that compares two sides, getWz1 and
 * getWz2. It fills in their avatars, names, result labels and scores, a progress bar they share,
 * the creation time, a duration in seconds and a type label from getState. Both sides are read
 * directly, so each item needs non-null getWz1 and getWz2 values. The row's button is registered
 * as a child click target, and the host handles it through the adapter's child click listener.
 */
package com.zalrotro.uvyuyin.ui.room.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.PkHistoryBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

public class PkHistoryListAdapter extends BaseQuickAdapter<PkHistoryBean.DataBean, BaseViewHolder> {
    public PkHistoryListAdapter(int layoutId) {
        super(layoutId);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PkHistoryBean.DataBean item) {
        TextView tv_type_pkhistory;
        TextView tv_pk_pkhistory;
        TextView tv_onetype_pkhistory;
        TextView tv_twotype_pkhistory;
        TextView tv_onename_pkhistory;
        TextView tv_twoname_pkhistory;
        TextView tv_endtime_pkhistory;
        SimpleDraweeView iv_oneimg_pkhistory;
        SimpleDraweeView iv_twoimg_pkhistory;
        TextView tv_onenumber_pkhistory;
        TextView tv_twonumber_pkhistory;
        ProgressBar progress_pkhistory;

        tv_type_pkhistory = helper.getView(R.id.tv_type_pkhistory);
        tv_pk_pkhistory = helper.getView(R.id.tv_pk_pkhistory);
        tv_onetype_pkhistory = helper.getView(R.id.tv_onetype_pkhistory);
        tv_twotype_pkhistory = helper.getView(R.id.tv_twotype_pkhistory);
        tv_onename_pkhistory = helper.getView(R.id.tv_onename_pkhistory);
        tv_twoname_pkhistory = helper.getView(R.id.tv_twoname_pkhistory);
        tv_endtime_pkhistory = helper.getView(R.id.tv_endtime_pkhistory);
        iv_oneimg_pkhistory = helper.getView(R.id.iv_oneimg_pkhistory);
        iv_twoimg_pkhistory = helper.getView(R.id.iv_twoimg_pkhistory);
        tv_onenumber_pkhistory = helper.getView(R.id.tv_onenumber_pkhistory);
        tv_twonumber_pkhistory = helper.getView(R.id.tv_twonumber_pkhistory);
        progress_pkhistory = helper.getView(R.id.progress_pkhistory);

        helper.setText(R.id.tv_time_pkhistory, item.getCreateTime());
        ImageUtils.loadUri(iv_oneimg_pkhistory, item.getWz1().getImg());
        ImageUtils.loadUri(iv_twoimg_pkhistory, item.getWz2().getImg());
        tv_onename_pkhistory.setText(item.getWz1().getName());
        tv_twoname_pkhistory.setText(item.getWz2().getName());

        // The first side's state alone sets both labels: 1 makes it the winner and the second side
        // the loser, 2 is the reverse, and 3 marks a draw for both. Other values leave whatever
        // labels the recycled view had.
        if (item.getWz1().getState() == 1) {
            tv_onetype_pkhistory.setText(mContext.getString(R.string.tv_win));
            tv_twotype_pkhistory.setText(mContext.getString(R.string.tv_lose));
        } else if (item.getWz1().getState() == 2) {
            tv_onetype_pkhistory.setText(mContext.getString(R.string.tv_lose));
            tv_twotype_pkhistory.setText(mContext.getString(R.string.tv_win));
        } else if (item.getWz1().getState() == 3) {
            tv_onetype_pkhistory.setText(mContext.getString(R.string.tv_flat));
            tv_twotype_pkhistory.setText(mContext.getString(R.string.tv_flat));
        }
        int onenum = item.getWz1().getNum();
        int twonum = item.getWz2().getNum();
        // The bar's maximum is the combined score and its progress is the first side's score, so
        // the filled part is the first side's share. For example, 30 and 10 give a max of 40 and a
        // progress of 30, three quarters filled. Two zero scores give a max of 0 and an empty bar.
        progress_pkhistory.setMax(onenum + twonum);
        progress_pkhistory.setProgress(onenum);
        // Prepending an empty string turns the int into text. Passing the int straight to setText
        // would make it be read as a string resource id.
        tv_onenumber_pkhistory.setText("" + onenum);
        tv_twonumber_pkhistory.setText("" + twonum);
        tv_endtime_pkhistory.setText(item.getSecond() + "s");

        // The impact.ttf asset is loaded again on each bind and applied to the PK label.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/impact.ttf");
        tv_pk_pkhistory.setTypeface(mTypeface);

        // States 1 and 2 choose between two localized type labels. Other values keep the previous
        // text.
        if (item.getState() == 1) {
            tv_type_pkhistory.setText(mContext.getString(R.string.tv_person_pkhistory));
        } else if (item.getState() == 2) {
            tv_type_pkhistory.setText(mContext.getString(R.string.tv_price_pkhistory));
        }

        helper.addOnClickListener(R.id.btn_pk_pkhistory);
    }
}
