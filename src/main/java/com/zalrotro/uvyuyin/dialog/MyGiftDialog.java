/*
 * Shows a bottom-sheet gift picker in which the user chooses a gift category, a gift, a quantity
 * and the recipients, then passes the whole selection to a SendGiftCallback. onCreate binds the
 * views, initData sets the defaults and quantity presets, and loadData wires the lists and fetches
 * gifts, plus the mic user list when targetMode is 1. Gifts returned by the server are split into
 * pages of 8 shown as 4-column grids in a ViewPager, and tapping one stores the fields that
 * sendGift later reads. Recipient state is shared between the choose flags in voiceUsers and
 * selectedUserCount, which each handler recounts or resets before refreshing the labels. The
 * listener setters touch bound views, so they work only after onCreate has run.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import android.view.ViewGroup;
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
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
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

public class MyGiftDialog extends Dialog {

    @BindView(R.id.tv_prop_gift)
    TextView tvPropGift;
    @BindView(R.id.iv_packet_gift)
    ImageView ivPacketGift;
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragments;
    private List<View> pageViews;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Values 1 to 6 match the six tab labels handled in resetTabColor and highlightTab; the value
     * is also sent as the list "state" and passed on to the callback.
     */
    private int giftTab;//礼物分类 1为背包礼物
    int pageCursor = 0;
    Context context;
    private int selfId;
    int targetUserId;//被赠送用户id
    /**
     * When 1, recipients are picked from the mic user list fetched by requestRoomUsers; otherwise
     * the gift always goes to targetUserId.
     */
    private int targetMode;
    String targetName;//被赠送人的名字
    GiftUserListAdapter userAdapter;
    GiftNumberListAdapter numberAdapter;
    @BindView(R.id.mViewPager_gift)
    ViewPager mViewPagerGift;
    @BindView(R.id.ll_indicator_gift)
    LinearLayout llIndicatorGift;
    @BindView(R.id.mRecyclerView_gift)
    RecyclerView mRecyclerViewGift;
    @BindView(R.id.mRecyclerView_number_gift)
    RecyclerView mRecyclerViewNumberGift;
    @BindView(R.id.ll_send_gift)
    LinearLayout llSendGift;
    @BindView(R.id.ll_allmic_gift)
    LinearLayout llAllmicGift;
    @BindView(R.id.rl_allmic_gift)
    RelativeLayout rlAllmicGift;
    @BindView(R.id.rl_gold)
    RelativeLayout relativeLayout;
    @BindView(R.id.ll_number_gift)
    LinearLayout llNumberGift;
    @BindView(R.id.tv_send_gift)
    TextView tvSendGift;
    @BindView(R.id.tv_bao_gift)
    TextView tvBaoGift;
    @BindView(R.id.tv_nomal_gift)
    TextView tvNomalGift;
    @BindView(R.id.tv_miracle_gift)
    TextView tvMiracleGift;
    @BindView(R.id.tv_exc_gift)
    TextView tvExcGift;
    @BindView(R.id.tv_expression_gift)
    TextView tvExpressionGift;
    @BindView(R.id.tv_allmic_gift)
    TextView tvAllmicGift;
    @BindView(R.id.tv_data_gift)
    TextView tvDataGift;
    @BindView(R.id.tv_sendto_gift)
    TextView tvSendtoGift;
    @BindView(R.id.tv_number_gift)
    TextView tvNumberGift;
    @BindView(R.id.tv_nodata_gift)
    TextView tvNodataGift;
    @BindView(R.id.tv_topup_gift)
    TextView tvTopupGift;
    @BindView(R.id.tv_gold_gift)
    TextView tvGoldGift;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    private int sendType = 1;//礼物类型1普通礼物2背包礼物
    private String roomId;
    private int roomType;
    private List<GiftNumber> giftNumbers;
    List<VoiceUserBean.DataBean> voiceUsers;

    private int packetType;//为1时不显示红包图标
    private boolean packetHidden;//true时不显示红包图标
    /**
     * Zero means no gift is selected; each list load resets it, so sendGift refuses to send until
     * a gift on the new list is tapped.
     */
    int giftId = 0;//礼物id
    String giftTag;//礼物名称
    String giftExtra;//礼物图片
    int giftLevel = 0;//礼物单价
    /**
     * Kept equal to the number of set choose flags in voiceUsers by populateUsers, the item click
     * handler and toggleSelectAll.
     */
    int selectedUserCount;//接收礼物的人数
    /**
     * Starts at 1 in initData and is replaced by a preset row tap or by a parseable number typed
     * into editText2.
     */
    int giftCount;//数量
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds one adapter per ViewPager page, so a gift tap can clear the selection mark on every
     * page, not just the current one.
     */
    List<GiftGroudAdapter> pageAdapters;
    private GiftGroudAdapter pageAdapter;
    /**
     * Kept so that the listener from the previous page build can be removed before a new one is
     * added; otherwise each reload would stack another listener.
     */
    private ViewPager.OnPageChangeListener pageListener;
    /**
     * Set from the selected gift's getImgFm value and passed through to the callback.
     */
    String remark;

    /**
     * Only stores the arguments, because no views are bound until onCreate runs.
     */
    public MyGiftDialog(Context context, int selfId, int targetUserId, int targetMode, String targetName, String roomId, int packetType, boolean packetHidden, int roomType) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.selfId = selfId;
        this.targetUserId = targetUserId;
        this.targetMode = targetMode;
        this.targetName = targetName;
        this.roomId = roomId;
        this.packetType = packetType;
        this.packetHidden = packetHidden;
        // If the dialog is opened on yourself, the count stays 0, and sendGift then asks for a
        // recipient until one is chosen from the mic list.
        if (this.selfId != this.targetUserId) {//默认选中被赠送人
            this.selectedUserCount = 1;
        }
        this.roomType = roomType;
    }

    /**
     * Dims the label of the current giftTab, so it must run before giftTab changes; any value
     * outside 1 to 6 changes nothing.
     */
    private void resetTabColor() {
        switch (giftTab) {
            case 1:
                tvBaoGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 2:
                tvNomalGift.setTextColor(ContextCompat.getColor(context, R.color.white6));
                break;
            case 3:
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_gift);
        // Binding has to follow setContentView because the views are looked up in that layout;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);
        // A full-width window with content height, anchored to the bottom of the screen.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

        // initData must run first, because setupRecyclerViews in loadData hands the giftNumbers
        // and voiceUsers lists created there to the adapters.
        initData();
        loadData();
    }

    /**
     * Refreshes the recipient label from selectedUserCount and the choose flags.
     */
    @SuppressLint("SetTextI18n")
    final void updateSendTarget() {
        // With one recipient, the last chosen mic user's name is shown, falling back to targetName
        // when nothing in voiceUsers is chosen; the data link stays visible only if that person is
        // the target.
        if (selectedUserCount == 1) {
            String name = targetName;
            boolean isTarget = true;
            for (VoiceUserBean.DataBean user : voiceUsers) {
                if (user.isChoose()) {
                    name = user.getName();
                    isTarget = user.getId() == targetUserId;
                }
            }
            tvSendGift.setText(name);
            tvDataGift.setVisibility(isTarget ? View.VISIBLE : View.GONE);
        } else {
            // The "all" label needs a non-empty list; otherwise the count is shown with a suffix,
            // so 3 of 5 chosen gives "3" followed by the tv_number_person text, and 0 with an
            // empty list gives "0" plus the suffix.
            if (selectedUserCount == voiceUsers.size() && voiceUsers.size() != 0) {
                tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.FF003F));
                tvSendGift.setText(context.getString(R.string.tv_all_person));
                tvDataGift.setVisibility(View.GONE);
            } else {
                tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvSendGift.setText(selectedUserCount + context.getString(R.string.tv_number_person));
                tvDataGift.setVisibility(View.GONE);
            }
        }
    }

    private void setupRecyclerViews() {
        userAdapter = new GiftUserListAdapter(R.layout.item_giftuser);
        mRecyclerViewGift.setAdapter(userAdapter);
        mRecyclerViewGift.setLayoutManager(new LinearLayoutManager(context));
        userAdapter.setNewData(voiceUsers);
        // Flips the tapped user's flag, then recounts every flag from scratch rather than adding
        // or subtracting 1, so the count cannot drift from the list.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 切换该用户的选中状态
            voiceUsers.get(position).setChoose(!voiceUsers.get(position).isChoose());
            userAdapter.notifyDataSetChanged();
            selectedUserCount = 0;
            for (int i = 0; i < voiceUsers.size(); i++) {
                if (voiceUsers.get(i).isChoose()) {
                    selectedUserCount++;
                }
            }
            updateSendTarget();
            // Highlights the select-all label only when every listed user is chosen; a tap needs a
            // row, so the list is never empty here.
            if (selectedUserCount == voiceUsers.size()) {
                tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.FF003F));
            } else {
                tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        });

        final BaseQuickAdapter<GiftNumber, BaseViewHolder> adapter = new GiftNumberListAdapter(R.layout.item_giftnumber);
        mRecyclerViewNumberGift.setAdapter(adapter);
        mRecyclerViewNumberGift.setLayoutManager(new LinearLayoutManager(context));
        adapter.setNewData(giftNumbers);
        // A preset tap sets the label, hides the panel and stores the count, then writes it into
        // editText2, which fires afterTextChanged to parse the same value again; tapping the 520
        // row gives giftCount 520 and the text "520".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            tvNumberGift.setText(giftNumbers.get(position).getDesShow());
            tvNumberGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
            llNumberGift.setVisibility(View.GONE);
            giftCount = giftNumbers.get(position).getNumberShow();
            editText2.setText(giftCount + "");
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int cout) {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                // Empty text leaves giftCount at its previous value. Text that Integer.parseInt
                // rejects, such as a value beyond int range like "99999999999", is ignored, so
                // both giftCount and the label keep their old values.
                int c = editText2.length();
                if (c != 0) {
                    try {
                        giftCount = Integer.parseInt(editText2.getText().toString().trim());
                        tvNumberGift.setText(editText2.getText().toString());
                        tvNumberGift.setTextColor(ContextCompat.getColor(context, R.color.text_ff0));
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });

    }

    @OnClick({2131297536, 2131297752, 2131297495, 2131297476, 2131297519, 2131297669, 2131297629, 2131297584,
            2131297518, 2131297068, 2131296984, 2131297000, 2131297634, 2131297690, 2131297467, 2131297214, 2131296669})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each category tab reloads only when it differs from
        // the current giftTab, but the gold row visibility is set on every tap.
        switch (view.getId()) {
            case R.id.tv_sendto_gift:
                sendGift();
                break;
            case R.id.tv_number_gift:
                toggleNumberPanel();
                break;
            case R.id.ll_send_gift:
                if (targetMode == 1) {//麦上模式才可选择接收人
                    // This only opens the list; it is closed by tapping its background, handled in
                    // the next case.
                    if (rlAllmicGift.getVisibility() == View.GONE) {
                        rlAllmicGift.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.rl_allmic_gift://点击背景隐藏麦上用户列表
                if (rlAllmicGift.getVisibility() == View.VISIBLE) {
                    rlAllmicGift.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_allmic_gift:
                toggleSelectAll();
                break;
            case R.id.tv_bao_gift:
                // Order matters: resetTabColor dims the old tab before giftTab changes, and
                // highlightTab lights the new one afterwards. The bag tab sets sendType 2, loads
                // the backpack list and hides the gold row with INVISIBLE, which keeps its space
                // in the layout.
                if (giftTab != 1) {
                    sendType = 2;//礼物类型
                    resetTabColor();
                    giftTab = 1;
                    highlightTab();
                    loadBagGifts();
                }
                relativeLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_nomal_gift:
                // The other tabs send sendType 1, and loadGiftList passes giftTab as "state", so
                // each tab gets its own server list.
                if (giftTab != 2) {
                    sendType = 1;
                    resetTabColor();
                    giftTab = 2;
                    highlightTab();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_miracle_gift:
                if (giftTab != 3) {
                    sendType = 1;
                    resetTabColor();
                    giftTab = 3;
                    highlightTab();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_exc_gift:
                if (giftTab != 4) {
                    sendType = 1;
                    resetTabColor();
                    giftTab = 4;
                    highlightTab();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_prop_gift://道具礼物
                if (giftTab != 5) {
                    sendType = 1;
                    resetTabColor();
                    giftTab = 5;
                    highlightTab();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_expression_gift:
                if (giftTab != 6) {
                    sendType = 1;
                    resetTabColor();
                    giftTab = 6;
                    highlightTab();
                    loadGiftList();
                }
                relativeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_topup_gift://充值
                // The dialog is dismissed before the top-up screen opens.
                this.dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            case R.id.imageView2: {//查询
                // Re-fetches the stored user's profile to refresh the balance; the id is 0 if it
                // was never stored, and a response with null data is ignored.
                int id = (int) SharedPreferenceUtils.get(context, "id", 0);
                HashMap<String, Object> params = HttpManager.getInstance().getParams();
                params.put("uid", id);
                HttpManager.getInstance().request(ApiUrls.USER_INFO, params, new HttpCallback<UserBean>(context) {
                    @Override
                    public void onSuccess(UserBean response) {
                        if (response.getData() != null) {
                            saveUserInfo(response.getData());
                        }
                    }
                });
                break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Tab 2 is the default, matching the loadGiftList call that loadData makes right after
        // this.
        giftTab = 2;
        giftCount = 1;
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        pageViews = new ArrayList<>();
        pageAdapters = new ArrayList<>();
        giftNumbers = new ArrayList<>();
        voiceUsers = new ArrayList<>();


        // Each preset pairs the count to send with its display text; the adding order is the row
        // order in the quantity panel.
        giftNumbers.add(new GiftNumber(1, context.getString(R.string.tv_number1_gift)));
        giftNumbers.add(new GiftNumber(10, context.getString(R.string.tv_number10_gift)));
        giftNumbers.add(new GiftNumber(38, context.getString(R.string.tv_number38_gift)));
        giftNumbers.add(new GiftNumber(66, context.getString(R.string.tv_number66_gift)));
        giftNumbers.add(new GiftNumber(188, context.getString(R.string.tv_number188_gift)));
        giftNumbers.add(new GiftNumber(520, context.getString(R.string.tv_number520_gift)));
        giftNumbers.add(new GiftNumber(1314, context.getString(R.string.tv_number1314_gift)));

        // The balance comes from cached preferences until saveUserInfo replaces it with a fresh
        // value.
        int gold = (int) SharedPreferenceUtils.get(context, Const.User.GOLD, 0);
        tvGoldGift.setText(gold + "音量");

        if (packetType == 1) {
            ivPacketGift.setVisibility(View.GONE);
        }
        if (roomType == 3) {//只有该类型房间显示道具礼物
            tvPropGift.setVisibility(View.VISIBLE);
        } else {
            tvPropGift.setVisibility(View.GONE);
        }

        // Either packetType 1 or packetHidden hides the icon; neither branch ever makes it
        // visible.
        if (packetHidden) {
            ivPacketGift.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of resetTabColor: lights the label of the current giftTab and ignores any value
     * outside 1 to 6.
     */
    private void highlightTab() {
        switch (giftTab) {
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

    //初始化列表并请求数据
    private void loadData() {
        setupRecyclerViews();

        loadGiftList();

        if (targetMode == 1) {//麦上方式才需要请求麦上用户列表
            // Passing true keeps the recipient panel closed once the list arrives.
            requestRoomUsers(true);
        } else {
            // Without the mic list, the label uses targetName and the count set in the
            // constructor.
            updateSendTarget();
        }
    }

    /**
     * Requests only the first page of 24 backpack items, with state fixed at 2.
     */
    private void loadBagGifts() {//背包礼物
        giftId = 0;//切换分类后需重新选择礼物
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", selfId);//用户id
        params.put("state", 2);
        params.put("pageSize", 24);
        params.put("pageNum", 1);
        HttpManager.getInstance().request(ApiUrls.BACKPACK_GIFT_LIST, params, new HttpCallback<GiftBean>(context) {
            @Override
            public void onSuccess(GiftBean response) {
                // showGifts accepts null data and treats it as an empty list.
                showGifts(response.getData());
            }
        });
    }

    /**
     * Sends the current giftTab and the room type; no paging parameters are sent.
     */
    private void loadGiftList() {//分类礼物
        giftId = 0;//切换分类后需重新选择礼物
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", selfId);//用户id
        params.put("state", giftTab);
        params.put("roomtype", roomType);
        HttpManager.getInstance().request(ApiUrls.GIFT_LIST, params, new HttpCallback<GiftBean>(context) {
            @Override
            public void onSuccess(GiftBean response) {
                showGifts(response.getData());
            }
        });
    }

    public String getTargetName() {
        return targetName;
    }

    //保存用户信息并刷新余额
    @SuppressLint("SetTextI18n")
    void saveUserInfo(UserBean.DataBean bean) {
        // Stored under the plain "id" key, which the balance refresh in onViewClicked reads back.
        SharedPreferenceUtils.put(context, "id", bean.getId());
        SharedPreferenceUtils.put(context, Const.User.IMG, bean.getImgTx());
        SharedPreferenceUtils.put(context, Const.User.SEX, bean.getSex());
        SharedPreferenceUtils.put(context, Const.User.NICKNAME, bean.getNickname());
        SharedPreferenceUtils.put(context, Const.User.ROOMID, bean.getUsercoding());
        SharedPreferenceUtils.put(context, Const.User.CharmGrade, bean.getCharmGrade());//魅力等级
        SharedPreferenceUtils.put(context, Const.User.DATEOFBIRTH, bean.getDateOfBirth());
        SharedPreferenceUtils.put(context, Const.User.FansNum, bean.getFansNum());
        SharedPreferenceUtils.put(context, Const.User.AttentionNum, bean.getAttentionNum());
        SharedPreferenceUtils.put(context, Const.User.GOLD, bean.getGold());
        SharedPreferenceUtils.put(context, Const.User.GRADE_T, bean.getTreasureGrade());//财富等级
        SharedPreferenceUtils.put(context, Const.User.PHONE, bean.getPhone());
        SharedPreferenceUtils.put(context, Const.User.Ynum, bean.getYnum());
        SharedPreferenceUtils.put(context, Const.User.CAR_H, bean.getUserZjfm());
        SharedPreferenceUtils.put(context, Const.User.HEADWEAR, bean.getUserTh());
        SharedPreferenceUtils.put(context, Const.User.CAR, bean.getUserZj());
        SharedPreferenceUtils.put(context, Const.User.CAR_ID, bean.getZjid());//座驾标识id

        tvGoldGift.setText(bean.getGold() + "音量");
    }

    private void requestRoomUsers(final boolean resetDefault) {//麦上用户请求
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("rid", roomId);//房间id
        HttpManager.getInstance().request(ApiUrls.MIC_USER_LIST, params, new HttpCallback<VoiceUserBean>(context) {
            @Override
            public void onSuccess(VoiceUserBean response) {
                populateUsers(response.getData(), resetDefault);
            }
        });
    }

    //刷新麦上用户列表
    void populateUsers(List<VoiceUserBean.DataBean> list, boolean resetDefault) {
        this.selectedUserCount = 0;//每次重新统计
        voiceUsers.clear();
        for (VoiceUserBean.DataBean bean : list) {
            if (bean.getId() == selfId) {
                continue;//跳过自己
            }
            if (bean.getId() == targetUserId) {//被点击的人
                bean.setChoose(true);
                selectedUserCount++;
            }
            voiceUsers.add(bean);
        }
        // Refreshes the rows, then the label, so that both reflect the rebuilt flags and count.
        userAdapter.notifyDataSetChanged();
        updateSendTarget();
        // When resetDefault is false, the recipient panel is opened once the list is loaded.
        if (!resetDefault && rlAllmicGift.getVisibility() == View.GONE) {
            rlAllmicGift.setVisibility(View.VISIBLE);
        }
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    void showGifts(List<GiftBean.DataBean> list) {
        // A null list counts as size 0, so it falls into the no-data branch below.
        int size = list == null ? 0 : list.size();
        // Old indicator dots and pages are removed before any rebuild, including when the new list
        // turns out to be empty.
        llIndicatorGift.removeAllViews();
        mViewPagerGift.removeAllViews();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        if (size > 0) {
            tvNodataGift.setVisibility(View.INVISIBLE);
            mViewPagerGift.setVisibility(View.VISIBLE);
        } else {
            tvNodataGift.setVisibility(View.VISIBLE);
            mViewPagerGift.setVisibility(View.INVISIBLE);
            // When the list is empty, only the no-data text is shown, and nothing is rebuilt.
            return;
        }
        pageAdapters.clear();
        pageViews.clear();
        buildGiftPages(list, size);
    }

    /**
     * Splits the list into pages of 8. Because showGifts calls this only with size > 0, size - 1
     * is never negative.
     */
    private void buildGiftPages(List<GiftBean.DataBean> list, int size) {
        int pageSize = 8;
        // Index of the last page: size 20 gives 19/8 = 2, so pages 0..2 hold 8, 8 and 4 gifts;
        // size 16 gives 1, two full pages; size 8 gives 0, one page.
        int pageCount = (size - 1) / pageSize;//最后一页的下标
        for (int cp = 0; cp <= pageCount; cp++) {
            List<GiftBean.DataBean> sublist;
            if (pageCount == cp) {//最后一页取剩余的礼物
                sublist = list.subList(cp * pageSize, size);
            } else {
                sublist = list.subList(cp * pageSize, (cp + 1) * pageSize);
            }
            // Inflated without attaching to the pager, so that the pager adapter can add it
            // itself.
            final RecyclerView gridView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_recycler_gift, mViewPagerGift, false);

            pageAdapter = new GiftGroudAdapter(R.layout.item_gift);
            gridView.setAdapter(pageAdapter);
            // Clears the open flag on every page before marking the tapped item, so at most one
            // gift is selected across all pages.
            pageAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                // 只保留当前点击的礼物为选中状态
                for (GiftGroudAdapter groupAdapter : pageAdapters) {
                    for (Object item : groupAdapter.getData()) {
                        ((GiftBean.DataBean) item).setOpen(false);
                    }
                    groupAdapter.notifyDataSetChanged();
                }
                // The adapter argument is the tapped page's own adapter, so position indexes into
                // that page's sublist.
                GiftBean.DataBean bean = (GiftBean.DataBean) adapter.getData().get(position);
                bean.setOpen(true);
                adapter.notifyItemChanged(position);
                // Records the selection that sendGift reads; the unit price giftLevel comes from
                // the gift's getGold value.
                giftId = bean.getId();
                giftTag = bean.getName();
                giftLevel = bean.getGold();
                giftExtra = bean.getImg();
                remark = bean.getImgFm();
            });

            // Four columns, so a full page of 8 gifts forms two rows.
            gridLayoutManager = new GridLayoutManager(context, 4);
            gridView.setLayoutManager(gridLayoutManager);
            pageAdapter.setNewData(sublist);
            pageAdapters.add(pageAdapter);
            pageViews.add(gridView);
        }

        // A new adapter is built on each rebuild, and the view resets to the first page.
        pagerAdapter = new ViewPagerAdapter(pageViews, context);
        mViewPagerGift.setAdapter(pagerAdapter);
        mViewPagerGift.setCurrentItem(0);
        // One dot per page, from 0 to pageCount inclusive, with the first dot marked to match the
        // first page.
        for (int i = 0; i <= pageCount; i++) {//创建下方指示点
            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.iv_indicator_gift, llIndicatorGift, false);
            if (i == 0) {
                imageView.setSelected(true);
            }
            llIndicatorGift.addView(imageView);
        }
        // Removes the listener from the previous build, if any, before the new one is added.
        if (pageListener != null) {
            mViewPagerGift.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // 当视图被选择时记录位置
                if (pageCursor != arg0) {
                    pageCursor = arg0;
                }
                //更新指示点
                for (int i = 0; i < llIndicatorGift.getChildCount(); i++) {
                    llIndicatorGift.getChildAt(i).setSelected(i == arg0);
                }
            }
        };
        mViewPagerGift.addOnPageChangeListener(pageListener);
    }

    public SendGiftCallback getSendGiftCallback() {
        return sendGiftCallback;
    }

    public void setSendGiftCallback(SendGiftCallback sendGiftCallback) {
        this.sendGiftCallback = sendGiftCallback;
    }

    //发送礼物回调
    private SendGiftCallback sendGiftCallback;

    /**
     * Calls a bound view, so it works only after onCreate has run; the same holds for
     * setDataClickListener.
     */
    public void setPacketClickListener(View.OnClickListener listener) {
        ivPacketGift.setOnClickListener(listener);
    }

    public void setDataClickListener(View.OnClickListener listener) {
        tvDataGift.setOnClickListener(listener);
    }

    //礼物发送
    private void sendGift() {
        // The recipient check comes before the gift check, so with neither chosen only the
        // recipient message is shown.
        if (selectedUserCount == 0) {//没有选择接收人
            Toast.create(context).show("请选择麦上打赏嘉宾");
            return;
        }
        if (giftId == 0) {
            Toast.create(context).show("请选择礼物");
            return;
        }
        if (targetMode == 1) {//麦上模式 可多选接收人
            // Reads the recipient list back from the user adapter before building the id and name
            // strings.
            voiceUsers = userAdapter.getData();
            StringBuffer buffer = new StringBuffer();
            StringBuffer buffer2 = new StringBuffer();
            // Before the mic list has loaded, voiceUsers is empty and the constructor's count of 1
            // still holds, so the gift goes to the clicked person.
            if (this.voiceUsers.size() == 0 && selectedUserCount == 1) {//麦上没有其他用户时发给被点击的人
                buffer.append(targetUserId);
                buffer2.append(targetName);
            } else {
                // Joins the chosen users in list order with commas; choosing ids 5 and 9 gives
                // "5,9" and their names as "nameA,nameB".
                for (int i = 0; i < voiceUsers.size(); i++) {
                    if (voiceUsers.get(i).isChoose()) {
                        if (StringUtils.isEmpty(buffer)) {
                            buffer.append(voiceUsers.get(i).getId());
                            buffer2.append(voiceUsers.get(i).getName());
                        } else {
                            buffer.append(",").append(voiceUsers.get(i).getId());
                            buffer2.append(",").append(voiceUsers.get(i).getName());
                        }
                    }
                }
            }
            if (sendGiftCallback != null) {
                sendGiftCallback.getSendGift(buffer.toString(), buffer2.toString(), giftId, giftTag, giftExtra, giftCount, selectedUserCount, giftLevel, sendType, remark, giftTab);
            }
        } else {
            if (sendGiftCallback != null) {
                // Outside mic mode, the recipient is always targetUserId; the earlier zero check
                // has already stopped sends where the target is yourself.
                sendGiftCallback.getSendGift(String.valueOf(this.targetUserId), targetName, giftId, giftTag, giftExtra, giftCount, selectedUserCount, giftLevel, sendType, remark, giftTab);
            }
        }
    }


    //全选
    @SuppressLint("SetTextI18n")
    private void toggleSelectAll() {
        // Toggles between all chosen and none chosen. With an empty list, 0 equals 0, so it takes
        // the clear branch and shows "0" plus the suffix.
        tvDataGift.setVisibility(View.GONE);
        if (selectedUserCount == voiceUsers.size()) {//已全选则全部取消
            selectedUserCount = 0;
            tvSendGift.setText(selectedUserCount + context.getString(R.string.tv_number_person));
            tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.white));
            for (VoiceUserBean.DataBean user : voiceUsers) {
                user.setChoose(false);
            }
        } else {//选择所有人
            selectedUserCount = voiceUsers.size();
            tvSendGift.setText(context.getString(R.string.tv_all_person));
            tvAllmicGift.setTextColor(ContextCompat.getColor(context, R.color.FF003F));
            for (VoiceUserBean.DataBean user : voiceUsers) {
                user.setChoose(true);
            }
        }
        // Sets the labels directly instead of calling updateSendTarget, then pushes the updated
        // flags to the list.
        userAdapter.replaceData(voiceUsers);
    }

    //数量切换
    private void toggleNumberPanel() {
        // Flips the quantity panel; a preset tap also hides it.
        if (llNumberGift.getVisibility() == View.GONE) {
            llNumberGift.setVisibility(View.VISIBLE);
        } else {
            llNumberGift.setVisibility(View.GONE);
        }

    }

    public interface SendGiftCallback {
        /**
         * userId and nickname may be comma-joined lists in mic mode; userCount is the number of
         * recipients, giftLevel the unit price, and sendType 2 means backpack.
         */
        void getSendGift(String userId, String nickname, int giftId, String giftTag, String giftExtra, int giftCount, int userCount, int giftLevel, int sendType, String remark, int giftTab);
    }
}
