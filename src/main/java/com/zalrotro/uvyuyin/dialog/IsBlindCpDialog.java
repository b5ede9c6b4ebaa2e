/*
 * Shows a centred, wrap-sized prompt with a title and message, and lets the user accept or refuse
 * a CP request tied to a lottery id. Each button stores state (1 accept, 2 refuse) and then calls
 * requestCpUpdate, which posts it to the apply-handle endpoint with IsBlindCpApplyCallback. The
 * request callbacks reach showHint to pop a MyHintDialog whose confirm listener receives this
 * dialog. requestCpBind posts a separate check with the two user ids. Back presses and outside
 * touches cannot cancel the dialog.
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

public class IsBlindCpDialog extends Dialog {
    @BindView(R.id.tv_hintshow)
    TextView hintText;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_sure)
    TextView sure;
    @BindView(R.id.tv_hinttitle)
    TextView hintTitle;


    Context context;
    private String hintContent;
    private int primaryId;
    private int otherId;
    private int lotteryId;
    private String title;

    int state;
    MyHintDialog hintDialog;
    CpRefreshListener refreshListener;


    public IsBlindCpDialog(@NonNull Context context, int primaryId, int otherId, String title, String hintContent, int lotteryId) {
        super(context);
        this.context = context;
        this.primaryId = primaryId;
        this.otherId = otherId;
        this.title = title;
        this.hintContent = hintContent;
        this.lotteryId = lotteryId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this false, the back key does not close the prompt, so the user has to pick a
        // button.
        setCancelable(false);
        setContentView(R.layout.dialog_isbindcp);
        // Binding must follow setContentView so the ids exist, and setupViews must follow binding
        // or its fields are still null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        setupViews();

        // The window size is set after the content is in place, so the dialog wraps its layout
        // rather than the default width.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Posts uid as primaryId and otherid as otherId to the CP check endpoint, and CpStateCallback
     * gets the reply.
     */
    final void requestCpBind() {
        HashMap<String, Object> params = HttpManager
                .getInstance().getBaseParams();
        params.put("uid", primaryId);
        params.put("otherid", otherId);
        HttpManager.getInstance()
                .post(ApiUrls.CP_CHECK,params,new CpStateCallback(this,context));
    }

    /**
     * Sends the stored state (1 accept, 2 refuse) as type 2 with the lottery id. uid is otherId
     * and gid is primaryId, the reverse of requestCpBind.
     */
    final void requestCpUpdate() {
        HashMap<String, Object> params = HttpManager
                .getInstance().getBaseParams();
        params.put("uid", otherId);
        params.put("gid", primaryId);
        // state keeps its default 0 unless a button click set it before this call.
        params.put("state", state);
        params.put("type", 2);
        params.put("lid", lotteryId);
        HttpManager.getInstance()
                .post(ApiUrls.CP_APPLY_HANDLE,params,new IsBlindCpApplyCallback(this,context));
    }

    // Lets the request callbacks show a hint dialog on this dialog.
    static void showHint(IsBlindCpDialog dialog, String msg) {
        dialog.showHintDialog(msg);
    }

    private void setupViews() {
        hintText.setText(hintContent);
        hintTitle.setText(title);
        cancel.setText("拒绝");
        // Refuse stores 2 before the request is sent, because requestCpUpdate reads the field and
        // takes no argument.
        cancel.setOnClickListener(v -> {
            state = 2;
            requestCpUpdate();

        });
        sure.setOnClickListener(v -> {
            state = 1;
            requestCpUpdate();
        });
    }

    void showHintDialog(String msg) {
        // An earlier hint that is still showing is closed first, so only one is on screen before
        // the reference is replaced.
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss();
        }
        hintDialog = new MyHintDialog(context);
        hintDialog.show();
        hintDialog.setHintText(msg);
        hintDialog.setOnConfirmListener(new BlindCpDismissClickListener(this));
    }

    /**
     * Callers set this to be told to refresh, and it stays null if never set.
     */
    public void setRefreshListener(CpRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface CpRefreshListener {
        void refresh();
    }
}
