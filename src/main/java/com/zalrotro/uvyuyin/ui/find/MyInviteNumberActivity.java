/*
 * Shows invite details: initView attaches a list adapter and immediately posts the user's uid to
 * the invite-list endpoint. A zero response code with data fills in two counts and the total
 * reward, replaces the list, then shows either the list or the no-record hint depending on whether
 * the adapter ended up empty; other codes show the server message as a toast. onViewClicked opens
 * a share sheet for the same uid.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.InviteNumberBean;
import com.zalrotro.uvyuyin.dialog.BottomShareDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.adapter.InviteNumRecyAdapter;
import com.zalrotro.uvyuyin.utils.MyUtils;

import java.util.HashMap;

/**
 * 邀请明细：今日邀请、累计邀请、累计奖励和被邀请人列表；无记录时显示提示
 */
public class MyInviteNumberActivity extends BaseActivity {

    @BindView(R.id.tv_number_invitenumber)
    TextView tvNumberInvitenumber;
    @BindView(R.id.tv_allnumber_invitenumber)
    TextView tvAllnumberInvitenumber;
    @BindView(R.id.tv_numbermon_invitenumber)
    TextView tvNumbermonInvitenumber;
    @BindView(R.id.ll_show_invitenumber)
    LinearLayout llShowInvitenumber;
    @BindView(R.id.tv_show_invitenumber)
    TextView tvShowInvitenumber;
    @BindView(R.id.mRecyclerView_invitenumber)
    RecyclerView mRecyclerViewInvitenumber;
    @BindView(R.id.tv_share_invitenumber)
    TextView tvShareInvitenumber;

    private InviteNumRecyAdapter adapter;
    /**
     * Last share sheet opened, kept so that a new open can dismiss one still showing.
     */
    private BottomShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_my_invite_number);
    }

    @Override
    public void initView() {
        setTitleText("邀请明细");
        adapter = new InviteNumRecyAdapter(R.layout.item_invite_list);
        mRecyclerViewInvitenumber.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewInvitenumber.setAdapter(adapter);
        getInviteCall();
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

    private void getInviteCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        // userToken from the base activity is sent as the uid parameter.
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.INVITE_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                InviteNumberBean bean = JSON.parseObject(string, InviteNumberBean.class);
                if (bean.getCode() == 0) {
                    InviteNumberBean.DataEntity data = bean.getData();
                    // A success with no data returns quietly, leaving the counts and list as they
                    // were laid out.
                    if (data == null) {
                        return;
                    }
                    tvNumberInvitenumber.setText(String.valueOf(data.getNumber()));
                    tvAllnumberInvitenumber.setText(String.valueOf(data.getAllNumber()));
                    // The reward amount goes through MyUtils doubleTwo rather than String.valueOf
                    // like the two counts.
                    tvNumbermonInvitenumber.setText(MyUtils.getInstans().doubleTwo(data.getMoney()));
                    adapter.setNewData(data.getInviteList());
                    // Emptiness is read back from the adapter after the swap, not from the
                    // response list, so the two visibility toggles follow what the adapter now
                    // holds; exactly one of hint and list ends up visible.
                    boolean empty = adapter.getData().isEmpty();
                    llShowInvitenumber.setVisibility(empty ? View.VISIBLE : View.GONE);
                    mRecyclerViewInvitenumber.setVisibility(empty ? View.GONE : View.VISIBLE);
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    public void onViewClicked() {
        // Any sheet still showing is dismissed before the reference is replaced, so this activity
        // keeps at most one on screen.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this, userToken);
        shareDialog.show();
    }
}
