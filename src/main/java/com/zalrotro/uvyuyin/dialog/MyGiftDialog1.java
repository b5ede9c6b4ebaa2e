/*
 * Shows a bottom-anchored dialog where the user picks a gift from a paged grid, picks a count, and
 * (when sendMode is 1) picks recipients among on-mic users, then hands the choice to a
 * SendGiftListener. onCreate binds views, initData fills the count presets and sets which entries
 * are visible, and loadData wires the lists, requests the current tab's gifts and either fetches
 * mic users or shows the fixed target. Each tab click re-requests gifts through loadGiftList or
 * loadGiftBags, which clear giftId, and showGifts rebuilds the pages, where a tap sets giftId,
 * giftName, giftType, sendType and remark. The selectedUserCount counter and the choose flags in
 * users are shared by the user list, the select-all toggle, updateSendText and sendGift, which
 * checks both selections before calling the listener.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;
import cn.sinata.xldutils.utils.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.model.GiftNumber;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.net.ResultCallback;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.GiftGroudAdapter;
import com.zalrotro.uvyuyin.ui.room.adapter.GiftNumberListAdapter;
import com.zalrotro.uvyuyin.ui.room.adapter.GiftUserListAdapter;
import com.zalrotro.uvyuyin.ui.room.adapter.ViewPagerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//房间礼物
public class MyGiftDialog1 extends Dialog {

    /**
     * 以下都是有关礼物图层的变量
     */
    @BindView(R.id.mViewPager_gift)
    ViewPager mViewPagerGift;
    @BindView(R.id.ll_indicator_gift)
    LinearLayout llIndicatorGift;
    @BindView(R.id.tv_bao_gift)
    TextView tvBaoGift;
    @BindView(R.id.tv_nomal_gift)
    TextView tvNomalGift;
    @BindView(R.id.tv_miracle_gift)
    TextView tvMiracleGift;
    @BindView(R.id.tv_exc_gift)
    TextView tvExcGift;
    @BindView(R.id.tv_prop_gift)
    TextView tvPropGift;
    @BindView(R.id.tv_expression_gift)
    TextView tvExpressionGift;
    @BindView(R.id.tv_send_gift)
    TextView tvSendGift;
    @BindView(R.id.tv_number_gift)
    TextView tvNumberGift;
    @BindView(R.id.tv_sendto_gift)
    TextView tvSendtoGift;
    @BindView(R.id.ll_number_gift)
    LinearLayout llNumberGift;
    @BindView(R.id.mRecyclerView_number_gift)
    RecyclerView mRecyclerViewNumberGift;

    @BindView(R.id.iv_packet_gift)
    ImageView ivPacketGift;

    @BindView(R.id.tv_allmic_gift)
    TextView tvAllmicGift;
    @BindView(R.id.ll_allmic_gift)
    LinearLayout llAllmicGift;
    @BindView(R.id.rl_allmic_gift)
    RelativeLayout rlAllmicGift;
    @BindView(R.id.mRecyclerView_gift)
    RecyclerView mRecyclerViewGift;

    /**
     * 当前送礼选中的用户数量
     */
    int selectedUserCount;

    /**
     * 可选择赠送的用户列表
     */
    List<VoiceUserBean.DataBean> users;

    @BindView(R.id.tv_topup_gift)
    TextView tvTopupGift;

    /**
     * 显示用户列表的适配器
     */
    GiftUserListAdapter userAdapter;

    /**
     * 赠送的礼物的选择数量
     */
    GiftNumberListAdapter numberAdapter;

    /**
     * Seven presets, built in initData. Their order must match the position switch in the count
     * list's click handler and the seven setSelected(false) calls in the text watcher.
     */
    private List<GiftNumber> numbers;

    /**
     * Holds one adapter per gift page so that a tap on any page can clear the selection on every
     * other page.
     */
    List<GiftGroudAdapter> giftGroupAdapters;

    private GridLayoutManager gridLayoutManager;

    private ArrayList<String> tabTitles;

    private ArrayList<Fragment> fragments;

    /**
     * 为1时隐藏红包入口
     */
    private int packetHidden;

    private List<View> pageViews;
    /**
     * 礼物页的适配器
     */
    private GiftGroudAdapter giftAdapter;
    /**
     * Kept as a field so that setupGiftPages can remove the previous listener before it adds a new
     * one when the pages are rebuilt.
     */
    private ViewPager.OnPageChangeListener pageListener;

    /**
     * Replaced on each rebuild. showGifts notifies the old instance after it removes the old page
     * views.
     */
    private ViewPagerAdapter pagerAdapter;

    /**
     * 1是普通礼物、2是礼物背包礼物
     */
    private int pageFlag = 1;
    /**
     * 返回选择的礼物Id
     */
    int giftId;
    /**
     * 编辑器
     */
    @BindView(R.id.editText2)
    EditText editText2;
    /**
     * 返回选择的礼物前缀名称
     */
    String giftName;
    /**
     * 礼物类型
     */
    String giftType;

    /**
     * The rl_gold block is hidden while the bag tab is shown and made visible by every other tab
     * click.
     */
    @BindView(R.id.rl_gold)
    RelativeLayout relativeLayout;

    int tabIndex = 0;

    /**
     * 上下文
     */
    Context context;
    @BindView(R.id.tv_gold_gift)
    TextView tvGoldGift;
    /**
     * 当前登录用户的id
     */
    private int userId;

    @BindView(R.id.tv_data_gift)
    TextView tvDataGift;
    @BindView(R.id.tv_nodata_gift)
    TextView tvNodataGift;
    /**
     * 选择的目标用户，需要单独传入
     */
    int targetUserId;

    @BindView(R.id.ll_send_gift)
    LinearLayout llSendGift;

    /**
     * 赠送模式
     * 1：选择赠送
     * 其他：直接赠送
     */
    private int sendMode;

    /**
     * 赠送对象的昵称
     */
    String nickname;
    /**
     * A tap re-fetches the logged-in user's info and stores it through saveUserInfo, which also
     * refreshes the gold label.
     */
    @BindView(R.id.imageView2)
    ImageView imageView2;
    /**
     * 房间id
     */
    private String roomId;

    /**
     * 是否隐藏红包入口
     */
    private boolean hidePacketFlag;

    /**
     * 房间类型，为3时显示道具礼物
     */
    private int roomType;

    /**
     * 赠送礼物的监听器
     */
    SendGiftListener sendGiftListener;

    /**
     * 当前赠送礼物数目
     */
    int giftCount;


    /**
     * 备注
     */
    String remark;
    /**
     * 礼物单价
     */

    int sendType ;

    //当前选中的礼物分类，1是背包
    private int selectedTab;


    /**
     * selectedUserCount starts at 1 only when the target differs from the sender. For example,
     * userId 3 with targetUserId 8 gives 1, while userId 3 with targetUserId 3 gives 0, so
     * sendGift refuses until a user is chosen. In sendMode 1, setUserList later recomputes the
     * count from the loaded list.
     */
    public MyGiftDialog1 (Context context, int userId, int targetUserId, int sendMode, String nickname, String roomId, int packetHidden,boolean hidePacketFlag,int roomType) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.targetUserId = targetUserId;
        this.sendMode = sendMode;
        this.nickname = nickname;
        this.roomId = roomId;
        this.packetHidden = packetHidden;
        this.hidePacketFlag = hidePacketFlag;
        if (userId!=targetUserId){
            this.selectedUserCount=1;
        }
        this.roomType = roomType;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The later setCanceledOnTouchOutside(true) also makes a Dialog cancelable again, so both
        // outside touches and the back key end up dismissing it.
        setCancelable(false);

        setContentView(R.layout.dialog_gift);

        // Binding must follow setContentView and come before initData and loadData, because both
        // of those touch the bound views.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Full width and wrap-content height, pinned to the bottom with its own animation, so the
        // dialog appears as a bottom sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);


        //初始化数据
        initData();
        //加载数据
        loadData();
    }

    /**
     * 重置相关TAB项的选中状态
     */
    private void resetTabTextColor() {
        // Greys the label of the tab being left. Callers run this before they change selectedTab
        // and call setTabTextNormal afterwards; with the other order, the new tab would be greyed.
        switch (selectedTab) {
            case 1://背包

                tvBaoGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 2:
                tvNomalGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 3://奇迹
                tvMiracleGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 4:
                tvExcGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 5:
                tvPropGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 6:
                tvExpressionGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
        }
    }

    /**
     * 更新赠送对象的显示
     */
    @SuppressLint("SetTextI18n")
    final void updateSendText() {


        // With one recipient this shows the chosen user's name, or the nickname given to the
        // constructor when none is chosen. The "all" text needs a non-empty list, so an empty list
        // with a count of 0 falls to the "N persons" text.
        if (selectedUserCount == 1) {
            String name = nickname;
            boolean isTarget = true;
            // If more than one user is flagged, the last flagged one in list order wins. isTarget
            // decides whether tvDataGift shows: it stays true when nobody is flagged, and
            // otherwise it is true only when the flagged user is the target.
            for (VoiceUserBean.DataBean user : users) {
                if (user.isChoose()) {
                    name = user.getName();
                    isTarget = user.getId() == targetUserId;
                }
            }
            tvSendGift.setText(name);
            tvDataGift.setVisibility(isTarget ? View.VISIBLE : View.GONE);

        } else if (selectedUserCount == users.size() && users.size() != 0) {
            // The colour of tvAllmicGift marks the all-selected state, and toggleSelectAll uses
            // the same two colours.
            tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.FF003F));
            tvSendGift.setText(context.getString(R.string.tv_all_person));
            tvDataGift.setVisibility(View.GONE);

        } else {
            tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvSendGift.setText(selectedUserCount + context.getString(R.string.tv_number_person));
            tvDataGift.setVisibility(View.GONE);
        }
    }

    private void initRecyclerViews() {
        //设置麦上用户显示的列表recyclerview
        userAdapter = new GiftUserListAdapter(R.layout.item_giftuser);
        // setUserList later clears and refills this same users object and then only calls
        // notifyDataSetChanged.
        mRecyclerViewGift.setAdapter(userAdapter);
        mRecyclerViewGift.setLayoutManager(new LinearLayoutManager(context));
        userAdapter.setNewData(users);
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Flips the flag and moves the counter by one in step with it. For example, if the
                // target is flagged (count 1) and a second user is tapped, the count becomes 2 and
                // updateSendText shows "all" when the list holds two users, or else "2" plus the
                // persons text.
                users.get(position).setChoose(!users.get(position).isChoose());
                if (users.get(position).isChoose()) {
                    selectedUserCount++;
                } else {
                    selectedUserCount--;
                }
                adapter.notifyItemChanged(position);

                updateSendText();
            }
        });

        //设置赠送数量的列表recyclerview
        BaseQuickAdapter<GiftNumber, BaseViewHolder> numberListAdapter = new GiftNumberListAdapter(R.layout.item_giftnumber);
        mRecyclerViewNumberGift.setAdapter(numberListAdapter);
        mRecyclerViewNumberGift.setLayoutManager(new LinearLayoutManager(context));
        numberListAdapter.setNewData(numbers);
        numberListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the preset list and clears the custom field. The clear fires
                // onTextChanged with empty text, which that watcher skips, so the preset count set
                // below is not overwritten. The position maps to the same values initData used,
                // for example position 3 gives 66.
                tvNumberGift.setText(numbers.get(position).getNumberText());
                llNumberGift.setVisibility(View.GONE);
                editText2.setText("");
                switch (position) {
                    case 0:
                        giftCount = 1;
                        break;
                    case 1:
                        giftCount = 10;
                        break;
                    case 2:
                        giftCount = 38;
                        break;
                    case 3:
                        giftCount = 66;
                        break;
                    case 4:
                        giftCount = 188;
                        break;
                    case 5:
                        giftCount = 520;
                        break;
                    case 6:
                        giftCount = 1314;
                        break;
                }
            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only for non-empty text. It clears all seven preset highlights, which
                // relies on numbers holding at least seven entries. The trimmed text is then
                // parsed: " 12 " gives 12, while letters or a value beyond int range throw, and
                // giftCount and the count label keep their previous values.
                if (editText2.getText().toString().length() != 0) {
                    numbers.get(0).setSelected(false);
                    numbers.get(1).setSelected(false);
                    numbers.get(2).setSelected(false);
                    numbers.get(3).setSelected(false);
                    numbers.get(4).setSelected(false);
                    numbers.get(5).setSelected(false);
                    numbers.get(6).setSelected(false);
                    mRecyclerViewNumberGift.getAdapter().notifyDataSetChanged();
                    try {
                        giftCount = Integer.parseInt(editText2.getText().toString().trim());
                        tvNumberGift.setText(editText2.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * The checks run in order, recipients first and then gift, and each failure shows a toast and
     * returns without calling the listener. The dialog does not dismiss itself here.
     */
    private void sendGift() {
        if (selectedUserCount == 0) {
            Toast.create(context).show("请选择麦上打赏嘉宾");
            return;
        }
        if (giftId == 0) {
            Toast.create(context).show("请选择礼物");
            return;
        }

        if (sendMode == 1) {
            //获取最新的用户选择列表
            users = userAdapter.getData();

            //获取选择的用户id和昵称
            StringBuffer sb = new StringBuffer();
            StringBuffer sb2 = new StringBuffer();
            // When no mic users were loaded but the constructor counted the target, the fixed
            // targetUserId and nickname are sent instead.
            if (users.size() == 0 && selectedUserCount == 1) {
                sb.append(targetUserId);
                sb2.append(nickname);
            } else {
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i).isChoose()) {
                        // Only the first chosen user is appended without a separator. For example,
                        // users 5 ("A") and 9 ("B") chosen in that order give "5,9" and "A,B".
                        if (StringUtils.isEmpty(sb)) {
                            sb.append(users.get(i).getId());
                            sb2.append(users.get(i).getName());
                        } else {
                            sb.append(",");
                            sb.append(users.get(i).getId());

                            sb2.append(",");
                            sb2.append(users.get(i).getName());
                        }
                    }
                }
            }

            //回调接口
            if (sendGiftListener != null) {

                // With no listener set, a send tap does nothing further.
                sendGiftListener.getSendGift(sb.toString(), sb2.toString(), giftId, giftName, giftType, giftCount, selectedUserCount, sendType, pageFlag,remark,selectedTab);
            }

        } else {
            if (sendGiftListener != null) {
                // Outside sendMode 1, the recipient is always the fixed target, and the counter is
                // passed through unchanged.
                sendGiftListener.getSendGift(String.valueOf(targetUserId), nickname, giftId, giftName, giftType, giftCount, selectedUserCount, sendType, pageFlag,remark,selectedTab);
            }
        }
    }

    /**
     * 全选还是全不选
     */
    @SuppressLint("SetTextI18n")
    private void toggleSelectAll() {
        // If every user is already counted, everyone is cleared; otherwise everyone is chosen. For
        // example, 3 users with 1 chosen become 3 chosen with the "all" text. An empty list with a
        // count of 0 takes the clear branch and shows "0" plus the persons text.
        tvDataGift.setVisibility(View.GONE);
        if (selectedUserCount == users.size()) {
            //已经是全选
            selectedUserCount = 0;
            tvSendGift.setText(selectedUserCount + context.getString(R.string.tv_number_person));
            tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.white));
            for (VoiceUserBean.DataBean user : users) {
                user.setChoose(false);
            }
        } else {
            //没有全选
            selectedUserCount = users.size();
            tvSendGift.setText(context.getString(R.string.tv_all_person));
            tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.FF003F));
            for (VoiceUserBean.DataBean user : users) {
                user.setChoose(true);
            }

        }
        // Pushes the changed flags back to the user adapter so that the rows redraw.
        userAdapter.replaceData(users);
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE list is also set to GONE by this toggle.
     */
    private void toggleNumberList() {
        if (llNumberGift.getVisibility() == View.GONE) {
            llNumberGift.setVisibility(View.VISIBLE);
        } else {

            llNumberGift.setVisibility(View.GONE);
        }
    }

    /**
     * Ids listed here without a case, such as tv_gold_gift, tv_send_gift, tv_nodata_gift and
     * tv_data_gift, fall to default and do nothing here. setDataClickListener replaces the
     * listener on tv_data_gift, because a View holds one OnClickListener.
     */
    @OnClick({R.id.tv_bao_gift, R.id.tv_nomal_gift, R.id.tv_miracle_gift, R.id.tv_exc_gift, R.id.tv_prop_gift, R.id.tv_gold_gift, R.id.tv_expression_gift, R.id.tv_send_gift, R.id.tv_nodata_gift, R.id.tv_data_gift, R.id.tv_number_gift, R.id.tv_sendto_gift, R.id.rl_allmic_gift, R.id.tv_allmic_gift, R.id.tv_topup_gift, R.id.ll_send_gift,R.id.imageView2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView2:
                // This local shadows the userId field and reads the stored id with a default of 0.
                // Failures and errors from the request are ignored.
                int userId = (int) SharedPreferenceUtils.get(context, "id", 0);
                HashMap<String, Object> map = HttpManager.getInstance().createParams();
                map.put("uid", userId);
                HttpManager.getInstance().request(ApiUrls.USER_INFO, map, new ResultCallback<UserBean.DataBean>(context) {
                    @Override
                    public void onSuccess(@Nullable UserBean.DataBean bean) {
                        if (bean != null) {
                            saveUserInfo(bean);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
                break;
            case R.id.tv_bao_gift:
                // pageFlag 2 tells the listener that the gift comes from the bag. Re-tapping the
                // current tab skips the reload but still sets the visibility of the rl_gold block
                // below.
                if (selectedTab!=1){
                    pageFlag = 2;
                    resetTabTextColor();
                    this.selectedTab = 1;
                    setTabTextNormal();
                    loadGiftBags();
                }
                relativeLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_nomal_gift:
                // Tabs 2 to 6 all use pageFlag 1 and call loadGiftList, which sends selectedTab as
                // its state parameter, so the tab number chooses the server's category.
                if (selectedTab != 2) {
                    pageFlag = 1;
                    resetTabTextColor();
                    this.selectedTab = 2;
                    setTabTextNormal();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_miracle_gift:
                if (selectedTab != 3) {
                    pageFlag = 1;
                    resetTabTextColor();
                    this.selectedTab = 3;
                    setTabTextNormal();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_exc_gift:
                if (selectedTab != 4) {
                    pageFlag = 1;
                    resetTabTextColor();
                    this.selectedTab = 4;
                    setTabTextNormal();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_prop_gift:
                if (selectedTab != 5) {
                    pageFlag = 1;
                    resetTabTextColor();
                    this.selectedTab = 5;
                    setTabTextNormal();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_expression_gift:
                if (selectedTab != 6) {
                    pageFlag = 1;
                    resetTabTextColor();
                    this.selectedTab = 6;
                    setTabTextNormal();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_allmic_gift://选中麦上所有人
                toggleSelectAll();
                break;
            case R.id.tv_number_gift://礼物赠送数量
                toggleNumberList();
                break;
            case R.id.tv_sendto_gift://发送
                sendGift();
                break;
            case R.id.ll_send_gift://显示选择赠送对象
                // This only shows a toast; no recipient picker opens from here.
                Toast.create(context).show("不可以选择其他用户呦！");
                break;
            case R.id.rl_allmic_gift:
                // A tap on the recipient layer hides it. setUserList shows it again when it is
                // called with selectUser false.
                if (rlAllmicGift.getVisibility() == View.VISIBLE) {
                    rlAllmicGift.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_topup_gift://充值
                // The dialog is dismissed before TopupActivity is started.
                dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {

        // Tab 2 is the starting tab, so the first loadGiftList sends state 2, and the default
        // count is 1 until a preset or custom number is chosen.
        selectedTab = 2;
        giftCount = 1;

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        pageViews = new ArrayList<>();
        giftGroupAdapters = new ArrayList<>();

        //赠送数量的数据
        numbers = new ArrayList<>();

        //麦上用户列表
        users = new ArrayList<>();

        numbers.add(new GiftNumber(1, context.getString(R.string.tv_number1_gift)));
        numbers.add(new GiftNumber(10, context.getString(R.string.tv_number10_gift)));
        numbers.add(new GiftNumber(38, context.getString(R.string.tv_number38_gift)));
        numbers.add(new GiftNumber(66, context.getString(R.string.tv_number66_gift)));
        numbers.add(new GiftNumber(188, context.getString(R.string.tv_number188_gift)));
        numbers.add(new GiftNumber(520, context.getString(R.string.tv_number520_gift)));
        numbers.add(new GiftNumber(1314, context.getString(R.string.tv_number1314_gift)));

        // The gold balance comes from preferences with a default of 0, followed by a text suffix.
        // saveUserInfo writes the same key and updates this label.
        int gold = (int) SharedPreferenceUtils.get(context, Const.User.GOLD, 0);
        tvGoldGift.setText(gold + "音量");
        // The packet icon is hidden if either packetHidden is 1 or hidePacketFlag is true; each
        // check only hides it and never shows it.
        if (packetHidden == 1) {
            ivPacketGift.setVisibility(View.GONE);
        }

        // The prop tab is visible only for roomType 3. loadGiftList also sends roomType to the
        // server.
        if (roomType==3){
            tvPropGift.setVisibility(View.VISIBLE);
        }else {
            tvPropGift.setVisibility(View.GONE);
        }

        if (hidePacketFlag) {
            ivPacketGift.setVisibility(View.GONE);
        }

    }

    private void setTabTextNormal() {

        // Applies the highlight colour to the label of the tab that selectedTab now names, which
        // is the reverse of what resetTabTextColor does.
        switch (selectedTab) {
            case 1:
                tvBaoGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                break;
            case 2:
                tvNomalGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                break;
            case 3:
                tvMiracleGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                break;
            case 4:
                tvExcGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                break;
            case 5:
                tvPropGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                break;
            case 6:
                tvExpressionGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        //初始化前台recyclerviews
        initRecyclerViews();
        // initRecyclerViews must run first, because setUserList notifies userAdapter and the gift
        // pages read from numbers and the other lists. In direct mode, users stays empty, so
        // updateSendText shows the nickname when the count is 1, or "0" plus the persons text when
        // it is 0.
        loadGiftList();

        if (sendMode == 1) {
            //选择赠送
            loadRoomUsers(true);
        } else {
            //直接送
            updateSendText();
        }
    }

    //加载礼物背包
    private void loadGiftBags() {
        // Requests a single page of up to 24 bag items with state 2. A null result still reaches
        // showGifts, which treats it as empty and shows the no-data text.
        giftId = 0;//切换分类后需重新选择礼物
        HashMap<String, Object> map = HttpManager.getInstance().createParams();
        map.put("uid", userId);
        map.put("state", 2);
        map.put("pageSize", 24);
        map.put("pageNum", 1);
        HttpManager.getInstance().request(ApiUrls.GIFT_BAG_LIST, map, new ResultCallback<List<GiftBean.DataBean>>(context) {
            @Override
            public void onSuccess(@Nullable List<GiftBean.DataBean> o) {
                showGifts(o);
            }

            @Override
            public void onFailed(int errorCode) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 加载当前分类的礼物列表
     */
    private void loadGiftList() {
        // Clearing giftId here means a send tap after switching tabs asks for a gift again. A null
        // result is ignored, so the previous pages stay on screen while giftId is 0.
        giftId = 0;//切换分类后需重新选择礼物
        HashMap<String, Object> map = HttpManager.getInstance().createParams();
        map.put("uid", userId);
        map.put("state", selectedTab);
        map.put("roomtype", roomType);
        HttpManager.getInstance().request(ApiUrls.GIFT_LIST, map, new ResultCallback<List<GiftBean.DataBean>>(context) {
            @Override
            public void onSuccess(@Nullable List<GiftBean.DataBean> o) {
                if (null != o) {

                    showGifts(o);
                }
            }

            @Override
            public void onFailed(int errorCode) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * 保存用户基本信息到本地缓存
     */
    @SuppressLint("SetTextI18n")
    void saveUserInfo(UserBean.DataBean dataBean) {

        // Each field is written to shared preferences under its key. The GOLD entry is the one
        // initData reads when the dialog is next created.
        SharedPreferenceUtils.put(context, "id", dataBean.getId());
        SharedPreferenceUtils.put(context, Const.User.IMG, dataBean.getImgTx());
        SharedPreferenceUtils.put(context, Const.User.SEX, dataBean.getSex());
        SharedPreferenceUtils.put(context, Const.User.NICKNAME, dataBean.getNickname());
        SharedPreferenceUtils.put(context, Const.User.ROOMID, dataBean.getUsercoding());
        SharedPreferenceUtils.put(context, Const.User.CharmGrade, dataBean.getCharmGrade());
        SharedPreferenceUtils.put(context, Const.User.DATEOFBIRTH, dataBean.getDateOfBirth());
        SharedPreferenceUtils.put(context, Const.User.FansNum, dataBean.getFansNum());
        SharedPreferenceUtils.put(context, Const.User.AttentionNum, dataBean.getAttentionNum());
        SharedPreferenceUtils.put(context, Const.User.GOLD, dataBean.getGold());
        SharedPreferenceUtils.put(context, Const.User.GRADE_T, dataBean.getTreasureGrade());
        SharedPreferenceUtils.put(context, Const.User.PHONE, dataBean.getPhone());
        SharedPreferenceUtils.put(context, Const.User.Ynum, dataBean.getYnum());
        SharedPreferenceUtils.put(context, Const.User.CAR_H, dataBean.getUserZjfm());
        SharedPreferenceUtils.put(context, Const.User.HEADWEAR, dataBean.getUserTh());
        SharedPreferenceUtils.put(context, Const.User.CAR, dataBean.getUserZj());
        SharedPreferenceUtils.put(context, Const.User.CAR_ID, dataBean.getZjid());
        // Updates the balance label at once, in the same format that initData uses.
        tvGoldGift.setText(dataBean.getGold() + "音量");
    }

    /**
     * ivPacketGift is bound only in onCreate, which runs when the dialog is first shown, so this
     * must be called after show().
     */
    public void setPacketClickListener(View.OnClickListener listener) {
        ivPacketGift.setOnClickListener(listener);
    }

    /**
     * Besides the documented values, pageFlag is 1 for list tabs and 2 for the bag,
     * selectedUserCount is the counter as it stands, sendType carries the tapped gift's getGold
     * value and remark its getImgFm value.
     */
    public interface SendGiftListener {

        /**
         * 获取到选中要赠送礼物数据
         *
         * @param userIds     赠送人id拼接成的字符串
         * @param nicknames   赠送人的昵称拼接成的字符串
         * @param giftId      礼物id
         * @param giftName    礼物前缀名称
         * @param giftType    礼物类型
         * @param giftCount   赠送数量
         * @param sendType    礼物单价
         * @param selectedTab 当前选中的礼物分类
         */
        void getSendGift(String userIds, String nicknames, int giftId, String giftName, String giftType, int giftCount, int selectedUserCount, int sendType, int pageFlag,String remark,int selectedTab);
    }

    public void setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    public SendGiftListener getSendGiftListener() {
        return sendGiftListener;
    }

    /**
     * 加载麦上用户
     */
    private void loadRoomUsers(final boolean selectUser) {
        // Requests the mic users of roomId. A null list, a failure or an error leaves the current
        // list and counter unchanged.
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("rid", roomId);
        HttpManager.getInstance().request(ApiUrls.MIC_USER_LIST, params, new ResultCallback<List<VoiceUserBean.DataBean>>(context) {
            @Override
            public void onSuccess(@Nullable final List<VoiceUserBean.DataBean> o) {
                if (null != o) {
                    setUserList(o, selectUser);
                }
            }

            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 设置需要赠送的人
     *
     * @param o          用户列表
     * @param selectUser 为false时显示麦上用户选择层
     */
    void setUserList(List<VoiceUserBean.DataBean> o, boolean selectUser) {
        // Rebuilds the list in place from scratch and drops the sender. The target is flagged and
        // counted. For example, with userId 1, target 7 and users [1, 7, 9] from the server, the
        // list becomes [7, 9] with a count of 1 and the text shows user 7's name. Without the
        // target in the list, the count is 0 and the text reads "0" plus the persons text.
        selectedUserCount = 0;

        users.clear();
        for (VoiceUserBean.DataBean user : o) {
            if (user.getId() != userId) {//不能送给自己
                if (user.getId() == targetUserId) {
                    user.setChoose(true);
                    selectedUserCount++;
                }
                users.add(user);
            }
        }
        userAdapter.notifyDataSetChanged();
        updateSendText();
        // With selectUser true nothing more happens. With false, the recipient layer is made
        // visible if it was gone.
        if (selectUser) {
            int count = selectedUserCount;
        } else if (rlAllmicGift.getVisibility() == View.GONE) {
            rlAllmicGift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回目标用户
     *
     * @return
     */
    public int getTargetUserId() {
        return targetUserId;
    }


    void showGifts(List<GiftBean.DataBean> data) {
        // This local shadows the giftCount field, so rebuilding the pages does not touch the
        // chosen send count.
        int giftCount;
        if (data == null) {
            giftCount = 0;
        } else {
            giftCount = data.size();
        }
        //清除ui
        llIndicatorGift.removeAllViews();
        // The old page views and indicator dots are removed before new ones are built, and the old
        // adapter is notified so that the ViewPager drops its pages.
        mViewPagerGift.removeAllViews();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        if (giftCount > 0) {
            tvNodataGift.setVisibility(View.INVISIBLE);
            mViewPagerGift.setVisibility(View.VISIBLE);
            // The adapter and view lists are emptied before the rebuild so that the cross-page
            // deselect loop and the new pager adapter see only the current pages.
            giftGroupAdapters.clear();
            pageViews.clear();
            setupGiftPages(data, giftCount);
        } else {
            tvNodataGift.setVisibility(View.VISIBLE);
            mViewPagerGift.setVisibility(View.INVISIBLE);
        }
    }

    private void setupGiftPages(List<GiftBean.DataBean> data, int giftCount) {
        int amount = 8; //一页显示的礼物数
        // pagerSize is the index of the last page, and lastPagerSize is how many gifts that page
        // holds. For example, 17 gifts give (16)/8 = 2, so there are pages 0 to 2 with 8, 8 and 17
        // - 16 = 1 gifts. 8 gifts give 7/8 = 0, so there is one page of 8. The caller guarantees
        // giftCount > 0.
        int pagerSize = (giftCount - 1) / amount;
        int lastPagerSize = giftCount - pagerSize * amount;
        for (int i = 0; i <= pagerSize; i++) {
            List<GiftBean.DataBean> list;
            if (pagerSize == i) {
                // subList returns views into data, so each page shows a slice of the one list
                // without copying it.
                list = data.subList(i * amount, i * amount + lastPagerSize);
            } else {
                list = data.subList(i * amount, (i + 1) * amount);
            }

            // Each page gets its own RecyclerView, inflated without attaching; the
            // ViewPagerAdapter receives it through pageViews.
            RecyclerView mRecyclerViewGift = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_recycler_gift, mViewPagerGift, false);

            // After the loop, the giftAdapter field points to the last page's adapter.
            giftAdapter = new GiftGroudAdapter(R.layout.item_gift);
            mRecyclerViewGift.setAdapter(giftAdapter);
            giftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    //清除所有页中已选中的礼物
                    for (GiftGroudAdapter groupAdapter : giftGroupAdapters) {
                        // Clears the flags on every page so that only one gift is selected across
                        // all pages.
                        for (GiftBean.DataBean gift : groupAdapter.getData()) {
                            gift.setSelected(false);
                        }
                        groupAdapter.notifyDataSetChanged();
                    }


                    ((GiftGroudAdapter) adapter).getData().get(position).setSelected(true);

                    adapter.notifyDataSetChanged();
                    // giftId, giftName and giftType keep the last tapped gift until a tab switch
                    // or a reload. giftId stays 0 until some gift is tapped.
                    giftId = ((GiftGroudAdapter) adapter).getData().get(position).getId();
                    giftName = ((GiftGroudAdapter) adapter).getData().get(position).getName();
                    giftType = ((GiftGroudAdapter) adapter).getData().get(position).getType();
                    // The gift's gold value goes to sendType and its getImgFm value to remark;
                    // sendGift passes both through the listener unchanged.
                    sendType = ((GiftGroudAdapter) adapter).getData().get(position).getGold();
                    remark = ((GiftGroudAdapter) adapter).getData().get(position).getImgFm();
                }
            });
            // Four columns, so a full page of 8 fills two rows.
            gridLayoutManager = new GridLayoutManager(context, 4);
            mRecyclerViewGift.setLayoutManager(gridLayoutManager);
            giftAdapter.setNewData(list);
            giftGroupAdapters.add(giftAdapter);
            pageViews.add(mRecyclerViewGift);
        }
        // The pager adapter is built only after every page view exists.
        pagerAdapter = new ViewPagerAdapter(pageViews, context);
        mViewPagerGift.setAdapter(pagerAdapter);
        mViewPagerGift.setCurrentItem(0);
        // One indicator per page, with the first marked selected to match setCurrentItem(0).
        for (int i = 0; i <= pagerSize; i++) {
            //指示器
            ImageView iv_indicator = (ImageView) LayoutInflater.from(context).inflate(R.layout.iv_indicator_gift, llIndicatorGift, false);
            if (i == 0) {
                iv_indicator.setSelected(true);
            }
            llIndicatorGift.addView(iv_indicator);
        }
        // Removing the previous listener keeps rebuilds from stacking listeners that would each
        // update the indicators.
        if (pageListener != null) {
            mViewPagerGift.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //修改指示器
                for (int i = 0; i < llIndicatorGift.getChildCount(); i++) {
                    // Marks only the indicator whose index equals the shown page.
                    llIndicatorGift.getChildAt(i).setSelected(position == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPagerGift.addOnPageChangeListener(pageListener);
    }

    /**
     * tvDataGift is bound in onCreate, so this must be called after show(); it replaces the
     * listener ButterKnife set for this view.
     */
    public void setDataClickListener(View.OnClickListener listener) {
        tvDataGift.setOnClickListener(listener);
    }
}
