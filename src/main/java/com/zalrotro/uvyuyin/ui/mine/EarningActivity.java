/*
 * Shows the user's earnings balance and routes them to withdrawal or exchange. Each setResume call
 * fetches user info, writes the Ynum value into tvYouEarning, and shows the withdraw text only
 * when the IdCard flag parses to 1. Tapping that text queries the real-name state from the server.
 * Depending on that state, it opens the verification screen, shows a toast, or opens DrawActivity.
 * The exchange button opens ExchangeYouActivity directly, with no server call. The TextView and
 * Button fields are filled by ButterKnife in onCreate, before any network callback can touch them.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.RealnameActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

import java.util.HashMap;

public class EarningActivity extends BaseActivity {


    @BindView(R.id.tv_you_earning)
    TextView tvYouEarning;
    @BindView(R.id.tv_draw_earning)
    TextView tvDrawEarning;
    @BindView(R.id.btn_change_earning)
    Button btnChangeEarning;

    @Override
    public void setOnclick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up under the window's decor view, so the layout must already
        // be set when this runs; otherwise required views are missing.
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setResume() {
        // Refetching on every resume keeps the balance and withdraw visibility current after
        // returning from the draw or exchange screens.
        getUserCall();
    }

    private void getRealNameCall() {
        showDialog();
        HashMap<String, Object> map = HttpManager.getInstance().newParams();
        // userToken is inherited from BaseActivity and is sent as the uid parameter.
        map.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.GET_REAL_NAME_STATE, map, new HttpCallback(this) {
            @Override
            public void success(String s) {
                GetOneBean bean = JSON.parseObject(s, GetOneBean.class);
                // A code of 0 means success; any other code shows the server's msg text instead of
                // navigating.
                if (bean.getCode() == 0) {
                    // 0: not submitted, 1: under review, 2: verified, 3: rejected
                    int state = bean.getData().getState();
                    // States 0 and 3 both open RealnameActivity with the same TYPE extra of 1;
                    // state 3 shows a toast first. A state outside 0 to 3 does nothing visible.
                    if (state == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("TYPE", 1);
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class, bundle);
                    } else if (state == 1) {
                        showToast("实名认证审核中，请耐心等待");
                    } else if (state == 2) {
                        ActivityCollector.getActivityCollector().toOtherActivity(DrawActivity.class);
                    } else if (state == 3) {
                        showToast("实名认证失败，请重新填写相关信息");
                        Bundle bundle = new Bundle();
                        bundle.putInt("TYPE", 1);
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class, bundle);
                    }
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    private void getUserCall() {
        HashMap<String, Object> map = HttpManager.getInstance().newParams();
        map.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.GET_USER_INFO, map, new HttpCallback(this) {
            @Override
            public void success(String s) {
                UserBean bean = JSON.parseObject(s, UserBean.class);
                if (bean.getCode() == 0) {
                    // The flag arrives as a string, so it is parsed before comparing. Only exactly
                    // 1 shows the withdraw entry; for example "0" or "2" hides it.
                    if (Integer.parseInt(bean.getData().getIsIdCard()) == 1) {
                        tvDrawEarning.setVisibility(View.VISIBLE);
                    } else {
                        tvDrawEarning.setVisibility(View.GONE);
                    }
                    // Appending "" turns the value into a String, so setText treats it as text
                    // rather than as a resource id if the value is numeric.
                    tvYouEarning.setText(bean.getData().getYnum() + "");
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleText(R.string.tv_get_wallet);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_earning);
    }

    @OnClick({R.id.tv_draw_earning, R.id.btn_change_earning})
    public void onViewClicked(View view) {
        // Both bound click targets share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_draw_earning:
                getRealNameCall();
                break;
            case R.id.btn_change_earning:
                ActivityCollector.getActivityCollector().toOtherActivity(ExchangeYouActivity.class);
                break;
        }
    }
}
