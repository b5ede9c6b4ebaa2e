/*
 * Shows a centered, non-cancelable confirmation dialog for muting or unmuting a named guild
 * member, chosen by shutupType, and sends the matching request. onCreate inflates the shared
 * notice layout and binds its four text views. initView then sets the texts, with
 * ShutupDialogCloseListener on cancel and ShutupDialogConfirmListener on confirm. setShutup posts
 * to GUILD_SET_SHUTUP and hands the reply to ShutupResponseCallback.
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

public class DeaconSetUserShutupDialog extends Dialog {
    private Context context;
    private String guildId; // 公会标识
    String userName; // 用户昵称
    private int userId; // 禁言用户标识
    /**
     * Only 0 and 1 are handled; any other value leaves the message text as the layout sets it and
     * omits isjy from the request.
     */
    int shutupType; // 禁言 0/解除禁言 1
    @BindView(R.id.tv_hinttitle) TextView title;
    @BindView(R.id.tv_hintshow) TextView content;
    @BindView(R.id.delete_notice) TextView delete;
    @BindView(R.id.tv_sure) TextView tvSure;
    ShutupItemStateListener stateListener;
    public DeaconSetUserShutupDialog(@NonNull Context context, int userId, String userName, String guildId, int shutupType) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.userId = userId;
        this.userName = userName;
        this.guildId = guildId;
        this.shutupType = shutupType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_deaconnoticeshowinfo);
        // Must run after setContentView and before initView, which reads the bound fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void initView() {
        title.setText("设置禁言/解除禁言");
        if (shutupType == 0) {
            content.setText("确定把 “ "+userName+" ” 禁言吗？");
        } else if (shutupType == 1) {
            content.setText("确定给 “ "+userName+" ” 解除禁言吗？");
        }
        delete.setText("取消");
        delete.setOnClickListener(new ShutupDialogCloseListener(this));
        tvSure.setText("确定");
        tvSure.setOnClickListener(new ShutupDialogConfirmListener(this));
    }

    /** 禁言/解除禁言成员 */
    final void setShutup() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        // The guild id is sent under the key guild_id here.
        params.put("guild_id", guildId);
        params.put("uid", userId);
        // The flag is inverted from shutupType: type 0 (mute) sends isjy 1, type 1 (unmute) sends
        // isjy 0.
        if (shutupType == 0) {
            params.put("isjy", 1);
        } else if (shutupType == 1) {
            params.put("isjy", 0);
        }
        HttpManager.getInstance().sendRequest(ApiUrls.GUILD_SET_SHUTUP, params,
                new ShutupResponseCallback(this, context));
    }

    public void setListener(ShutupItemStateListener listener) {
        this.stateListener = listener;
    }

    public interface ShutupItemStateListener {
        void setShutupItemState();
    }
}
