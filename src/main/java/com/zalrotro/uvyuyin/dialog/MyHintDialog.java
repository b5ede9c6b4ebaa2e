/*
 * Centered single-button notice whose text and button are configured after show(). onCreate binds
 * the views and puts a default listener on the confirm button. setMessage and setSureListener do
 * the work, and the other setters forward to them.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;

/**
 * 单按钮提示框。视图在 onCreate 中绑定，所以设置方法要在 show() 之后调用。
 */
public class MyHintDialog extends Dialog {
    @BindView(R.id.tv_hinttitle)
    TextView tvHinttitle;
    @BindView(R.id.tv_hintshow)
    TextView tvHintshow;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    public MyHintDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_hint);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        //确定：默认关闭
        setSureListener(new HintDismissClickListener(this));
    }

    /**
     * The two text setters below end here; only the message line is written, never tvHinttitle.
     */
    public void setMessage(String content) {
        tvHintshow.setText(content);
    }

    public void setHintText(String content) {
        setMessage(content);
    }

    public void setContent(String content) {
        setMessage(content);
    }

    //设置确定
    public void setSureListener(View.OnClickListener listener) {
        // Replaces the default listener set in onCreate, so a replacement that should close the
        // dialog must call dismiss itself.
        tvSure.setOnClickListener(listener);
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        setSureListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        setSureListener(listener);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        setSureListener(listener);
    }

    /**
     * Changes only the label; the button's listener stays as it was.
     */
    public void setSureText(String text) {
        tvSure.setText(text);
    }
}
