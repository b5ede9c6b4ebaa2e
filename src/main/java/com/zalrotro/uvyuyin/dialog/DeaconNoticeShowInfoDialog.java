/*
 * Centered dialog that shows a notice's title and text with a confirm button, plus a delete button
 * for types 1 and 2 only. The texts come from the constructor, and initView sets them and attaches
 * listener objects to both buttons. requestDeleteNotice posts the notice id with an operation type
 * and passes the response and this dialog to DeaconNoticeDeleteCallback. A NoticeDeleteListener
 * may be stored for callers.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

public class DeaconNoticeShowInfoDialog extends Dialog {
    private Context context;
    private int noticeId;
    private int type;
    private String titleText;
    private String contentText;

    @BindView(R.id.tv_hinttitle)
    TextView title;
    @BindView(R.id.tv_hintshow)
    TextView content;
    @BindView(R.id.delete_notice)
    TextView delete;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    NoticeDeleteListener listener;

    public DeaconNoticeShowInfoDialog(@NonNull Context context, int noticeId, int type, String titleText, String contentText) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.noticeId = noticeId;
        this.type = type;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches are both disabled, leaving the buttons as the way out.
        setCancelable(false);
        setContentView(R.layout.dialog_deaconnoticeshowinfo);
        //绑定黄油刀
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

    }

    /**
     * Package-visible so listener objects can start it; the constant 2 is the operation type sent
     * to the server, not the dialog's own type field.
     */
    final void requestDeleteNotice() {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseMap();
        map.put("nid", noticeId);
        map.put("type", 2);
        HttpManager.getInstance().request(ApiUrls.OPERATE_NOTICE, map, new DeaconNoticeDeleteCallback(this, context));
    }

    private void initView() {
        title.setText(titleText);
        content.setText(contentText);
        delete.setOnClickListener(new DeaconNoticeCloseListener(this));
        tvSure.setOnClickListener(new DeaconNoticeDismissListener(this));

        // For example, type 0 or 3 hides delete and leaves only the confirm button.
        if (type == 1 || type == 2) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }
    }

    public void setListener(NoticeDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * A single-method hook that the dialog only stores through setListener.
     */
    public interface NoticeDeleteListener {
        void deleteNotice();
    }
}
