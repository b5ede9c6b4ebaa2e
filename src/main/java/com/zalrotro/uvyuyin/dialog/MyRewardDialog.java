/*
 * Lets the user pick an amount and recipients, then hands both to a RewardClickListener. The
 * amount is read from edtYouReward. The recipient state is chooseCount plus chooseName, and for
 * room packets each user's choose flag lives in GiftUserListAdapter's data. Room packets load the
 * mic users from the server and pick from that list; personal packets fix the single recipient
 * from the constructor. refreshChooseView turns the recipient state into the name label and the
 * colour of the "all" button, and sendReward checks the input, builds the id string and dismisses.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.StringUtils;
import cn.sinata.xldutils.utils.Toast;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.model.GiftNumber;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.GiftUserListAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import com.zalrotro.uvyuyin.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom dialog for sending a red packet (打赏): to users on the mic of the room (type 1) or to one
 * user (type 2). The amount is capped at 2000; the choice goes to RewardClickListener, which does
 * the balance check and the request.
 */
public class MyRewardDialog extends Dialog {

    @BindView(R.id.tv_name_reward)
    TextView tvNameReward;
    @BindView(R.id.tv_number_reward)
    TextView tvNumberReward;
    @BindView(R.id.rl_number_reward)
    RelativeLayout rlNumberReward;
    @BindView(R.id.tv_numbershow_reward)
    TextView tvNumbershowReward;
    @BindView(R.id.btn_reward)
    Button btnReward;
    @BindView(R.id.edt_you_reward)
    EditText edtYouReward;
    @BindView(R.id.tv_you_reward)
    TextView tvYouReward;
    @BindView(R.id.tv_topup_reward)
    TextView tvTopupReward;
    @BindView(R.id.mRecyclerView_reward)
    RecyclerView mRecyclerViewReward;
    @BindView(R.id.rl_list_reward)
    RelativeLayout rlListReward;
    @BindView(R.id.ll_all_reward)
    LinearLayout llAllReward;
    @BindView(R.id.tv_allmic_reward)
    TextView tvAllmicReward;
    @BindView(R.id.iv_close_reward)
    ImageView ivCloseReward;
    @BindView(R.id.mFlow_reward)
    FlowLayout mFlowReward;
    @BindView(R.id.iv_name_reward)
    ImageView ivNameReward;
    @BindView(R.id.ll_name_reward)
    LinearLayout llNameReward;

    Context context;
    private String roomId;
    /**
     * userToken is the current user's id, as compared in showVoiceUsers. toUid and toName are set
     * only by the second constructor and are read only when type is 2.
     */
    private int userToken;
    private int toUid;
    private String toName;
    private int type;//1为房间 2为个人
    GiftUserListAdapter adapter;
    /**
     * Number of chosen recipients; chooseName is the name shown when exactly one is chosen.
     */
    int chooseCount;
    String chooseName;
    private RewardClickListener rewardClickListener;

    public MyRewardDialog(Context context, String roomId, int userToken, int type) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.roomId = roomId;
        this.userToken = userToken;
        this.type = type;
    }

    /**
     * For personal packets; here toUid becomes the whole id string that is sent.
     */
    public MyRewardDialog(Context context, String roomId, int userToken, int toUid, String toName, int type) {
        this(context, roomId, userToken, type);
        this.toUid = toUid;
        this.toName = toName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The balance comes from shared preferences, 0 if nothing is stored; here it is only
        // displayed.
        int gold = (int) SharedPreferenceUtils.get(context, Const.User.GOLD, 0);
        tvYouReward.setText(gold + context.getString(R.string.tv_you));
        edtYouReward.addTextChangedListener(new RewardAmountTextWatcher(this));

        // 红包金额快捷选项
        List<GiftNumber> numbers = new ArrayList<>();
        numbers.add(new GiftNumber(10, "10"));
        numbers.add(new GiftNumber(66, "66"));
        numbers.add(new GiftNumber(188, "188"));
        numbers.add(new GiftNumber(520, "520"));
        numbers.add(new GiftNumber(1314, "1314"));
        numbers.add(new GiftNumber(2000, "2000"));
        for (int i = 0; i < numbers.size(); i++) {
            // attachToRoot is false, so the chip takes mFlowReward's layout params but is added
            // only by the addView call below.
            TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_reward_number, mFlowReward, false);
            item.setText(numbers.get(i).getDesShow());
            // Each chip's listener gets the whole list and its own index, so it can look up the
            // amount that chip stands for.
            item.setOnClickListener(new RewardNumberClickListener(this, numbers, i));
            mFlowReward.addView(item);
        }

        adapter = new GiftUserListAdapter(R.layout.item_giftuser);
        mRecyclerViewReward.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewReward.setAdapter(adapter);
        // Row taps go to MyRewardDialogItemClickListener, which is built with this dialog.
        adapter.setOnItemClickListener(new MyRewardDialogItemClickListener(this));

        if (type == 2) {//个人红包，接收人固定
            // The adapter stays empty here, so refreshChooseView sees size 0 and, with chooseCount
            // 1, shows toName; the arrow that opens the list is hidden.
            chooseCount = 1;
            chooseName = toName;
            ivNameReward.setVisibility(View.GONE);
            refreshChooseView();
        } else {
            // The empty state is drawn before the request, since the user list arrives later.
            refreshChooseView();
            loadVoiceUsers();
        }
    }

    //麦上用户
    private void loadVoiceUsers() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("rid", roomId);
        HttpManager.getInstance().request(ApiUrls.MIC_USER_LIST, params, new MyRewardResponseCallback(this, context));
    }

    /**
     * Static, so the dialog is passed in explicitly. It drops the current user, clears every kept
     * user's choose flag and resets chooseCount to 0, so each reload starts with nobody chosen; a
     * null list gives an empty one. For example, ids 3, 7 and 9 with userToken 7 keep 3 and 9,
     * both unchosen.
     */
    static void showVoiceUsers(MyRewardDialog dialog, List<VoiceUserBean.DataBean> list) {
        List<VoiceUserBean.DataBean> users = new ArrayList<>();
        if (list != null) {
            for (VoiceUserBean.DataBean bean : list) {
                if (bean.getId() != dialog.userToken) {//不能给自己发
                    bean.setChoose(false);
                    users.add(bean);
                }
            }
        }
        dialog.chooseCount = 0;
        dialog.adapter.setNewData(users);
        dialog.refreshChooseView();
    }

    @SuppressLint("SetTextI18n")
    final void refreshChooseView() {
        // size is 0 before the adapter exists and whenever no users are loaded.
        int size = adapter == null ? 0 : adapter.getData().size();
        // Order matters: one chosen user shows that name even when the list holds only one user,
        // so the "all" text appears only for two or more. For example, 4 of 4 shows the "all"
        // text, while 2 of 4 shows 2 plus the per-person suffix.
        if (chooseCount == 0) {
            tvNameReward.setText("请选择");
        } else if (chooseCount == 1) {
            tvNameReward.setText(chooseName);
        } else if (chooseCount == size) {
            tvNameReward.setText(context.getString(R.string.tv_all_person));
        } else {
            tvNameReward.setText(chooseCount + context.getString(R.string.tv_number_person));
        }
        // The "all" button is highlighted only when a non-empty list is fully chosen, so it stays
        // white for personal packets, whose list is empty.
        if (size != 0 && chooseCount == size) {
            tvAllmicReward.setTextColor(ContextCompat.getColor(context, R.color.FF003F));
        } else {
            tvAllmicReward.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_number_reward:
                mFlowReward.setVisibility(mFlowReward.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_reward:
                sendReward();
                break;
            case R.id.tv_topup_reward:
                dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                break;
            case R.id.rl_list_reward://点击背景隐藏用户列表
                rlListReward.setVisibility(View.GONE);
                break;
            case R.id.tv_allmic_reward:
                chooseAll();
                break;
            case R.id.iv_close_reward:
                dismiss();
                break;
            case R.id.ll_name_reward:
                // The list opens only for room packets; for personal packets, tapping the name row
                // does nothing.
                if (type == 1) {
                    rlListReward.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //全选或全部取消
    private void chooseAll() {
        List<VoiceUserBean.DataBean> users = adapter.getData();
        // If not everyone is chosen, all users are selected; otherwise all are cleared. So 2 of 5
        // chosen becomes 5, 5 of 5 becomes 0, and an empty list stays at 0.
        boolean all = chooseCount != users.size();
        for (VoiceUserBean.DataBean user : users) {
            user.setChoose(all);
        }
        chooseCount = all ? users.size() : 0;
        // Keeps chooseName right when a one-user list is fully chosen, since refreshChooseView
        // then shows that name.
        if (chooseCount == 1) {
            chooseName = users.get(0).getName();
        }
        adapter.notifyDataSetChanged();
        refreshChooseView();
    }

    private void sendReward() {
        String text = edtYouReward.getText().toString().trim();
        // Blank or non-positive amounts stop here, before any recipient check.
        if (StringUtils.isEmpty(text) || Integer.parseInt(text) <= 0) {
            Toast.create(context).show("请输入红包金额");
            return;
        }
        if (chooseCount == 0) {
            Toast.create(context).show("请选择接收人");
            return;
        }
        StringBuilder ids = new StringBuilder();
        // Room ids are the chosen users in list order, joined by commas; for example, chosen users
        // 12 and 40 give "12,40". A personal packet sends toUid alone.
        if (type == 2) {
            ids.append(toUid);
        } else {
            for (VoiceUserBean.DataBean user : adapter.getData()) {
                if (user.isChoose()) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(user.getId());
                }
            }
        }
        // With no listener set, nothing is sent, yet the dialog still closes below.
        if (rewardClickListener != null) {
            rewardClickListener.getRedPacket(Integer.parseInt(text), ids.toString(), chooseCount);
        }
        dismiss();
    }

    public void setRewardClickListener(RewardClickListener rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }

    /**
     * amount: the packet amount; ids: the chosen recipients' ids joined by ","; count: how many
     * recipients.
     */
    public interface RewardClickListener {
        void getRedPacket(int amount, String ids, int count);
    }
}
