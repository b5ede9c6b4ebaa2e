/*
 * Exchanges the user's ynum balance for gold. The screen first shows the balances cached in shared
 * preferences, then reloads them from USER_INFO on every resume. After a successful exchange it
 * shows the new balances returned by the server. The ynum and gold fields mirror what is on
 * screen, and the click handler checks the amount against ynum before posting, so every balance
 * change goes through showBalance.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.dialog.MyChangeYouDialog;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 收益兑换：把音量（收益 ynum）兑换成金币，EXCHANGE_YNUM{uid,num} → data{ynum,gold}（兑换后的余额），成功后用 MyChangeYouDialog 显示结果
 */
public class ExchangeYouActivity extends BaseActivity {
    @BindView(R.id.edt_number_exchangeyou)
    EditText edtNumberExchangeyou;
    @BindView(R.id.tv_diamond_exchangeyou)
    TextView tvDiamondExchangeyou;
    @BindView(R.id.tv_you_exchangeyou)
    TextView tvYouExchangeyou;
    @BindView(R.id.btn_sure_exchangeyou)
    Button btnSureExchangeyou;
    @BindView(R.id.tv_show_exchangeyou)
    TextView tvShowExchangeyou;
    @BindView(R.id.tv_show1_exchangeyou)
    TextView tvShow1Exchangeyou;
    /**
     * These are the last balances shown. ynum is the upper limit for an exchange, and gold is the
     * starting value for working out how much an exchange added.
     */
    int ynum;
    int gold;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_exchange_you);
    }

    @Override
    public void initView() {
        setTitleText("收益兑换");
        tvShowExchangeyou.setText("我的音量");
        tvShow1Exchangeyou.setText("我的金币");
        // The cached values let the balances appear at once; the USER_INFO call made from
        // setResume then replaces them.
        showBalance((int) SharedPreferenceUtils.get(this, Const.User.Ynum, 0),
                (int) SharedPreferenceUtils.get(this, Const.User.GOLD, 0));
    }

    @Override
    public void setResume() {
        getUserCall();
    }

    /**
     * This is the one place that updates the fields, the two labels and the preferences cache
     * together, so the four never disagree.
     */
    private void showBalance(int ynum, int gold) {
        this.ynum = ynum;
        this.gold = gold;
        tvYouExchangeyou.setText(String.valueOf(ynum));
        tvDiamondExchangeyou.setText(String.valueOf(gold));
        SharedPreferenceUtils.put(this, Const.User.Ynum, ynum);
        SharedPreferenceUtils.put(this, Const.User.GOLD, gold);
    }

    private void getUserCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.USER_INFO, map, new HttpCallback(this) {
            @Override
            public void success(String s) {
                UserBean bean = JSON.parseObject(s, UserBean.class);
                // A non-zero code leaves the cached balances on screen and only shows the server
                // message.
                if (bean.getCode() == 0) {
                    showBalance(bean.getData().getYnum(), bean.getData().getGold());
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.btn_sure_exchangeyou)
    public void onViewClicked() {
        int num;
        try {
            // Empty, non-numeric or out-of-int-range input throws here and becomes 0, which then
            // fails the "enter an amount" check below.
            num = Integer.parseInt(edtNumberExchangeyou.getText().toString().trim());
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num <= 0) {
            showToast("请输入兑换数量");
            return;
        }
        // This only checks against the last known ynum. If the server still refuses, its non-zero
        // code is shown as a toast in the callback.
        if (num > ynum) {
            showToast("音量不足");
            return;
        }
        showDialog();
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        params.put("num", num);
        HttpManager.getInstance().post(ApiUrls.EXCHANGE_YNUM, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                dismissDialog();
                JSONObject object = JSON.parseObject(s);
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                // This is computed before showBalance overwrites gold. With gold 100 before and
                // data.gold 150 after, gained is 50 and the dialog reads "金币 +50".
                int gained = data.getIntValue("gold") - gold;
                showBalance(data.getIntValue("ynum"), data.getIntValue("gold"));
                edtNumberExchangeyou.setText("");
                // The callback can arrive after the activity has been destroyed; in that case the
                // result dialog is skipped rather than shown on a dead window.
                if (!isDestroy) {
                    new MyChangeYouDialog(ExchangeYouActivity.this, object.getString("msg"), "金币 +" + gained).show();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }
}
