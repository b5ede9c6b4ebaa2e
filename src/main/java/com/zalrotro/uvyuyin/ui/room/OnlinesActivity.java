/*
 * Lists up to 100 users currently in a room. When one is tapped, it asks the server to put that
 * user on the mic slot given by the "type" extra. On success it finishes with RESULT_OK; on
 * failure it shows the server message and stays open. The room id from the extras goes out as pid
 * in both the list request and the mic request.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.adapter.OnlinesAdapter;

import java.util.HashMap;

/**
 * 抱上麦：房间在线用户列表，点一个人把他抱上麦位 type（麦序，从 1 起）。extras: roomId, type
 */
public class OnlinesActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private OnlinesAdapter adapter;
    /**
     * Room id from the "roomId" extra, sent as pid in both requests.
     */
    private String roomId;
    /**
     * Mic slot number from the "type" extra, defaulting to 1.
     */
    private int sequence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_onlines);
    }

    @Override
    public void initData() {
        roomId = getBundleString("roomId");
        sequence = getBundleInt("type", 1);
    }

    @Override
    public void initView() {
        setTitleText("抱上麦");
        mRecyclerView = findViewById(R.id.mRecyclerView_onlines);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OnlinesAdapter(R.layout.item_onlines);
        mRecyclerView.setAdapter(adapter);
        loadUsers();
    }

    @Override
    public void setOnclick() {
        // The listener is set on the adapter created in initView, so initView must have run first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getItem is passed straight through, and upMic returns early if it gives null.
                upMic(adapter.getItem(position));
            }
        });
    }

    @Override
    public void setResume() {
    }

    private void loadUsers() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        map.put("pid", roomId);
        map.put("pageNum", 1);
        // Only the first page of 100 users is requested.
        map.put("pageSize", 100);
        HttpManager.getInstance().post(ApiUrls.ROOM_USER_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                VoiceUserBean bean = JSON.parseObject(json, VoiceUserBean.class);
                if (bean.getCode() == 0) {
                    // On success, the list is replaced with the reply's data; a nonzero code keeps
                    // the old rows and shows the message.
                    adapter.setNewData(bean.getData());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void upMic(VoiceUserBean.DataBean user) {
        if (user == null) {
            return;
        }
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        // uid here is the chosen user's id rather than userToken, so the request names the user
        // being moved.
        map.put("uid", user.getId());
        map.put("pid", roomId);
        map.put("sequence", sequence);
        // type and state are always 1 here; only the user, room and slot change from call to call.
        map.put("type", 1);
        map.put("state", 1);
        HttpManager.getInstance().post(ApiUrls.SEQUENCE_STATE, map, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    showToast("已抱上麦");
                    // RESULT_OK tells the caller that someone was put on the mic, and the activity
                    // closes only in this branch.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
