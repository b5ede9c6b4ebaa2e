/*
 * Bottom dialog showing one user's card, built with two ids, fromUid and toUid. onCreate binds the
 * views, sizes the window, sets up a horizontal medal list and requests USER_HOME with both ids,
 * handing the reply to MyBottomPersonDialogLoadCallback along with this dialog. saveUserInfo fills
 * the card from a UserBean.DataBean and labels the follow button from the state field.
 * onViewClicked closes the dialog, opens the other home page, or sends FOLLOW_USER with a type
 * taken from state.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.MedalRecyclerViewAdapter;
import com.zalrotro.uvyuyin.bean.UserBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.HashMap;

/**
 * 用户卡片（底部弹出）：头像、昵称、ID、签名、粉丝、等级、勋章；关注 / 取消关注，资料进入对方主页
 */
public class MyBottomPersonDialog extends Dialog {
    @BindView(R.id.iv_close_person)
    ImageView ivClosePerson;
    @BindView(R.id.iv_grade_person)
    ImageView ivGradePerson;
    @BindView(R.id.iv_gradetwo_person)
    ImageView ivGradetwoPerson;
    @BindView(R.id.tv_name_person)
    TextView tvNamePerson;
    @BindView(R.id.ll_name_person)
    LinearLayout llNamePerson;
    @BindView(R.id.tv_id_person)
    TextView tvIdPerson;
    @BindView(R.id.tv_sign_person)
    TextView tvSignPerson;
    @BindView(R.id.ll_id_person)
    LinearLayout llIdPerson;
    @BindView(R.id.tv_fans_person)
    TextView tvFansPerson;
    @BindView(R.id.btn_data_person)
    Button btnDataPerson;
    @BindView(R.id.btn_attention_person)
    Button btnAttentionPerson;
    @BindView(R.id.iv_show_person)
    SimpleDraweeView ivShowPerson;
    @BindView(R.id.iv_sex_person)
    ImageView ivSexPerson;
    @BindView(R.id.official)
    ImageView official;
    @BindView(R.id.person_rela)
    RelativeLayout persomRela;
    @BindView(R.id.my_media_recyclerview)
    RecyclerView mRecyclerView;
    Context context;
    /**
     * fromUid is sent as uid and toUid as buid in both requests; swapping them would load and
     * follow the wrong user.
     */
    int fromUid;
    int toUid;
    /** 1 = 未关注，2 = 已关注 */
    int state;
    /**
     * This class creates and attaches the medal adapter but adds no items to it itself.
     */
    MedalRecyclerViewAdapter medalAdapter;

    public MyBottomPersonDialog(Context context, int fromUid, int toUid) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.fromUid = fromUid;
        this.toUid = toUid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_person);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // Full width with content height, plus bottom gravity, makes the window span the screen
        // and sit at the bottom only as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        medalAdapter = new MedalRecyclerViewAdapter(R.layout.item_person_medal);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(medalAdapter);
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", fromUid);
        params.put("buid", toUid);
        HttpManager.getInstance().request(ApiUrls.USER_HOME, params, new MyBottomPersonDialogLoadCallback(this, context));
    }

    /**
     * Every line reads from user, so it must not be null. The follow label comes from state, not
     * from user, so state has to be set before this runs for the label to be right.
     */
    void saveUserInfo(UserBean.DataBean user) {
        ImageUtils.loadUri(ivShowPerson, user.getImgTx());
        tvNamePerson.setText(user.getNickname());
        // Example: usercoding "1001" shows "ID:1001"; a null usercoding shows "ID:null" through
        // string concatenation.
        tvIdPerson.setText("ID:" + user.getUsercoding());
        tvSignPerson.setText(user.getIndividuation());
        tvFansPerson.setText("粉丝:" + user.getFansNum());
        if (user.getSex() == 1) {
            ivSexPerson.setImageResource(R.drawable.sex_male);
        } else if (user.getSex() == 2) {
            ivSexPerson.setImageResource(R.drawable.sex_female);
        }
        ivGradePerson.setImageResource(ImageShowUtils.getGrade(user.getTreasureGrade()));
        ivGradetwoPerson.setImageResource(ImageShowUtils.getCharm(user.getCharmGrade()));
        // state 2 shows the followed label; 1, 0 or any other value shows the follow label.
        btnAttentionPerson.setText(state == 2 ? R.string.tv_attentioned_person : R.string.tv_attention_person);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_person:
                dismiss();
                break;
            case R.id.btn_data_person:
                // The dialog is dismissed before the new page starts, and toUid travels under the
                // key "id".
                dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", toUid);
                ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class, bundle);
                break;
            case R.id.btn_attention_person:
                //type 1 关注，2 取消关注
                HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
                params.put("uid", fromUid);
                params.put("buid", toUid);
                // Example: state 2 sends type 2 to unfollow, while state 1 or 0 sends type 1.
                // state is not changed here, so the label and the next type stay the same until
                // something updates state.
                params.put("type", state == 2 ? 2 : 1);
                HttpManager.getInstance().request(ApiUrls.FOLLOW_USER, params, new MyBottomPersonDialogFollowCallback(this, context));
                break;
        }
    }
}
