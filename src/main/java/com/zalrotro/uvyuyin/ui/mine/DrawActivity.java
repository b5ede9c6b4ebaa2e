/*
 * Lets the user withdraw part of their ynum balance. initView shows the balance stored in shared
 * preferences, and the confirm button runs draw, which checks the amount locally and then posts
 * it. The server's reply carries the new balance. showYnum displays it, stores it back and keeps
 * it in the ynum field that the next check uses.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 提现（实名认证通过后从“我的收益”进入）：WITHDRAW{uid,num} → data{ynum}（提现后的音量）
 */
public class DrawActivity extends BaseActivity {
    TextView tvYouDraw;
    EditText edtNumberDraw;
    /**
     * Last known balance; draw rejects larger amounts before contacting the server.
     */
    int ynum;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_draw);
    }

    @Override
    public void initView() {
        setTitleText("提现");
        tvYouDraw = findViewById(R.id.tv_you_draw);
        edtNumberDraw = findViewById(R.id.edt_number_draw);
        showYnum((int) SharedPreferenceUtils.get(this, Const.User.Ynum, 0));
    }

    @Override
    public void setOnclick() {
        findViewById(R.id.btn_sure_draw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draw();
            }
        });
    }

    private void showYnum(int ynum) {
        this.ynum = ynum;
        tvYouDraw.setText("可提现音量：" + ynum);
        // Writing the value back keeps the stored balance equal to the displayed one, so reopening
        // the screen shows the balance after a withdrawal.
        SharedPreferenceUtils.put(this, Const.User.Ynum, ynum);
    }

    private void draw() {
        int num;
        try {
            // Non-numeric text, an empty field or a value beyond int range all throw here and fall
            // back to 0, which the next check rejects.
            num = Integer.parseInt(edtNumberDraw.getText().toString().trim());
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            showToast("请输入提现数量");
            return;
        }
        // Example: with ynum 100, entering 150 stops here, while 100 is allowed.
        if (num > ynum) {
            showToast("可提现音量不足");
            return;
        }
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("num", num);
        HttpManager.getInstance().post(ApiUrls.WITHDRAW, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                dismissDialog();
                JSONObject object = JSON.parseObject(s);
                showToast(object.getString("msg"));
                if (object.getIntValue("code") == 0) {
                    // The new balance comes from the reply rather than from subtracting num
                    // locally.
                    showYnum(object.getJSONObject("data").getIntValue("ynum"));
                    edtNumberDraw.setText("");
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
