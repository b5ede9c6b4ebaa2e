/*
 * Entry screen with two buttons. Join opens JoinActivity directly. Create first asks the server
 * for the user's real-name status and opens CreateDeaconActivity only when that status is 2.
 * Clicks arrive through onViewClicked, which DeaconActivity_ViewBinding wires up.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.RealnameActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;

/**
 * 公会
 */

public class DeaconActivity extends BaseActivity {

    @BindView(R.id.create_deacon)
    TextView create;
    @BindView(R.id.join_deacon)
    TextView join;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_deacon);
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public void initView() {
        setTitleText("公会");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate needs the layout to be in place by then. ButterKnife throws
        // if either required view is missing.
        ButterKnife.bind(this);
    }

    /**
     * Both ids share this handler, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.create_deacon, R.id.join_deacon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_deacon:
                getRealNameCall();
                break;
            case R.id.join_deacon:
                ActivityCollector.getActivityCollector().toOtherActivity(JoinActivity.class);
                break;
        }
    }

    /**
     * Posts uid to REAL_NAME_STATUS_URL and routes on the returned state. 0 toasts and opens
     * RealnameActivity, 1 only toasts that the review is pending, 2 opens CreateDeaconActivity,
     * and 3 toasts and reopens RealnameActivity so the details can be entered again. Any other
     * state does nothing, and a non-zero code shows the server message.
     */
    private void getRealNameCall() {

        HashMap<String, Object> map = HttpManager.getInstance().createParams();
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.REAL_NAME_STATUS_URL, map, new HttpCallback(DeaconActivity.this) {
            @Override
            public void success(String response) {
                GetOneBean getOneBean = JSON.parseObject(response, GetOneBean.class);
                if (getOneBean.getCode() == 0) {
                    int status = getOneBean.getData().getState();
                    if (status == 0) {
                        showToast("请先实名认证");
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class);
                    } else if (status == 1) {
                        showToast("实名认证审核中，请耐心等待");
                    } else if (status == 2) {
                        ActivityCollector.getActivityCollector().toOtherActivity(CreateDeaconActivity.class);
                    } else if (status == 3) {
                        showToast("实名认证失败，请重新填写相关信息");
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class);
                    }
                } else {
                    showToast(getOneBean.getMsg());
                }
            }
        });

    }
}
