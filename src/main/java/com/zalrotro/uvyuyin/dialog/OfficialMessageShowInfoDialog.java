/*
 * Shows an official message's title and text in a centred, non-cancelable dialog that reuses the
 * deacon notice layout. The constructor keeps the two strings, and onCreate binds the views and
 * fills them. Only the confirm button closes the dialog, because back presses and outside touches
 * are both turned off.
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

/**
 * 官方消息详细信息弹窗
 */
public class OfficialMessageShowInfoDialog extends Dialog {
    private String titleText;
    private String contentText;
    private Context context;

    @BindView(R.id.tv_hinttitle)
    TextView title;//标题
    @BindView(R.id.tv_hintshow)
    TextView content;  //提示内容
    @BindView(R.id.delete_notice)
    TextView delete;//删除
    @BindView(R.id.tv_sure)
    TextView tvSure;//确定

    public OfficialMessageShowInfoDialog(@NonNull Context context,String titleText,String contentText) {
        super(context, R.style.CustomDialogStyle);
        this.context=context;
        this.titleText=titleText;
        this.contentText=contentText;
    }
    /**
     * Needs ButterKnife.bind to have run first, since the bound TextViews are null before it. The
     * delete button that the shared layout contains is hidden.
     */
    private void initViews() {
        title.setText(titleText);
        content.setText(contentText);
        delete.setVisibility(View.GONE);
        tvSure.setOnClickListener(new OfficialMessageShowInfoDialogDismissListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // The layout must be set before ButterKnife.bind, which looks up the views in the window's
        // content.
        setContentView(R.layout.dialog_deaconnoticeshowinfo);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initViews();
       getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }
}
