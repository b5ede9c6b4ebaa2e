/*
 * Room contribution ranking shown in a bottom sheet. The pair type and state starts at 1 and 1 and
 * together picks the list. Each tab click sets one of them; then showChoose recolours the tabs
 * from the pair, and loadRanking requests the ranking for this room with the same pair. The
 * response goes to a MyRankingDialogCallback built with this dialog, and RankingAdapter draws the
 * rows.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.MyRankingBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

/**
 * 房间贡献榜：财富（type 1）/ 魅力（type 2），昨日（state 0）、今日（1）、本周（2）、总榜（3）
 */
public class MyRankingDialog extends Dialog {
    @BindView(R.id.tv_cai_myranking)
    TextView tvCaiMyranking;
    @BindView(R.id.view_cai_myranking)
    View viewCaiMyranking;
    @BindView(R.id.rl_cai_myranking)
    RelativeLayout rlCaiMyranking;
    @BindView(R.id.tv_charm_myranking)
    TextView tvCharmMyranking;
    @BindView(R.id.view_charm_myranking)
    View viewCharmMyranking;
    @BindView(R.id.rl_charm_myranking)
    RelativeLayout rlCharmMyranking;
    @BindView(R.id.iv_close_myranking)
    ImageView ivCloseMyranking;
    @BindView(R.id.tv_yesterday_myranking)
    TextView tvYesterDayMyranking;
    @BindView(R.id.tv_day_myranking)
    TextView tvDayMyranking;
    @BindView(R.id.tv_week_myranking)
    TextView tvWeekMyranking;
    @BindView(R.id.tv_all_myranking)
    TextView tvAllMyranking;
    @BindView(R.id.mRecyclerView_myranking)
    RecyclerView mRecyclerViewMyranking;
    @BindView(R.id.textView4)
    TextView textView4;
    Context context;
    String roomId;
    /**
     * Both are read by showChoose and sent by loadRanking, so they must be set before either runs;
     * the initial values drive the first highlight and the first request.
     */
    int type = 1;
    int state = 1;
    RankingAdapter adapter;
    MyBottomPersonDialog personDialog;

    public MyRankingDialog(Context context, String roomId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myranking);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        adapter = new RankingAdapter();
        mRecyclerViewMyranking.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewMyranking.setAdapter(adapter);
        // Row clicks go to MyRankingItemClickListener, which receives this dialog.
        adapter.setOnItemClickListener(new MyRankingItemClickListener(this));
        // Highlighting comes first, then loading, so the tabs already show the pair being
        // requested.
        showChoose();
        loadRanking();
    }

    private void loadRanking() {
        // The base params map gets the room id and the current pair. Each call sends a fresh
        // request, even if the pair did not change.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("rid", roomId);
        params.put("type", type);
        params.put("state", state);
        HttpManager.getInstance().request(ApiUrls.ROOM_RANKING, params, new MyRankingDialogCallback(this, context));
    }

    private void showChoose() {
        // Each tab is coloured by whether its value equals the current pair. Since type only takes
        // 1 or 2 and state only 0 to 3, exactly one type tab and one state tab show the red
        // colour.
        int on = ContextCompat.getColor(context, R.color.red);
        int off = ContextCompat.getColor(context, R.color.textColor7);
        tvCaiMyranking.setTextColor(type == 1 ? on : off);
        // Underlines use INVISIBLE rather than GONE, so they keep their space and the tab row does
        // not shift when the underline moves.
        viewCaiMyranking.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        tvCharmMyranking.setTextColor(type == 2 ? on : off);
        viewCharmMyranking.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        tvYesterDayMyranking.setTextColor(state == 0 ? on : off);
        tvDayMyranking.setTextColor(state == 1 ? on : off);
        tvWeekMyranking.setTextColor(state == 2 ? on : off);
        tvAllMyranking.setTextColor(state == 3 ? on : off);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_myranking:
                dismiss();
                // Close returns before the reload below. Every other id, known or not, falls
                // through to showChoose and loadRanking, so tapping the tab that is already chosen
                // reloads the same list.
                return;
            case R.id.rl_cai_myranking:
                type = 1;
                break;
            case R.id.rl_charm_myranking:
                type = 2;
                break;
            case R.id.tv_yesterday_myranking:
                state = 0;
                break;
            case R.id.tv_day_myranking:
                state = 1;
                break;
            case R.id.tv_week_myranking:
                state = 2;
                break;
            case R.id.tv_all_myranking:
                state = 3;
                break;
        }
        showChoose();
        loadRanking();
    }

    /**
     * 榜单行：名次；隐身用户（cloakingstate 0）显示“神秘人”，其他显示 ID
     */
    static class RankingAdapter extends BaseQuickAdapter<MyRankingBean.DataBean, BaseViewHolder> {
        RankingAdapter() {
            super(R.layout.item_myranking);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyRankingBean.DataBean item) {
            // Rank is the adapter position plus one; for example, the third row shows 3.
            helper.setText(R.id.tv_number_myranking, String.valueOf(helper.getAdapterPosition() + 1));
            helper.setText(R.id.tv_name_myranking, item.getCloakingstate() == 0 ? "神秘人" : "ID:" + item.getId());
        }
    }
}
