/*
 * Inflates one row layout per holder and fills it from the prize at the bound position. The
 * picture goes to the image view through ImageUtils and the label goes to the text view. Each view
 * holder looks up its two views once, so binding only sets content.
 */
package com.zalrotro.uvyuyin.giftanim;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.List;

/**
 * One row per prize drawn: picture and name, with "x" and the count when the count is positive.
 * The list is kept (not copied), so adding to it and notifying shows the new prizes.
 */
public class TurntablePrizeAdapter extends RecyclerView.Adapter<TurntablePrizeAdapter.ViewHolder> {
    private final Context context;
    private final List<TurntableGiftBean.DataBean.LotteryBean> prizes;

    public TurntablePrizeAdapter(Context context, List<TurntableGiftBean.DataBean.LotteryBean> prizes) {
        this.context = context;
        this.prizes = prizes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_winning_prizes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TurntableGiftBean.DataBean.LotteryBean prize = prizes.get(position);
        ImageUtils.loadUri(holder.ivPrizes, prize.getImgFM());
        // A prize named Rose with count 3 shows Rosex3 with no spaces, and a count of 0 or less
        // shows just Rose.
        if (prize.getNum() > 0) {
            holder.tvPrizes.setText(prize.getName() + "x" + prize.getNum());
        } else {
            holder.tvPrizes.setText(prize.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so it must match what was last notified.
        return prizes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView ivPrizes;
        final TextView tvPrizes;

        ViewHolder(View itemView) {
            super(itemView);
            ivPrizes = itemView.findViewById(R.id.iv_prizes);
            tvPrizes = itemView.findViewById(R.id.tv_prizes);
        }
    }
}
