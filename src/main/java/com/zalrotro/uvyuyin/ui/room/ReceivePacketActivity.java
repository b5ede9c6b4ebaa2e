/*
 * Lists the red packets in the room given by the "roomId" extra that can be opened. Tapping a row
 * opens that packet on the server, removes the row, broadcasts the remaining count as packetOver,
 * and opens PacketActivity for that id. Packet ids are kept in packetIds, parallel to the adapter
 * rows, because the rows are parsed into a bean that openPacket does not read an id from.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.PacketBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.PacketListAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.BroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房间里发给自己、还没拆的红包：点一个拆开，再看详情；拆完后广播 packetOver（剩余个数）。extra: roomId
 * 回复 data: [{id,img,name,time,num}]（发红包的人、时间、总额）
 */
public class ReceivePacketActivity extends BaseActivity {

    private PacketListAdapter adapter;
    /**
     * Ids in the same order as the adapter rows; openPacket reads one by tapped position and
     * removes its entry after a successful open.
     */
    private final List<Integer> packetIds = new ArrayList<>();
    private String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_receive_packet);
    }

    @Override
    public void initData() {
        roomId = getBundleString("roomId");
    }

    @Override
    public void initView() {
        setTitleText("红包");
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView_packet);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PacketListAdapter(R.layout.item_packet);
        recyclerView.setAdapter(adapter);
        loadPackets();
    }

    @Override
    public void setOnclick() {
        // The listener is set on the adapter created in initView, so initView must have run first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                openPacket(position);
            }
        });
    }

    @Override
    public void setResume() {
    }

    private void loadPackets() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("rid", roomId);
        HttpManager.getInstance().post(ApiUrls.PACKET_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                JSONObject object = JSON.parseObject(json);
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                JSONArray data = object.getJSONArray("data");
                // The ids are rebuilt from the same array that fills the adapter below, so index i
                // in both refers to the same packet.
                packetIds.clear();
                for (int i = 0; data != null && i < data.size(); i++) {
                    packetIds.add(data.getJSONObject(i).getIntValue("id"));
                }
                // The data array is parsed a second time from its string form, this time as typed
                // rows for the shared adapter.
                adapter.setNewData(JSON.parseArray(object.getString("data"), PacketBean.DataBean.RedNumBean.class));
                if (packetIds.isEmpty()) {
                    showToast("没有可以拆的红包");
                }
            }
        });
    }

    private void openPacket(final int position) {
        // Ignores positions that fall outside the id list.
        if (position < 0 || position >= packetIds.size()) {
            return;
        }
        // The id is captured before the request, because the rows can shift while it is pending.
        final int id = packetIds.get(position);
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("id", id);
        HttpManager.getInstance().post(ApiUrls.OPEN_PACKET, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() != 0) {
                    showToast(bean.getMsg());
                    return;
                }
                // The id is looked up again instead of trusting the tapped position, because
                // another opening may have removed rows while this request was pending. For
                // example, tapping rows 0 and 1 quickly: after the first reply removes row 0, the
                // second packet sits at index 0.
                int index = packetIds.indexOf(id);
                if (index >= 0) {
                    packetIds.remove(index);
                    // The same index is removed from the adapter data, keeping the rows and ids
                    // aligned.
                    adapter.getData().remove(index);
                }
                adapter.notifyDataSetChanged();
                // Sends the count of packets still listed; for example, 3 listed before opening
                // one sends 2.
                BroadcastManager.getInstance(ReceivePacketActivity.this).sendBroadcast("packetOver", packetIds.size());
                Bundle bundle = new Bundle();
                bundle.putInt("data", id);
                // The detail screen for the opened packet is started after every successful open.
                ActivityCollector.getActivityCollector().toOtherActivity(PacketActivity.class, bundle);
            }
        });
    }
}
