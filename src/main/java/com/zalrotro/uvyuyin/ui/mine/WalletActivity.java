/*
 * Shows the gold balance and links to top-up, earnings and gift history. initView shows the cached
 * preference value right away. Each setResume requests USER_INFO and, on code 0, stores the new
 * gold back under the same key and shows it. Coming back from top-up therefore shows the fresh
 * balance, and other screens that read the key, such as the store, see it too.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 我的钱包：金币余额（每次回到页面时从 USER_INFO 刷新），入口为充值、我的收益、礼物记录
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener {
    TextView tvGoldWallet;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_wallet);
    }

    @Override
    public void initView() {
        setTitleText("我的钱包");
        tvGoldWallet = findViewById(R.id.tv_gold_wallet);
        // The cached value, or 0, fills the label until the network reply replaces it.
        tvGoldWallet.setText(String.valueOf(SharedPreferenceUtils.get(this, Const.User.GOLD, 0)));
    }

    @Override
    public void setOnclick() {
        findViewById(R.id.tv_topup_wallet).setOnClickListener(this);
        findViewById(R.id.rl_earning_wallet).setOnClickListener(this);
        findViewById(R.id.rl_gifthis_wallet).setOnClickListener(this);
    }

    @Override
    public void setResume() {
        // Sends a new request every time the screen resumes, including the first time.
        getUserCall();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topup_wallet:
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            case R.id.rl_earning_wallet:
                ActivityCollector.getActivityCollector().toOtherActivity(EarningActivity.class);
                break;
            case R.id.rl_gifthis_wallet:
                ActivityCollector.getActivityCollector().toOtherActivity(GiftHisActivity.class);
                break;
        }
    }

    private void getUserCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.USER_INFO, map, new HttpCallback(this) {
            @Override
            public void success(String s) {
                UserBean bean = JSON.parseObject(s, UserBean.class);
                if (bean.getCode() == 0) {
                    // Saving before display keeps the preference in step with what the screen
                    // shows.
                    SharedPreferenceUtils.put(WalletActivity.this, Const.User.GOLD, bean.getData().getGold());
                    tvGoldWallet.setText(String.valueOf(bean.getData().getGold()));
                } else {
                    // On a non-zero code only the message is shown, and the earlier balance stays
                    // on screen.
                    showToast(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
