/*
 * Asks whether to pair as CP with a named user and sends the answer as type 1 for a user and group
 * pair to the apply-handle endpoint, with CpApplyCallback getting the reply. It uses the same
 * layout and window setup as IsBlindCpDialog but binds no title. Its buttons go through
 * RejectCpClickListener and AcceptCpClickListener, which receive the dialog.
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

public class IsBlindCpDialog1 extends Dialog {
    @BindView(R.id.tv_hintshow)
    TextView hintText;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_sure)
    TextView sure;


    Context context;
    private int groupId;
    private int userId;
    private String targetName;

    int state;


    public IsBlindCpDialog1(@NonNull Context context, int groupId, int userId, String targetName) {
        super(context);
        this.context = context;
        this.groupId = groupId;
        this.userId = userId;
        this.targetName = targetName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_isbindcp);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setupViews();

        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Sends uid as userId, gid as groupId, the stored state and type 1. The state is read as the
     * field stands when this runs, and it is 0 unless set first.
     */
    final void requestCpBind() {
        HashMap<String, Object> params = HttpManager
                .getInstance().getBaseParams();
        params.put("uid", userId);
        params.put("gid", groupId);
        params.put("state", state);
        params.put("type", 1);
        HttpManager.getInstance()
                .post(ApiUrls.CP_APPLY_HANDLE,params,new CpApplyCallback(this,context));
    }



    private void setupViews() {
        // The name sits between the fixed Chinese text, and a null targetName would show as
        // "null".
        hintText.setText("是否跟  "+targetName+"   结为CP");
        cancel.setText("拒绝");
        // The listeners hold this dialog, and the answer they give comes back through state and
        // requestCpBind.
        cancel.setOnClickListener(new RejectCpClickListener(this));
        sure.setOnClickListener(new AcceptCpClickListener(this));
    }
}
