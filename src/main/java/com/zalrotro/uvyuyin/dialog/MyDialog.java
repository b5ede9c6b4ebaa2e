/*
 * A centered, content-sized confirmation dialog with a title, a message and two text buttons. Its
 * views are bound by ButterKnife when the dialog is first created. After it is shown, callers set
 * the texts and click listeners through the setters, each of which writes straight to one bound
 * view. The cancel button gets a default listener built around this dialog until a caller replaces
 * it.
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

public class MyDialog extends Dialog {
    @BindView(R.id.tv_hinttitle)
    TextView tvHinttitle;
    @BindView(R.id.tv_hintshow)
    TextView tvHintshow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    public MyDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_mydialog);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. Until it runs the view fields are null, so the setters below only work once
        // onCreate has run, for example after show().
        ButterKnife.bind(this);
        // On Android, passing true here also turns cancelling back on, so the setCancelable(false)
        // above does not stay in effect.
        setCanceledOnTouchOutside(true);


        getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        //取消
        setCancelListener(new MyDialogDismissListener(MyDialog.this));


    }

    //设置取消
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    //设置确定
    public void setSureListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }

    public void setHintShowText(String content) {
        tvHintshow.setText(content);
    }

    public void setHintTitleText(String content) {
        tvHinttitle.setText(content);
    }

    //设置取消后的文字，以及确定后的文字
    public void setCancelAndSureText(String cancelStr,String sureStr) {
        tvCancel.setText(cancelStr);
        tvSure.setText(sureStr);
    }

    /**
     * A view keeps a single click listener, so this method or setCancelListener replaces the
     * default one set in onCreate.
     */
    public void setCancelButton(String text1, View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
        tvCancel.setText(text1);
    }

    public void setSureButton(String text, View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
        tvSure.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    public void setSureText(String text) {
        tvSure.setText(text);
    }
}
