/*
 * Shows the stored gold balance and a three-column grid of top-up amounts. Tapping an amount marks
 * it as chosen, and the pay button acts on that choice. chosen is the shared state: the item
 * listener writes it, and the adapter's convert reads it to mark the matching row as selected. The
 * balance is read from shared preferences in setResume and defaults to 0.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.Arrays;

/**
 * 充值：当前金币余额与可选金额（元），选一个后支付。
 */
public class TopupActivity extends BaseActivity {

    /**
     * Integer rather than int, so Arrays.asList yields a List<Integer> that matches the adapter's
     * item type.
     */
    private static final Integer[] AMOUNTS = {6, 30, 98, 298, 518, 998};

    private TextView tvGold;
    private AmountAdapter adapter;
    /**
     * -1 means nothing is chosen, and pay refuses in that case.
     */
    private int chosen = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_topup);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitleText("充值");
        tvGold = findViewById(R.id.tv_gold_topup);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView_topup);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AmountAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(AMOUNTS));
    }

    @Override
    public void setOnclick() {
        // adapter is created in initView, so this must run after it or adapter is still null.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                chosen = position;
                // Rebinds every row, so the old choice loses its selected state and the new one
                // gains it.
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_pay_topup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    @Override
    public void setResume() {
        tvGold.setText("金币余额：" + SharedPreferenceUtils.get(this, Const.User.GOLD, 0));
    }

    private void pay() {
        if (chosen < 0) {
            showToast("请选择充值金额");
            return;
        }
        // No payment service is reachable here: every payment answers "unpaid" and the balance stays as it is.
        showToast("支付未完成（未支付），余额未变");
    }

    private class AmountAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        AmountAdapter() {
            super(R.layout.item_topup);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            helper.setText(R.id.tv_money_topup, item + "元");
            // Compares the row's position with chosen; when chosen is -1, no row is selected.
            helper.getView(R.id.tv_money_topup).setSelected(helper.getAdapterPosition() == chosen);
        }
    }
}
