/*
 * Shows a VIP helper conversation as a scrolling list of the user's questions and the replies, and
 * lets the user send a new question. initView wires the list to the shared data list and loads it.
 * The send button validates the input and posts it, and a successful post triggers a full reload
 * of the list. The adapter holds the same list object that getProblemList clears and refills, so
 * notifyDataSetChanged is enough to redraw it.
 */
package com.zalrotro.uvyuyin.ui.message.official;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.ProblemListBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.adapter.VipHelperRecyclerViewAdapter;
import com.zalrotro.uvyuyin.utils.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * VIP 专属管家：我的提问（右）与管家的回答（左），oldest first
 */
public class VipHelperActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView_viphelper)
    RecyclerView mRecyclerViewViphelper;
    @BindView(R.id.edt_input_viphelper)
    EditText edtInputViphelper;
    @BindView(R.id.btn_send_viphelper)
    Button btnSendViphelper;

    /**
     * Handed to the adapter once and afterwards changed only in place, never replaced, so the
     * adapter always sees the current rows.
     */
    private final List<ProblemListBean.DataBean> data = new ArrayList<>();
    private VipHelperRecyclerViewAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_vip_helper);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("专属管家");
        adapter = new VipHelperRecyclerViewAdapter(data);
        mRecyclerViewViphelper.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewViphelper.setAdapter(adapter);
        getProblemList();
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @OnClick(R.id.btn_send_viphelper)
    public void onViewClicked(View view) {
        // Whitespace is trimmed first, so input made only of spaces counts as empty and just shows
        // the prompt.
        String question = edtInputViphelper.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            showToast("请输入您的问题");
            return;
        }
        askQuestion(question);
    }

    private void getProblemList() {
        // Only the first page, of at most 50 entries, is requested; entries beyond that are not
        // loaded.
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userToken);
        params.put("pageSize", 50);
        params.put("pageNum", 1);
        HttpManager.getInstance().post(ApiUrls.VIP_HELPER_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                ProblemListBean bean = JSON.parseObject(s, ProblemListBean.class);
                if (bean.getCode() == 0) {
                    // The list is replaced, not appended to, so the reload after each question
                    // never duplicates rows; a null data field leaves the list empty.
                    data.clear();
                    if (bean.getData() != null) {
                        data.addAll(bean.getData());
                    }
                    adapter.notifyDataSetChanged();
                    // Scrolls to the last row so the newest exchange is visible; skipped for an
                    // empty list, where position -1 would be invalid.
                    if (data.size() > 0) {
                        mRecyclerViewViphelper.scrollToPosition(data.size() - 1);
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void askQuestion(String question) {
        // The button stays unclickable while the request is in flight so repeated taps cannot send
        // the same question twice; the success and error callbacks both turn it back on.
        btnSendViphelper.setClickable(false);
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userToken);
        params.put("question", question);
        HttpManager.getInstance().post(ApiUrls.VIP_HELPER_ASK, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                btnSendViphelper.setClickable(true);
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() == 0) {
                    edtInputViphelper.setText("");
                    MyUtils.getInstans().hideKeyboard(edtInputViphelper);
                    // Reloads from the server rather than inserting the question locally, so the
                    // list shows what was stored.
                    getProblemList();
                } else {
                    showToast(bean.getMsg());
                }
            }

            @Override
            protected void onError(int code, String msg) {
                btnSendViphelper.setClickable(true);
                super.onError(code, msg);
            }
        });
    }
}
