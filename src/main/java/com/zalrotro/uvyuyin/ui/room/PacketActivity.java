/*
 * Shows the detail of one red packet, loaded by the id in the "data" extra. The reply's num goes
 * into tvNum, followed by a string resource, and its redNum array fills the list with one entry
 * per recipient. The detail is requested once, while the view is being set up.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.PacketBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.PacketListAdapter;

import java.util.HashMap;

/**
 * 一个红包的详情：自己抢到的数额和每个人领到的数额。extra: data（红包 id）
 * 回复 data: {num, redNum:[{img,name,time,num}]}
 */
public class PacketActivity extends BaseActivity {

    private TextView tvNum;
    private PacketListAdapter adapter;
    /**
     * Taken from the "data" extra, defaulting to 0 when the extra is missing, and sent as the
     * request's id.
     */
    private int packetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_packet);
    }

    @Override
    public void initData() {
        packetId = getBundleInt("data", 0);
    }

    @Override
    public void initView() {
        setTitleText("红包详情");
        tvNum = findViewById(R.id.tv_num_packet);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView_packet);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PacketListAdapter(R.layout.item_packet);
        recyclerView.setAdapter(adapter);
        // The only place the detail is requested; nothing reloads it later.
        loadDetail();
    }

    @Override
    public void setOnclick() {
    }

    @Override
    public void setResume() {
    }

    private void loadDetail() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("id", packetId);
        HttpManager.getInstance().post(ApiUrls.PACKET_DETAIL, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                JSONObject object = JSON.parseObject(json);
                // A nonzero code shows the message and leaves the amount text and the list empty.
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                // For example, a num of "5" shows as "5" followed by the tv_youz_packet string.
                tvNum.setText(data.getString("num") + getString(R.string.tv_youz_packet));
                // redNum is read back as a JSON string and parsed into RedNumBean rows, the same
                // row type ReceivePacketActivity shows with this adapter.
                adapter.setNewData(JSON.parseArray(data.getString("redNum"), PacketBean.DataBean.RedNumBean.class));
            }
        });
    }
}
