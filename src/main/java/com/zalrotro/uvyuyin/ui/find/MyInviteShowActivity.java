/*
 * Invite summary screen: each setResume fetches the invite data for the user's uid from the same
 * endpoint as the details screen, then shows the total reward twice (once with 元 appended) and the
 * total invite count with 人. onViewClicked routes taps by view id to earnings, a web page for the
 * invite rules, the invite details, a share sheet or the ranking list; ids not listed do nothing.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zalrotro.uvyuyin.ui.mine.EarningActivity;
import com.zalrotro.uvyuyin.ui.other.WebActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.MyUtils;

import java.util.HashMap;

/**
 * 邀请好友：累计奖励、邀请人数；提现、邀请明细、分享邀请、邀请排行
 */
public class MyInviteShowActivity extends BaseActivity {

    @BindView(R.id.tv_showmon_myinvite)
    TextView tvShowmonMyinvite;
    @BindView(R.id.tv_showtype_myinvite)
    TextView tvShowtypeMyinvite;
    @BindView(R.id.tv_draw_myinvite)
    TextView tvDrawMyinvite;
    @BindView(R.id.tv_number_myinvite)
    TextView tvNumberMyinvite;
    @BindView(R.id.tv_mon_myinvite)
    TextView tvMonMyinvite;
    @BindView(R.id.ll_inviteshow_myinvite)
    LinearLayout llInviteshowMyinvite;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.rl_number_myinvite)
    RelativeLayout rlNumberMyinvite;
    @BindView(R.id.rl_mon_myinvite)
    RelativeLayout rlMonMyinvite;
    @BindView(R.id.con_invite_myinvite)
    RelativeLayout conInviteMyinvite;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.con_show_myinvite)
    RelativeLayout conShowMyinvite;

    /**
     * Share sheet from the last tap on the invite entry; replaced on each tap after dismissing any
     * one still showing.
     */
    private BottomShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_my_invite_show);
    }

    @Override
    public void initView() {
        setTitleText("邀请好友");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {
        // Fetching here rather than in initView reloads the figures each time setResume is called,
        // not just once at setup.
        getInviteCall();
    }

    private void getInviteCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        // userToken is passed as uid, the same as in MyInviteNumberActivity.
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.INVITE_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                InviteNumberBean bean = JSON.parseObject(string, InviteNumberBean.class);
                if (bean.getCode() == 0) {
                    InviteNumberBean.DataEntity data = bean.getData();
                    // A success without data returns without touching the views or showing a
                    // toast.
                    if (data == null) {
                        return;
                    }
                    // Formatted once and reused: the first view gets the bare string, the second
                    // gets it with 元 appended.
                    String money = MyUtils.getInstans().doubleTwo(data.getMoney());
                    tvShowmonMyinvite.setText(money);
                    // Uses the all-time count getAllNumber with 人 appended; getNumber is not shown
                    // on this screen.
                    tvNumberMyinvite.setText(data.getAllNumber() + "人");
                    tvMonMyinvite.setText(money + "元");
                } else {
                    showToast(bean.getMsg());
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_draw_myinvite:
                ActivityCollector.getActivityCollector().toOtherActivity(EarningActivity.class);
                break;
            case R.id.ll_inviteshow_myinvite:
                Bundle bundle = new Bundle();
                // Opens WebActivity with the int extra type=8 and the title 邀请规则 in a Bundle.
                bundle.putInt("type", 8);
                bundle.putString("title", "邀请规则");
                ActivityCollector.getActivityCollector().toOtherActivity(WebActivity.class, bundle);
                break;
            // Both the count row and the reward row open the same invite details screen.
            case R.id.rl_number_myinvite:
            case R.id.rl_mon_myinvite:
                ActivityCollector.getActivityCollector().toOtherActivity(MyInviteNumberActivity.class);
                break;
            case R.id.con_invite_myinvite:
                // Dismisses a sheet still showing before creating a fresh one bound to userToken,
                // keeping one share sheet at a time.
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                shareDialog = new BottomShareDialog(this, userToken);
                shareDialog.show();
                break;
            case R.id.con_show_myinvite:
                ActivityCollector.getActivityCollector().toOtherActivity(MyinviteRankingActivity.class);
                break;
        }
    }
}
