/*
 * Dialog that lists winning records supplied by the caller beneath a header row and closes when
 * the close icon is tapped. onCreate binds the views, and then initList builds the adapter, adds
 * the header and attaches a vertical linear layout manager.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.MyWinningRecordAdapter;
import com.zalrotro.uvyuyin.bean.GiftAndGiftNumBean;

import java.util.List;

public class MyWinningRecordDialog extends Dialog {
    private Context context;
    @BindView(R.id.rv_winning_record)
    RecyclerView recyclerView;
    @BindView(R.id.iv_close_winner)
    ImageView ivCloseWinner;
    private MyWinningRecordAdapter recordAdapter;
    private List<GiftAndGiftNumBean.DataBean> records;

    public MyWinningRecordDialog(Context context, List<GiftAndGiftNumBean.DataBean> records) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.records = records;
    }

    private void initList() {
        recordAdapter = new MyWinningRecordAdapter(R.layout.item_winning_record, records);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Inflated against the recycler's parent to get matching layout params, but not attached,
        // because the adapter places the header itself.
        View headerView = getLayoutInflater().inflate(R.layout.item_winning_record_header, (ViewGroup) recyclerView.getParent(), false);
        recordAdapter.addHeaderView(headerView);
        // Vertical by default, so the records stack one per row.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordAdapter);
    }

    @OnClick(R.id.iv_close_winner)
    public void onClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_winning_record);
        ButterKnife.bind(this);
        initHooks();
        // initList must follow bind, because it reads recyclerView.
        initList();
    }

    private void initHooks() {

    }
}
