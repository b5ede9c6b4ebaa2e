/*
 * Shows the activity list: initView sets up a vertical RecyclerView with an adapter and an empty
 * view saying there are no activities, then requests the list once from the server. On a zero
 * response code the returned data replaces the adapter's items; any other code shows the server
 * message as a toast and leaves the list untouched.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.AllActivityBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.adapter.ActivityRecyclerViewAdapter;

import java.util.HashMap;

/**
 * 活动列表
 */
public class AllActivityActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView_allactivity)
    RecyclerView mRecyclerViewAllactivity;

    private ActivityRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up the annotated views in the window, so the fields are filled only once
        // the layout has been set.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_all_activity);
    }

    @Override
    public void initView() {
        setTitleText("活动");
        adapter = new ActivityRecyclerViewAdapter(R.layout.item_all_activity);
        mRecyclerViewAllactivity.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAllactivity.setAdapter(adapter);
        // Handed to the adapter as its empty view; only the text line is shown, since the image is
        // hidden.
        View emptyView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView ivNodata = emptyView.findViewById(R.id.iv_nodata);
        TextView tvNodata = emptyView.findViewById(R.id.tv_nodata);
        ivNodata.setVisibility(View.GONE);
        tvNodata.setText("暂无活动");
        adapter.setEmptyView(emptyView);
        getActivityList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    private void getActivityList() {
        HashMap<String, Object> map = HttpManager.getInstance().newParams();
        HttpManager.getInstance().post(ApiUrls.ACTIVITY_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                AllActivityBean bean = JSON.parseObject(string, AllActivityBean.class);
                // Zero is the success code; only then is the list replaced, so a failure keeps
                // whatever the adapter already held.
                if (bean.getCode() == 0) {
                    adapter.setNewData(bean.getData());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
