/*
 * Centred password box whose buttons get their behaviour from the caller. onCreate binds the views
 * and gives Cancel a default listener; callers attach Sure and read the typed text with
 * getPassword.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;

/**
 * 房间密码输入框。只能用按钮关闭；设置方法要在 show() 之后调用。
 */
public class MyRoomPassDialog extends Dialog {
    @BindView(R.id.tv_hinttitle)
    TextView tvHinttitle;
    @BindView(R.id.edt_pass_roompass)
    EditText edtPassRoompass;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    public MyRoomPassDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot close it, so the default Cancel listener set at
        // the end of onCreate is the built-in way out.
        setCancelable(false);
        setContentView(R.layout.dialog_roompass);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        //取消：默认关闭
        setCancelListener(new DismissClickListener2(this));
    }

    public String getPassword() {
        // Returns the raw text, untrimmed; an empty box gives an empty string.
        return edtPassRoompass.getText().toString();
    }

    public String getInputPassword() {
        return getPassword();
    }

    //设置取消
    public void setCancelListener(View.OnClickListener listener) {
        // tvCancel is bound in onCreate, which runs on the first show(); before that the field is
        // null, which is why the setters must come after show(). A caller's listener replaces the
        // default, since a view holds a single click listener.
        tvCancel.setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    //设置确定
    public void setSureListener(View.OnClickListener listener) {
        // Same timing rule as the cancel setter; no default listener is set for Sure here.
        tvSure.setOnClickListener(listener);
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        setSureListener(listener);
    }
}
