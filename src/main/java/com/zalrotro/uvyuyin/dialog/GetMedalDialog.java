/*
 * Shows a centered dialog with a medal's image, loaded from the network without cache, which the
 * sure button closes through DismissClickListener.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

public class GetMedalDialog extends Dialog {
    private GetMedalBean.DataBean medal;
    @BindView(R.id.tv_hintshow) TextView tvHintshow;
    @BindView(R.id.tv_sure) TextView tvSure;
    @BindView(R.id.ll_show) LinearLayout llShow;
    @BindView(R.id.get_medal_img) ImageView img;

    public GetMedalDialog(Context context, GetMedalBean.DataBean medal) {
        super(context, R.style.CustomDialogStyle);
        this.medal = medal;
    }

    private void loadMedalImage() {
        // With a null medal the image view keeps whatever the layout shows.
        if (medal != null) {
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(medal.getImgFm(), img);
        }
    }

    private void initListeners() {
        tvSure.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_getmedal_layout);
        ButterKnife.bind(this);
        // Enabling touch-outside cancel also makes the dialog cancelable again, undoing
        // setCancelable(false) above, so a back press dismisses it too.
        setCanceledOnTouchOutside(true);
        // The listener setup and the image load come after bind, since both use bound views.
        initListeners();
        loadMedalImage();
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }
}
