/*
 * Centered confirmation dialog for ending a CP pairing with the named partner; back and outside
 * taps are disabled, so only its two buttons act. unbindCp posts uid and gid to the unbind
 * endpoint, with a result callback that also holds this dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import java.util.HashMap;

public class UnBindCpDialog extends Dialog {
    @BindView(R.id.tv_hintshow)
    TextView hintText;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_hinttitle)
    TextView hintTitle;
    @BindView(R.id.tv_sure)
    TextView sure;
    String partnerName;
    private int gid;
    private int uid;
    Context context;

    public UnBindCpDialog(@NonNull Context context, int uid, String partnerName,int gid) {
        super(context);
        this.context=context;
        this.uid=uid;
        this.partnerName=partnerName;
        this.gid=gid;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Together with setCanceledOnTouchOutside(false) below, neither back nor outside taps
        // close it.
        this.setCancelable(false); //设置点击屏幕dialog不消失

        setContentView(R.layout.dialog_isbindcp); //加载布局

        // Binding needs the layout set first, as the views come from the window.
        ButterKnife.bind(this);


        setCanceledOnTouchOutside(false);
        initViews();
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

    }

    private void initViews() {
        hintTitle.setText("解除CP");
        // The partner name is padded with spaces inside the fixed prompt text.
        hintText.setText("是否跟  "+partnerName+"   解除CP");

        cancel.setOnClickListener(new UnBindCpCancelListener(this));
        sure.setOnClickListener(new UnBindCpConfirmListener(this));
    }

    final void unbindCp() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        params.put("uid", uid);
        // gid comes from the constructor and is sent unchanged.
        params.put("gid", gid);
        HttpManager.getInstance().request(ApiUrls.UNBIND_CP, params, new UnBindCpResultCallback(this, context));
    }

}
