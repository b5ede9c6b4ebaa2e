/*
 * Centered confirmation dialog for a guild action chosen by type: join, leave or disband. initView
 * fills the title and message for that type and wires the cancel and confirm buttons to separate
 * listener objects. submitJoinOrExit and requestGuildDisband are package-visible so those
 * listeners can start them, and each hands this dialog to its result callback. An optional
 * UserJoinStateListener can be stored through setListener.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

public class DeaconExitOrJoinDialog extends Dialog {
    private Context context;
    private int userId;
    private String guildId;

    @BindView(R.id.tv_hinttitle)
    TextView title;
    @BindView(R.id.tv_hintshow)
    TextView content;
    @BindView(R.id.delete_notice)
    TextView delete;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    UserJoinStateListener listener;
    int type; //公会状态 1 加入公会 2 是退出公会  3 是解散公会

    public DeaconExitOrJoinDialog(@NonNull Context context, int userId, String guildId, int type) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.guildId = guildId;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the outside-touch setting below, this leaves the buttons as the only way
        // to answer.
        setCancelable(false);
        setContentView(R.layout.dialog_deaconnoticeshowinfo);
        //绑定黄油刀
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
        // The window is sized after initView to wrap its content, then centered.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

    }

    /**
     * Sends only the guild id; the user id is not part of this request.
     */
    final void requestGuildDisband() {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("guild_id", guildId);
        HttpManager.getInstance().request(ApiUrls.DISBAND_GUILD, map, new DeaconExitResultCallback(this, context));
    }

    private void initView() {
        // A type outside 1 to 3 leaves the title and message as the layout defines them.
        if (type == 1) {
            title.setText("加入公会");
        } else if (type == 2) {
            title.setText("退出公会");
        } else if (type == 3) {
            title.setText("解散公会");
        }
        if (type == 1) {
            content.setText("确定加入该公会吗？");
        } else if (type == 2) {
            content.setText("确定退出该公会吗？");
        } else if (type == 3) {
            content.setText("确定解散您的公会吗？");
        }

        delete.setText("取消");
        delete.setOnClickListener(new DeaconExitOrJoinDismissListener(this));
        tvSure.setText("确定");
        tvSure.setOnClickListener(new DeaconExitOrJoinActionListener(this));
    }

    final void submitJoinOrExit() {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("gid", guildId);
        map.put("uid", userId);
        // A type other than 1 or 2 sends gid and uid with no type key at all.
        if (type == 1) { //1 申请加入
            map.put("type", 1);
        } else if (type == 2) { // 0  申请退出
            map.put("type", 0);
        }

        HttpManager.getInstance().request(ApiUrls.JOIN_OR_EXIT_GUILD, map, new DeaconJoinResultCallback(this, context));
    }

    public void setListener(UserJoinStateListener listener) {
        this.listener = listener;
    }

    /**
     * A single-method hook that the dialog stores in a package-visible field.
     */
    public interface UserJoinStateListener {
        void setUserJoinItemState();
    }
}
