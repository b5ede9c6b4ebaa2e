/*
 * Dialog for buying or renewing a title, built on the store dialog's layout. type 1 means purchase
 * and any other value means renewal; it picks the heading, the prompt, the request's type value
 * and the success message. The day options fill a list, and an empty-data view appears when there
 * are none. purchaseTitle posts a request for the chosen option, and showSuccessHint replaces any
 * open hint with a new one. A RefreshListener can be stored through setRefreshListener.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BuyTitleShowInfoBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.title.BuyTitleRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 爵位弹窗
 */
public class BuyTitleDialog extends Dialog {

    @BindView(R.id.tv_hintshow)
    TextView tvHintshow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.buystroe_recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Kept so the next success hint can dismiss this one first.
     */
    MyHintDialog hintDialog;
    @BindView(R.id.tv_hinttitle)
    TextView tvHintTitle;
    private Context context;
    private int titleId;

    BuyTitleRecyclerAdapter adapter;

    /**
     * 1 means purchase; every other value is treated as renewal.
     */
    private int type; // 1购买，否则续费
    private int userId; // 用户ID
    /**
     * Supplies the day options and is indexed by the adapter's chosen position in purchaseTitle.
     */
    List<BuyTitleShowInfoBean.DataBean.DayBean> dayList;
    String titleName;

    public BuyTitleDialog(Context context, int userId, int titleId, String titleName, List<BuyTitleShowInfoBean.DataBean.DayBean> dayList, int type) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.titleId = titleId;
        this.titleName = titleName;
        this.dayList = dayList;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_buystroe);
        // Must follow setContentView, because binding looks the views up in the window content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setListeners();
        initData();
        // These WRAP_CONTENT constants come from ViewGroup, so the window wraps its content
        // exactly as with any other layout-params class.
        getWindow().setLayout(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setListeners() {
        tvCancel.setOnClickListener(new BuyTitleDialogDismissListener(this));
        tvSure.setOnClickListener(new BuyTitleDialogConfirmListener(this));
    }


    private void initData() {
        // For example, with type 1 and titleName "Knight", the heading reads as a purchase and the
        // prompt asks to confirm buying "Knight".
        if (type == 1) {
            tvHintTitle.setText("购买爵位");
            tvHintshow.setText("确认要购买“" + titleName + "”吗？");
        } else {
            tvHintTitle.setText("续费爵位");
            tvHintshow.setText("确认要续费“" + titleName + "”吗？");
        }

        adapter = new BuyTitleRecyclerAdapter(R.layout.buy_stroe_recyclerview_item);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        adapter.setNewData(dayList);

        adapter.setOnItemClickListener(new BuyTitleDialogItemClickListener(this));

        // 设置空布局
        View emptyView = View.inflate(context, R.layout.layout_nodata, null);
        ImageView noDataImage = (ImageView) emptyView.findViewById(R.id.iv_nodata);
        TextView noDataText = (TextView) emptyView.findViewById(R.id.tv_nodata);
        noDataImage.setVisibility(View.GONE);
        noDataText.setText("暂无数据！");
        adapter.setEmptyView(emptyView);
    }


    /**
     * 购买爵位
     */
    void purchaseTitle(String title) {
        // Read before the emptiness check, but used only after it.
        int choosePostion = adapter.getChoosePostion();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userId);
        params.put("tid", titleId);
        // A null or empty day list shows a toast and returns without sending any request.
        if (dayList == null || dayList.size() == 0) {
            Toast.makeText(context, "暂时不能购买！", Toast.LENGTH_SHORT).show();
            return;
        }
        // This request uses the key "dayid", while the store dialog uses "day_id".
        params.put("dayid", dayList.get(choosePostion).getId());
        // Sends the purchase-or-renew flag along with the request.
        params.put("type", type);
        // The callback receives the title and the chosen index as well.
        HttpManager.getInstance().post(ApiUrls.BUY_TITLE, params, new BuyTitleCallback(this, context, title,choosePostion));
    }

    final void showSuccessHint(String rank, String itemName) {
        // 显示购买成功或者续费的提示框
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        hintDialog = new MyHintDialog(context);
        hintDialog.show();
        hintDialog.setSureText("好的");

        if (type == 1) {
            hintDialog.setMessage("您已购买 “ " + rank + " ” 爵位 “ " + itemName + " ” 成功!");
        } else {
            hintDialog.setMessage("您已续费 “ " + rank + " ” 爵位 “ " + itemName + " ” 成功!");
        }
    }



    /**
     * Stores the listener in the package-visible field below.
     */
    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Null until setRefreshListener is called.
     */
    RefreshListener refreshListener;

    public interface RefreshListener {
        void refreshView();
    }
}
