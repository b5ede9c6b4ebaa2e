/*
 * Shows a dialog with a three-column grid of items loaded from the server for one user, plus a
 * cancel text. onCreate sets the layout, binds the views with ButterKnife, builds the grid and
 * sends the request, then makes the window transparent and full width. The reply goes to
 * GiftGroupLoadCallback, which is given this dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.DaJiangAdapter;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

public class YaoBiDialog extends Dialog {
    private Context context;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private String name;
    private int rewardType;
    private int userId;
    private String extra;

    DaJiangAdapter adapter;

    /**
     * Only stores the arguments; views are set up in onCreate when the dialog is first shown.
     */
    public YaoBiDialog(Context context, int userId, String extra) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.extra = extra;
    }


    private void initViews() {
        tvCancel.setOnClickListener(new YaoBiDismissListener(this));


        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // The adapter starts with a null list, so the grid shows nothing until data is set on it.
        adapter = new DaJiangAdapter(R.layout.item_layout_grid_dajiang, null);
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(gridLayoutManager);
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.grid_dajiang_layout);
        // Binding must follow setContentView so the ids exist, and precede initViews, which uses
        // rvView and tvCancel.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initViews();
        // Window changes come after setContentView; a transparent background with full width and
        // content height lets the layout's own shape show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

    }

    private void requestData() {
        // Starts from the base parameters from HttpManager and adds uid before posting to the
        // DAJIANG_LIST address.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", userId);
        HttpManager.getInstance().sendRequest(ApiUrls.DAJIANG_LIST, params, new GiftGroupLoadCallback(this, context));
    }

}
