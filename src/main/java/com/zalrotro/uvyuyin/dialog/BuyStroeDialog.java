/*
 * Confirmation dialog for buying a store item. It shows the item name and a list of price options
 * from priceList, and wires the cancel and confirm buttons. purchaseGoods posts a purchase request
 * for the option the adapter marks as chosen and hands the item name to the response callback.
 * showSuccessHint replaces any open hint with a new one whose message depends on purchaseType.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.StoreListBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.adapter.BuyStroeRecyclerAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 商城购买弹窗
 */

public class BuyStroeDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in onCreate; null until then.
     */
    @BindView(R.id.tv_hintshow)
    TextView tvHintshow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    private Context context;
    int userId;  // 用户ID
    int goodsId;
    String goodsName;
    BuyStroeRecyclerAdapter adapter;
    @BindView(R.id.buystroe_recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Indexed by the adapter's chosen position when a purchase is sent.
     */
    private List<StoreListBean.DataEntity.PriceList> priceList;
    /**
     * 0 selects the headwear message and 1 the mount message. With any other value the hint opens
     * without a message.
     */
    private int purchaseType;
     /**
      * Kept so the next success hint can dismiss this one first.
      */
     MyHintDialog hintDialog;


    public BuyStroeDialog(Context context, int goodsId, int userId, String goodsName, List<StoreListBean.DataEntity.PriceList> priceList, int purchaseType) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.goodsId = goodsId;
        this.userId = userId;
        this.goodsName = goodsName;
        this.priceList = priceList;
        this.purchaseType = purchaseType;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_buystroe);
        // Must follow setContentView, because binding looks the views up in the window content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // Runs after binding; before it, tvCancel and tvSure are still null.
        setListeners();

        initData();

        // Sizes the window to wrap its content and centres it on screen.
        getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setListeners() {
        tvCancel.setOnClickListener(new BuyStroeDialogDismissListener(this));
        tvSure.setOnClickListener(new BuyStroeDialogConfirmListener(this));
    }


    private void initData() {
        tvHintshow.setText("确认要购买“" + goodsName + "”吗？");
        adapter = new BuyStroeRecyclerAdapter(R.layout.buy_stroe_recyclerview_item);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        adapter.setNewData(priceList);

        // Item clicks go to a listener that holds this dialog.
        adapter.setOnItemClickListener(new BuyStroeDialogItemClickListener(this));
    }

    /**
     * 购买商品
     */
    final void purchaseGoods(int gid, int buid, String name) {
        // priceList must contain this index; if the list is empty, get below throws.
        int choosePostion = adapter.getChoosePostion();
        // Starts from HttpManager's parameter map and adds the purchase keys to it.
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userId);//用户ID
        params.put("buid", buid);
        params.put("gid", gid);
        // Sends the id of the selected price option, not its list index.
        params.put("day_id", priceList.get(choosePostion).getId());
        HttpManager.getInstance().post(ApiUrls.BUY_GOODS, params, new BuyStroeDialogCallback(this,context,name));
    }

    final void showSuccessHint(String name) {
        // 显示购买成功的提示框
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        hintDialog = new MyHintDialog(context);
        hintDialog.show();
        hintDialog.setSureText("好的");

        // For example, with purchaseType 1 and name "X", the message says the mount has been set
        // to "X".
        if (purchaseType == 0) {  // 头饰
            hintDialog.setMessage("购买成功，我们将自动为您带上 “" + name + "”。您可以在个人资料中修改头饰。");
        } else if (purchaseType == 1) {//座驾
            hintDialog.setMessage("购买成功，我们将自动为您设置座驾为 “" + name + "”。您可以在个人资料中修改座驾。");
        }
    }
}
