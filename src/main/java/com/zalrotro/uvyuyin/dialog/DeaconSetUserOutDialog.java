/*
 * Shows a centered, non-cancelable confirmation dialog asking whether to remove a named user from
 * a guild, and sends the removal request. The constructor stores the guild id, user id and name,
 * and onCreate inflates the layout and binds the four text views. initView then fills in their
 * text and attaches DeaconSetUserOutDismissListener to the cancel view and DeaconOutClickListener
 * to the confirm view. kickUser posts the request and hands the reply to
 * RemoveGuildMemberCallback.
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

public class DeaconSetUserOutDialog extends Dialog {
    private Context context;
    private String guildId; // 公会标识
    String userName; // 用户昵称
    private int userId; // 开除用户标识
    @BindView(R.id.tv_hinttitle) TextView title;
    @BindView(R.id.tv_hintshow) TextView content;
    @BindView(R.id.delete_notice) TextView delete;
    @BindView(R.id.tv_sure) TextView tvSure;
    ShutupItemStateListener listener;
    public DeaconSetUserOutDialog(@NonNull Context context, int userId, String userName, String guildId) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.userName = userName;
        this.guildId = guildId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_deaconnoticeshowinfo);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which writes to the bound fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void initView() {
        title.setText("踢出公会");
        // A null userName appears as the text null, by Java string concatenation.
        content.setText("确定把 “ "+userName+" ” 移除公会吗？");
        delete.setText("取消");
        delete.setOnClickListener(new DeaconSetUserOutDismissListener(this));
        tvSure.setText("确定");
        tvSure.setOnClickListener(new DeaconOutClickListener(this));
    }

    final void kickUser() {
        // Sends gid, uid and type 0 on top of the shared base parameters to GUILD_KICK_MEMBER.
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("gid", guildId);
        params.put("uid", userId);
        params.put("type", 0);
        HttpManager.getInstance().sendRequest(ApiUrls.GUILD_KICK_MEMBER, params,
                new RemoveGuildMemberCallback(this, context));
    }

    public void setListener(ShutupItemStateListener listener) {
        this.listener = listener;
    }

    public interface ShutupItemStateListener {
        void setShutupItemState();
    }
}
