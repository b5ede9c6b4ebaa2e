/*
 * Collects feedback text and an optional phone number, and submits them from the title bar's right
 * button. initView caps the text length and sets the counter. setOnclick keeps the counter in step
 * with the text and wires the submit button, and submit validates the input before posting. The
 * screen closes only when the server reports success.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

/**
 * 意见反馈：标题栏右侧“提交”，FEEDBACK{uid,content,phone}
 */
public class OpinionActivity extends BaseActivity {
    /**
     * The input filter and the counter label share this limit, so the counter can never exceed it.
     */
    private static final int MAX_LENGTH = 200;
    @BindView(R.id.edt_input_opinion)
    EditText edtInputOpinion;
    @BindView(R.id.tv_end_opinon)
    TextView tvEndOpinon;
    @BindView(R.id.edt_phone_opinion)
    EditText edtPhoneOpinion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_opinion);
    }

    @Override
    public void initView() {
        setTitleText("意见反馈");
        setRightText("提交");
        // The length filter rejects typed or pasted input beyond 200 characters, so the counter
        // stops at "200/200".
        edtInputOpinion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        tvEndOpinon.setText("0/" + MAX_LENGTH);
    }

    @Override
    public void setOnclick() {
        edtInputOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken before trimming, so leading and trailing spaces are included
                // in the displayed total.
                tvEndOpinon.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String content = edtInputOpinion.getText().toString().trim();
        String phone = edtPhoneOpinion.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showToast("请输入您的意见");
            return;
        }
        // The phone number is optional, but when given it must be 11 digits starting with 1. For
        // example, 13800000000 passes and the 10-digit 1380000000 fails.
        if (!StringUtils.isEmpty(phone) && !phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("content", content);
        // An empty string is sent when no phone number was entered.
        params.put("phone", phone);
        HttpManager.getInstance().post(ApiUrls.FEEDBACK, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                dismissDialog();
                BaseBean bean = JSON.parseObject(json, BaseBean.class);
                // The server message is shown whether the submission succeeded or failed.
                showToast(bean.getMsg());
                if (bean.getCode() == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setResume() {

    }
}
