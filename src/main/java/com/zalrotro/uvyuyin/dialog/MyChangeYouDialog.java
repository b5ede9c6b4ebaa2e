/*
 * Centered wrap-content dialog showing a message and, optionally, a row with an amount. Both
 * strings are taken in the constructor and written to the views in onCreate after binding. The
 * confirm text gets a listener class that holds this dialog, and tapping outside also closes it.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;

/**
 * Centered result of an exchange: a message and, when given, the amount received; one button
 * closes it.
 */
public class MyChangeYouDialog extends Dialog {

    @BindView(R.id.tv_hinttitle)
    TextView tvHinttitle;
    @BindView(R.id.tv_hintshow)
    TextView tvHintshow;
    @BindView(R.id.tv_you_hint)
    TextView tvYouHint;
    @BindView(R.id.rl_you)
    LinearLayout rlYou;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.iv_show_hint)
    SimpleDraweeView ivShowHint;

    /**
     * Message text, passed straight to tvHintshow.setText.
     */
    private String content;
    private String you;

    public MyChangeYouDialog(Context context, String content, String you) {
        super(context, R.style.CustomDialogStyle);
        this.content = content;
        this.you = you;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_you);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        tvHintshow.setText(content);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the whole
        // amount row instead of leaving an empty line.
        if (TextUtils.isEmpty(you)) {
            rlYou.setVisibility(View.GONE);
        } else {
            tvYouHint.setText(you);
        }
        tvSure.setOnClickListener(new MyChangeYouDialogDismissListener(this));
    }
}
