/*
 * Renders one row of an invite ranking: avatar, sex icon, name, money in yuan, and a rank marker
 * taken from the row's adapter position. The first three rows show a medal image and hide the rank
 * number, and every later row shows the number in another colour instead.
 */
package com.zalrotro.uvyuyin.ui.find.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.InviteRankingBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;

public class InviteRankingRecyAdapter extends BaseQuickAdapter<InviteRankingBean.DataEntity.UserListEntity, BaseViewHolder> {

    public InviteRankingRecyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, InviteRankingBean.DataEntity.UserListEntity item) {
        SimpleDraweeView mShowSdv = helper.getView(R.id.iv_show_ranking);
        ImageView mGradesifv = helper.getView(R.id.iv_gradeshow_ranking);
        ImageView mSexsfv = helper.getView(R.id.iv_sex_ranking);
        TextView mNumgsTv = helper.getView(R.id.tv_gradeshow_ranking);
        TextView mNameTv = helper.getView(R.id.tv_name_ranking);
        TextView mMoneyTv = helper.getView(R.id.tv_show_ranking);
        ImageUtils.loadUri(mShowSdv, item.getImg());
        // Sex 1 shows the male icon and 2 the female icon. Any other value clears the drawable, so
        // a recycled row does not keep the previous user's icon.
        if (item.getSex() == 1) {
            mSexsfv.setImageResource(R.drawable.sex_male);
        } else if (item.getSex() == 2) {
            mSexsfv.setImageResource(R.drawable.sex_female);
        } else {
            mSexsfv.setImageDrawable(null);
        }
        mNameTv.setText(item.getName());
        mMoneyTv.setText(MyUtils.getInstans().doubleTwo(item.getMoney())+"元");

        // The rank comes from the row's place in the adapter, not from the item, so the order of
        // the list decides it. Position 0 is shown as 1.
        int position = helper.getAdapterPosition();
        int num = position + 1;
        mNumgsTv.setText(String.valueOf(num));
        // The font is loaded from the assets on every bind.
        mNumgsTv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/impact.ttf"));
        mNumgsTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Defaults are set first (medal shown, number hidden, white text) so that each branch
        // below changes only what differs and a recycled row is fully reset. For example, position
        // 4 gives num 5: the medal is hidden and "5" is shown in textColor7.
        mGradesifv.setVisibility(View.VISIBLE);
        mNumgsTv.setVisibility(View.INVISIBLE);

        if (position == 0) {
            mGradesifv.setImageResource(R.drawable.goldmedal);
        } else if (position == 1) {
            mGradesifv.setImageResource(R.drawable.silvermedal);
        } else if (position == 2) {
            mGradesifv.setImageResource(R.drawable.bronzemedal);
        } else {
            mNumgsTv.setVisibility(View.VISIBLE);
            mNumgsTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColor7));
            mGradesifv.setVisibility(View.INVISIBLE);
        }

    }
}
