/*
 * Shows the signed-in user's profile on the main screen's "Mine" tab and routes taps on its rows
 * to other screens. Each time the fragment becomes visible it requests user info, stores every
 * returned field in shared preferences, and then redraws the header from those preferences, so the
 * preferences are the single source the display reads. initView draws whatever is already cached
 * before any response arrives. Two rows query the server before navigating: the guild row checks
 * guild membership state and the room row checks real-name verification state. ButterKnife binds
 * the views in onCreateView and releases them in onDestroyView.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sinata.xldutils.activity.ActivityView;
import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.bean.QueryDeaconUserStateBean;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.find.RealnameActivity;
import com.zalrotro.uvyuyin.ui.mine.BuyTitleActivity;
import com.zalrotro.uvyuyin.ui.mine.GradeActivity;
import com.zalrotro.uvyuyin.ui.mine.MyAttentionActivity;
import com.zalrotro.uvyuyin.ui.mine.MyFansActivity;
import com.zalrotro.uvyuyin.ui.mine.PersonDataActivity;
import com.zalrotro.uvyuyin.ui.mine.PersonHomeActivity;
import com.zalrotro.uvyuyin.ui.mine.SettingActivity;
import com.zalrotro.uvyuyin.ui.mine.StoreActivity;
import com.zalrotro.uvyuyin.ui.mine.WalletActivity;
import com.zalrotro.uvyuyin.ui.mine.deacon.DeaconActivity;
import com.zalrotro.uvyuyin.ui.mine.deacon.MyDeaconActivity;
import com.zalrotro.uvyuyin.ui.mine.title.SettingTitleActivity;
import com.zalrotro.uvyuyin.ui.other.WebActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 主界面的“我的”fm
 */

public class MineFragment extends BaseFragment {
    /**
     * Headwear overlay, loaded with Glide without caching from the HEADWEAR preference, and only
     * when that value is non-empty.
     */
    @BindView(R.id.iv_headwear_mine)
    SimpleDraweeView ivHeadwearMine;
    @BindView(R.id.iv_sex_mine)
    ImageView ivSexMine;
    @BindView(R.id.tv_nickname_mine)
    TextView tvNicknameMine;
    /**
     * Tapping this icon opens PersonDataActivity.
     */
    @BindView(R.id.iv_panit_mine)
    ImageView ivPanitMine;
    @BindView(R.id.tv_id_mine)
    TextView tvIdMine;
    @BindView(R.id.tv_attention_mine)
    TextView tvAttentionMine;
    @BindView(R.id.tv_fans_mine)
    TextView tvFansMine;
    @BindView(R.id.rl_setting_mine)
    RelativeLayout rlSettingMine;
    @BindView(R.id.rl_mywallet_mine)
    RelativeLayout rlMywalletMine;
    @BindView(R.id.rl_topup_mine)
    RelativeLayout rlTopupMine;
    @BindView(R.id.rl_store_mine)
    RelativeLayout rlStoreMine;
    @BindView(R.id.rl_grade_mine)
    RelativeLayout rlGradeMine;
    @BindView(R.id.rl_myroom_mine)
    RelativeLayout rlMyroomMine;
    @BindView(R.id.rl_help_mine)
    RelativeLayout rl_help_mine;
    /**
     * Avatar image, loaded by ImageUtils from the IMG preference; imgShow decides whether it is
     * reloaded.
     */
    @BindView(R.id.iv_show_mine)
    SimpleDraweeView ivShowMine;
    /**
     * Row shown only when the server reports titlestate 1, and hidden with GONE otherwise.
     */
    @BindView(R.id.rl_set_title)
    RelativeLayout setTitle;
    /**
     * Set in onCreateView and released in onDestroyView; the bound fields are only usable between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * Last avatar URI loaded into ivShowMine, so a repeat initShow with an unchanged value skips
     * reloading; it is null until the first initShow.
     */
    String imgShow;

    /**
     * Fills the header from cached preferences so the screen is not blank while the user-info
     * request is pending.
     */
    @Override
    public void initView() {
        initShow();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false the inflated layout itself is returned and is not added to the
        // container here.
        View content = inflater.inflate(R.layout.fragment_mine, container, false);
        return content;
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and ButterKnife then binds to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @BindView field and hooks onViewClicked to the listed ids; the fields stay
        // null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is destroyed, while the fragment instance may
        // live on.
        unbinder.unbind();
    }

    @Override
    protected void onFirstVisibleToUser() {
        super.onFirstVisibleToUser();
        // First appearance triggers the initial fetch of user info.
        getUserCall();
    }

    @Override
    protected void onVisibleToUser() {
        // Fetching again on every later appearance picks up changes made on other screens, such as
        // a new nickname or follower count.
        super.onVisibleToUser();
        //可见时刷新
        getUserCall();
    }

    /**
     * 查询用户信息
     */
    private void getUserCall() {
        // Starts from the shared base parameters supplied by HttpManager and adds the user id as
        // "uid".
        HashMap<String, Object> requestMap = HttpManager.getInstance().getParams();
        requestMap.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.USER_INFO, requestMap, new HttpCallback(this) {
            @Override
            public void success(String result) {
                UserBean userBean = JSON.parseObject(result, UserBean.class);
                // Only code 0 updates the cache and the screen; any other code is ignored and the
                // previously cached values stay on display.
                if (userBean.getCode() == 0) {
                    initShared(userBean.getData());
                }
            }
        });
    }

    /**
     * 保存新信息
     *
     * @param userBean 用户信息
     */
    @SuppressLint("SetTextI18n")
    private void initShared(UserBean.DataBean userBean) {
        // All fields are written before initShow because initShow reads exclusively from
        // preferences; the id is stored under the literal key "id" rather than a Const.User key.
        SharedPreferenceUtils.put(getContext(), "id", userBean.getId());
        SharedPreferenceUtils.put(getContext(), Const.User.IMG, userBean.getImgTx());
        SharedPreferenceUtils.put(getContext(), Const.User.SEX, userBean.getSex());
        SharedPreferenceUtils.put(getContext(), Const.User.NICKNAME, userBean.getNickname());
        SharedPreferenceUtils.put(getContext(), Const.User.ROOMID, userBean.getUsercoding());
        SharedPreferenceUtils.put(getContext(), Const.User.CharmGrade, userBean.getCharmGrade());
        SharedPreferenceUtils.put(getContext(), Const.User.DATEOFBIRTH, userBean.getDateOfBirth());
        SharedPreferenceUtils.put(getContext(), Const.User.FansNum, userBean.getFansNum());
        SharedPreferenceUtils.put(getContext(), Const.User.AttentionNum, userBean.getAttentionNum());
        SharedPreferenceUtils.put(getContext(), Const.User.GOLD, userBean.getGold());
        SharedPreferenceUtils.put(getContext(), Const.User.GRADE_T, userBean.getTreasureGrade());
        SharedPreferenceUtils.put(getContext(), Const.User.PHONE, userBean.getPhone());
        SharedPreferenceUtils.put(getContext(), Const.User.Ynum, userBean.getYnum());
        SharedPreferenceUtils.put(getContext(), Const.User.CAR_H, userBean.getUserZjfm());
        SharedPreferenceUtils.put(getContext(), Const.User.HEADWEAR, userBean.getUserTh());
        SharedPreferenceUtils.put(getContext(), Const.User.CAR, userBean.getUserZj());
        SharedPreferenceUtils.put(getContext(), Const.User.SIGNER, userBean.getIndividuation());
        SharedPreferenceUtils.put(getContext(), Const.User.USER_LiANG, userBean.getLiang());
        SharedPreferenceUtils.put(getContext(), Const.User.CAR_ID, userBean.getZjid());
        // Redraws from the preferences just written, so the header matches the fresh response.
        initShow();
        // Titlestate 1 shows the title row and colours the nickname red; any other value hides the
        // row and restores white text.
        if (userBean.getTitlestate() == 1) {
            setTitle.setVisibility(View.VISIBLE);
            tvNicknameMine.setTextColor(getResources().getColor(R.color.titlenamered));
        } else {
            setTitle.setVisibility(View.GONE);
            tvNicknameMine.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 显示信息
     */
    @SuppressLint("SetTextI18n")
    private void initShow() {
        // Missing keys fall back to "" or 0; the casts require that the stored types are String
        // and int as written by initShared.
        String img = (String) SharedPreferenceUtils.get(getContext(), Const.User.IMG, "");
        String headwear = (String) SharedPreferenceUtils.get(getContext(), Const.User.HEADWEAR, "");
        String nickname = (String) SharedPreferenceUtils.get(getContext(), Const.User.NICKNAME, "");
        int attention = (int) SharedPreferenceUtils.get(getContext(), Const.User.AttentionNum, 0);
        int fans = (int) SharedPreferenceUtils.get(getContext(), Const.User.FansNum, 0);
        String roomid = (String) SharedPreferenceUtils.get(getContext(), Const.User.ROOMID, "");
        int sex = (int) SharedPreferenceUtils.get(getContext(), Const.User.SEX, 0);
        String user_liang = (String) SharedPreferenceUtils.get(getContext(), Const.User.USER_LiANG, "");

        // Reloads only on change. For example, with imgShow null and img "a" it loads "a"; on the
        // next call with "a" nothing happens; with "b" it loads "b". If img is also empty, loadUri
        // is still called with "".
        if (StringUtils.isEmpty(imgShow)) {
            imgShow = img;
            ImageUtils.loadUri(ivShowMine, imgShow);
        } else if (!imgShow.equals(img)) {
            imgShow = img;
            ImageUtils.loadUri(ivShowMine, imgShow);
        }
        // An empty headwear value leaves whatever the view already shows.
        if (!StringUtils.isEmpty(headwear)) {
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(headwear, ivHeadwearMine);
        }

        // Sex 1 selects the icon and 2 deselects it; any other value, including the default 0,
        // leaves the selection state unchanged.
        if (sex == 1) {
            ivSexMine.setSelected(true);
        } else if (sex == 2) {
            ivSexMine.setSelected(false);
        }

        tvNicknameMine.setText(nickname);
        // The liang value takes precedence over the room code. For example, liang "888" shows
        // "ID：888", and an empty liang falls back to "ID：" plus the stored ROOMID.
        if (!StringUtils.isEmpty(user_liang)) {
            tvIdMine.setText("ID：" + user_liang);
        } else {
            tvIdMine.setText("ID：" + roomid);
        }
        // The count comes before the localized suffix, so 12 followers renders as "12" followed by
        // the tv_fans_mine text.
        tvAttentionMine.setText(attention + getString(R.string.tv_attention_mine));
        tvFansMine.setText(fans + getString(R.string.tv_fans_mine));
    }
    @OnClick({R.id.iv_panit_mine, R.id.iv_show_mine,R.id.rl_deacon,R.id.rl_buy_title,
            R.id.rl_set_title, R.id.tv_nickname_mine, R.id.rl_setting_mine, R.id.rl_mywallet_mine,
            R.id.rl_topup_mine, R.id.rl_store_mine, R.id.tv_attention_mine, R.id.tv_fans_mine
            , R.id.rl_grade_mine, R.id.rl_help_mine, R.id.rl_myroom_mine})
    public void onViewClicked(View view) {
        // A new bundle is built on each click, but only some cases put values in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Tapping the avatar or the nickname opens the same home page, passing userToken under
            // "id".
            case R.id.iv_show_mine://查看头像
                bundle.putInt("id", userToken);
                ActivityCollector.getActivityCollector().toOtherActivity(PersonHomeActivity.class, bundle);
                break;
            // No direct navigation here; getUserState picks the destination from the server's
            // guild state.
            case R.id.rl_deacon:
                getUserState();
                break;
            case R.id.rl_set_title://设置称号
                ActivityCollector.getActivityCollector().toOtherActivity(SettingTitleActivity.class);
                break;
            case R.id.rl_buy_title://购买称号
                ActivityCollector.getActivityCollector().toOtherActivity(BuyTitleActivity.class);
                break;
            case R.id.iv_panit_mine:
                ActivityCollector.getActivityCollector().toOtherActivity(PersonDataActivity.class);

                break;
            case R.id.tv_nickname_mine:
                bundle.putInt("id", userToken);
                ActivityCollector.getActivityCollector().toOtherActivity(PersonHomeActivity.class,bundle);
                break;
            case R.id.rl_setting_mine://设置
                ActivityCollector.getActivityCollector().toOtherActivity(SettingActivity.class);
                break;
            case R.id.rl_mywallet_mine://我的钱包
                ActivityCollector.getActivityCollector().toOtherActivity(WalletActivity.class);
                break;
            case R.id.rl_topup_mine://充值
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            case R.id.rl_store_mine://商店
                ActivityCollector.getActivityCollector().toOtherActivity(StoreActivity.class);
                break;
            case R.id.tv_attention_mine://关注
                ActivityCollector.getActivityCollector().toOtherActivity(MyAttentionActivity.class);
                break;
            case R.id.tv_fans_mine://粉丝
                ActivityCollector.getActivityCollector().toOtherActivity(MyFansActivity.class);
                break;
            case R.id.rl_grade_mine://等级
                ActivityCollector.getActivityCollector().toOtherActivity(GradeActivity.class);
                break;
            // Entry to the room is gated on real-name verification through getRealNameCall.
            case R.id.rl_myroom_mine://我的房间
                getRealNameCall();
                break;
            case R.id.rl_help_mine:
                // WebActivity receives type 8 and a localized title string.
                bundle.putInt("type", 8);
                bundle.putString("title", getString(R.string.tv_att_find));
                ActivityCollector.getActivityCollector().toOtherActivity(WebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 查询个人实名状态
     */
    private void getRealNameCall() {
        HashMap<String, Object> requestMap = HttpManager.getInstance().getParams();
        requestMap.put("uid", userToken);
        // State 0 opens the verification form, 1 shows a pending toast, 2 enters the user's room,
        // and 3 or 4 shows a failure toast and reopens the form; any other state does nothing.
        HttpManager.getInstance().request(ApiUrls.REAL_NAME_STATE, requestMap, new HttpCallback(this) {
            @Override
            public void success(String result) {
                GetOneBean bean = JSON.parseObject(result, GetOneBean.class);
                if (bean.getCode() == 0) {
                    int state = bean.getData().getState();
                    if (state == 0) {//未申请
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class);
                    } else if (state == 1) {//审核中
                        showToast("实名认证审核中，请耐心等待");
                    } else if (state == 2) {//已通过
                        // The room code comes from preferences, so it is "" if user info has never
                        // been fetched; the cast requires the host activity to implement
                        // ActivityView and throws otherwise.
                        String roomid = (String) SharedPreferenceUtils.get(MineFragment.this.getContext(), Const.User.ROOMID, "");
                        JumpRoomUtils.updateRoomType((ActivityView) MineFragment.this.getContext(), roomid);//跳转到我的房间
                    } else if (state == 3 || state == 4) {//认证失败
                        showToast("实名认证失败，请重新填写相关信息");
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class);
                    }
                } else {
                    // A non-zero code shows the server's message and does not navigate.
                    showToast(bean.getMsg());
                }
            }
        });
    }

    /**
     * 查询用户公会状态
     */
    private void getUserState() {
        HashMap<String, Object> requestMap = HttpManager.getInstance().getParams();
        requestMap.put("uid", userToken);
        HttpManager.getInstance().request(ApiUrls.DEACON_USER_STATE, requestMap, new HttpCallback(this) {
            @Override
            public void success(String result) {
                QueryDeaconUserStateBean bean = JSON.parseObject(result, QueryDeaconUserStateBean.class);
                if (bean.getCode() == 0) {
                    // States 0 and any unlisted value open DeaconActivity; 1 and 5 only toast the
                    // server message; 2 and 4 open MyDeaconActivity with the guild id; 3 toasts
                    // and then opens DeaconActivity.
                    int state = bean.getData().getState();
                    if (state == 0) {
                        ActivityCollector.getActivityCollector().toOtherActivity(DeaconActivity.class);
                    } else if (state == 1) {
                        String msg = bean.getData().getMsg();
                        showToast(msg);
                    } else if (state == 2) {
                        Bundle bundle = new Bundle();
                        // Concatenating with "" turns the numeric guild id into the string
                        // MyDeaconActivity reads as "deaconID"; for example, 15 becomes "15".
                        bundle.putString("deaconID", ""+bean.getData().getGuild_id());
                        ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class,bundle);
                    }else if (state == 3) {
                        String msg = bean.getData().getMsg();
                        showToast(msg);
                        ActivityCollector.getActivityCollector().toOtherActivity(DeaconActivity.class);
                    }else if (state == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putString("deaconID", ""+bean.getData().getGuild_id());
                        ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class,bundle);
                    }else if (state == 5) {
                        String msg = bean.getData().getMsg();
                        showToast(msg);
                    }else {
                        ActivityCollector.getActivityCollector().toOtherActivity(DeaconActivity.class);
                    }
                } else {
                    // A non-zero response code shows the top-level message and does not navigate.
                    showToast(bean.getMsg());
                }
            }
        });
    }
}
