/*
 * Dialog that shows a prize list handed to it by the caller and makes no network request. onCreate
 * binds the views and gives the second recycler a smooth-scrolling layout manager and an adapter
 * over the prizes. It then shows the stored key count. Only the second recycler is visible; the
 * first one is hidden.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.MyWinningPrizesAdapter;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.giftanim.SmoothScrollLayoutManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWinningPrizesDialog1 extends Dialog {
    @BindView(R.id.rv_winning_prizes)
    RecyclerView recyclerView;
    @BindView(R.id.rv_winning_prizes1)
    RecyclerView recyclerView1;
    @BindView(R.id.iv_close_winner)
    ImageView ivCloseWinner;
    @BindView(R.id.iv_sure)
    ImageView btnSure;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_key_num)
    TextView tv_key_num;
    MyWinningPrizesAdapter prizeAdapter;
    private boolean dismissed = false;
    private Context context;
    /**
     * Replaced by an empty list in initAdapter when the caller passes null, so the adapter never
     * receives null.
     */
    private List<TurntableGiftBean.DataBean.LotteryBean> prizes;

    public MyWinningPrizesDialog1(Context context, List<TurntableGiftBean.DataBean.LotteryBean> prizes) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.prizes = prizes;
    }

    private void initAdapter() {
        // Both prize dialogs use the same layout; this one hides the animated list and shows the
        // plain one.
        recyclerView.setVisibility(View.GONE);
        recyclerView1.setVisibility(View.VISIBLE);
        if (prizes == null) {
            prizes = new ArrayList<>();
        }
        prizeAdapter = new MyWinningPrizesAdapter(
                R.layout.item_winning_prizes, prizes);
        recyclerView1.setAdapter(prizeAdapter);
    }

    private void initLayoutManager() {
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
        recyclerView1.setLayoutManager(layoutManager);
    }

    public void hideTitle() {
        // INVISIBLE keeps the title's space, so the list does not shift upward.
        llTitle.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_close_winner, R.id.iv_sure})
    public void onClick() {
        // Wired to both the close icon and the confirm icon.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_winning_prizes);
        // Binding must come before the init calls, because they read the bound recyclers.
        ButterKnife.bind(this);
        initLayoutManager();
        initAdapter();
        // Reads the key count with a default of 0 and unboxes it. A stored value of 7 shows the
        // label followed by 7.
        tv_key_num.setText("钥匙 " + ((Integer) SharedPreferenceUtils.get(context, Const.User.APPKEYNUM, 0)).intValue());

    }

    /**
     * Valid only after onCreate, since ivMore is bound there.
     */
    public void setMoreClickListener(View.OnClickListener listener) {
        ivMore.setOnClickListener(listener);
    }

    public void setMoreText(String moreText) {
        tvMore.setText(moreText);
    }
}
