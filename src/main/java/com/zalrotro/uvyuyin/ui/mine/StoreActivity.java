/*
 * Store grid for two kinds of goods, selected by the tabs as type 0 or type 1. Each tab change
 * records the type and requests STORE_LIST for it. A response is shown only if its type still
 * matches the selected one, and its items stay raw JSON objects. Tapping an item turns its
 * priceList into typed beans and opens BuyStroeDialog with the item's id, name, prices and the
 * current type. The gold balance is read from preferences in setResume, from the same key
 * WalletActivity updates.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.StoreListBean;
import com.zalrotro.uvyuyin.dialog.BuyStroeDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商城：头饰（type 0）、座驾（type 1）两类。
 * STORE_LIST{uid,type} → data[{id,name,img,priceList[{id,content,price}]}]；点击商品用 BuyStroeDialog 选时长购买
 */
public class StoreActivity extends BaseActivity implements View.OnClickListener {
    TextView tvHeadwearStore;
    TextView tvCarStore;
    TextView tvBalanceStore;
    GoodsAdapter adapter;
    /**
     * The selected category: 0 for headwear, 1 for cars. It is read both by the response check and
     * when the buy dialog opens.
     */
    int type;
    /**
     * Held so that a dialog still showing is dismissed before a new one replaces it.
     */
    BuyStroeDialog buyStroeDialog;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_store);
    }

    @Override
    public void initView() {
        setTitleText("商城");
        tvHeadwearStore = findViewById(R.id.tv_headwear_store);
        tvCarStore = findViewById(R.id.tv_car_store);
        tvBalanceStore = findViewById(R.id.tv_balance_store);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView_store);
        // Three goods per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GoodsAdapter();
        recyclerView.setAdapter(adapter);
        View emptyView = View.inflate(this, R.layout.layout_nodata, null);
        ((TextView) emptyView.findViewById(R.id.tv_nodata)).setText("暂无商品");
        // The "暂无商品" view appears whenever the adapter holds no items, including after a failed or
        // empty load.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                showBuyDialog(adapter.getItem(position));
            }
        });
        // Selects the headwear tab and sends the first request. No other call loads goods on first
        // display.
        setType(0);
    }

    @Override
    public void setOnclick() {
        tvHeadwearStore.setOnClickListener(this);
        tvCarStore.setOnClickListener(this);
    }

    @Override
    public void setResume() {
        // The cached gold value, 0 if none is stored, is appended to the label text.
        tvBalanceStore.setText("金币余额：" + SharedPreferenceUtils.get(this, Const.User.GOLD, 0));
    }

    @Override
    public void onClick(View view) {
        // Only the two tabs have this listener, so any id other than the car tab means headwear
        // (0).
        setType(view.getId() == R.id.tv_car_store ? 1 : 0);
    }

    private void setType(int type) {
        // The field is set before the request is sent, so the response check compares against the
        // newest selection.
        this.type = type;
        tvHeadwearStore.setSelected(type == 0);
        tvCarStore.setSelected(type == 1);
        getGoodsCall(type);
    }

    /**
     * The captured parameter records which type this request was for, so its response can be
     * compared with the field.
     */
    private void getGoodsCall(final int type) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("type", type);
        HttpManager.getInstance().request(ApiUrls.STORE_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                JSONObject object = JSON.parseObject(json);
                // The error check comes before the stale check, so a failed response for a
                // category the user has left still shows its toast.
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                //切换过类别后，旧类别的结果不再显示
                if (type != StoreActivity.this.type) {
                    // Example: the user opens on headwear (0) and taps cars (1) before the first
                    // reply arrives. That reply carries type 0, the field is now 1, and it is
                    // discarded.
                    return;
                }
                JSONArray data = object.getJSONArray("data");
                List<JSONObject> goods = new ArrayList<>();
                // A null data array skips the loop and leaves an empty list, which shows the empty
                // view.
                for (int i = 0; data != null && i < data.size(); i++) {
                    goods.add(data.getJSONObject(i));
                }
                // Replaces the whole grid and does not append to it.
                adapter.setNewData(goods);
            }
        });
    }

    private void showBuyDialog(JSONObject goods) {
        JSONArray prices = goods.getJSONArray("priceList");
        // Goods without a price list cannot be bought, so no dialog opens.
        if (prices == null || prices.isEmpty()) {
            showToast("暂时不能购买！");
            return;
        }
        // The JSON array is serialized and parsed again to turn the raw objects into the PriceList
        // beans the dialog takes.
        List<StoreListBean.DataEntity.PriceList> priceList = JSON.parseArray(prices.toJSONString(), StoreListBean.DataEntity.PriceList.class);
        if (buyStroeDialog != null && buyStroeDialog.isShowing()) {
            buyStroeDialog.dismiss();
        }
        // The type passed is the current selection, which matches this item's category because
        // stale lists are never shown.
        buyStroeDialog = new BuyStroeDialog(this, goods.getIntValue("id"), userToken, goods.getString("name"), priceList, type);
        buyStroeDialog.show();
    }

    /**
     * 商品格子：图片、名称、最低价
     */
    static class GoodsAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        GoodsAdapter() {
            super(R.layout.item_store_goods);
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject goods) {
            // The price cell shows the first priceList entry as the server ordered it. Example:
            // price 30 with content "7天" shows "30 金币/7天", and a missing or empty list shows
            // nothing.
            ImageUtils.loadUri((SimpleDraweeView) holder.getView(R.id.iv_img_goods), goods.getString("img"));
            holder.setText(R.id.tv_name_goods, goods.getString("name"));
            JSONArray prices = goods.getJSONArray("priceList");
            if (prices == null || prices.isEmpty()) {
                holder.setText(R.id.tv_price_goods, "");
            } else {
                holder.setText(R.id.tv_price_goods, prices.getJSONObject(0).getIntValue("price") + " 金币/"
                        + prices.getJSONObject(0).getString("content"));
            }
        }
    }

    @Override
    public void initData() {

    }
}
