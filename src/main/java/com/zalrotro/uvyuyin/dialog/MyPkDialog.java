/*
 * Shows one PK round from a PkHistoryBean.DataBean. onCreate fills both sides and the bar from the
 * bean, then starts a PkCountdownTimer for the bean's seconds with a 1 s tick. onCountdownFinished
 * compares the two counts to label win, lose or draw, and posts a delayed message to
 * PkDialogHandler. The timer and that message are both tied to this dialog, so dismiss cancels the
 * timer and removes the pending message before closing. Clicking an avatar puts that side's name
 * into tvShowClickerVoice.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.PkHistoryBean;
import com.zalrotro.uvyuyin.utils.ImageUtils;

/**
 * Room PK panel: the two sides (avatar, name, count), a bar of side one's share and a countdown of
 * the seconds left. When the countdown ends the result shows and the panel closes after 3 s; the
 * minimise button closes it at once.
 */
public class MyPkDialog extends Dialog {

    @BindView(R.id.iv_tosmallpk_voice)
    ImageView ivTosmallpkVoice;
    @BindView(R.id.iv_oneimg_max_voice)
    SimpleDraweeView ivOneimgMaxVoice;
    @BindView(R.id.tv_onetype_max_voice)
    TextView tvOnetypeMaxVoice;
    @BindView(R.id.tv_pk_max_voice)
    TextView tvPkMaxVoice;
    @BindView(R.id.iv_twoimg_max_voice)
    SimpleDraweeView ivTwoimgMaxVoice;
    @BindView(R.id.tv_twotype_max_voice)
    TextView tvTwotypeMaxVoice;
    @BindView(R.id.tv_onename_maxpk_voice)
    TextView tvOnenameMaxpkVoice;
    @BindView(R.id.tv_twoname_maxpk_voice)
    TextView tvTwonameMaxpkVoice;
    @BindView(R.id.progress_maxpk_voice)
    ProgressBar progressMaxpkVoice;
    @BindView(R.id.tv_show_maxpk_voice)
    TextView tvShowMaxpkVoice;
    @BindView(R.id.ll_maxpk_voice)
    LinearLayout llMaxpkVoice;
    @BindView(R.id.rl_pk_voice)
    RelativeLayout rlPkVoice;
    @BindView(R.id.tv_max_end_voice)
    TextView tvMaxEndVoice;
    @BindView(R.id.tv_onenumber_pk)
    TextView tvOnenumberPk;
    @BindView(R.id.tv_twonumber_pk)
    TextView tvTwonumberPk;
    @BindView(R.id.tv_show_clicker_voice)
    TextView tvShowClickerVoice;

    private Context context;
    private PkHistoryBean.DataBean pk;
    /**
     * Created in onCreate, so it is still null if the dialog is dismissed before it was ever
     * shown; dismiss checks for that.
     */
    private PkCountdownTimer countdownTimer;
    /**
     * Created together with the dialog, so removeMessages in dismiss works even before onCreate.
     */
    private PkDialogHandler handler = new PkDialogHandler(this);

    public MyPkDialog(Context context, PkHistoryBean.DataBean pk) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.pk = pk;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pk);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        ImageUtils.loadUri(ivOneimgMaxVoice, pk.getWz1().getImg());
        ImageUtils.loadUri(ivTwoimgMaxVoice, pk.getWz2().getImg());
        tvOnenameMaxpkVoice.setText(pk.getWz1().getName());
        tvTwonameMaxpkVoice.setText(pk.getWz2().getName());
        // State 1 and state 2 pick the heading text; any other state leaves the layout's own text.
        if (pk.getState() == 1) {
            tvPkMaxVoice.setText(context.getString(R.string.tv_person_pkhistory));
        } else if (pk.getState() == 2) {
            tvPkMaxVoice.setText(context.getString(R.string.tv_price_pkhistory));
        }
        int onenum = pk.getWz1().getNum();
        int twonum = pk.getWz2().getNum();
        // The bar's range is the total of both counts and its fill is side one's count. For
        // example, 30 against 10 gives max 40 and progress 30, a bar three quarters full.
        progressMaxpkVoice.setMax(onenum + twonum);
        progressMaxpkVoice.setProgress(onenum);
        tvOnenumberPk.setText("" + onenum);
        tvTwonumberPk.setText("" + twonum);
        // Shows the starting seconds straight away; the label becomes 0s when the countdown
        // finishes.
        tvMaxEndVoice.setText(pk.getSecond() + "s");

        // Seconds are widened to long before multiplying, so a large second count cannot overflow
        // int; ticks are 1000 ms apart.
        countdownTimer = new PkCountdownTimer(this, pk.getSecond() * 1000L, 1000);
        countdownTimer.start();
    }

    //倒计时结束：显示结果，3秒后关闭
    final void onCountdownFinished() {
        tvMaxEndVoice.setText("0s");
        int onenum = pk.getWz1().getNum();
        int twonum = pk.getWz2().getNum();
        // The counts are read again from the bean that onCreate used. Equal counts, including 0
        // against 0, show the draw text on both sides.
        if (onenum > twonum) {
            tvOnetypeMaxVoice.setText(context.getString(R.string.tv_win));
            tvTwotypeMaxVoice.setText(context.getString(R.string.tv_lose));
        } else if (onenum < twonum) {
            tvOnetypeMaxVoice.setText(context.getString(R.string.tv_lose));
            tvTwotypeMaxVoice.setText(context.getString(R.string.tv_win));
        } else {
            tvOnetypeMaxVoice.setText(context.getString(R.string.tv_flat));
            tvTwotypeMaxVoice.setText(context.getString(R.string.tv_flat));
        }
        tvShowMaxpkVoice.setText("PK结束");
        // Message 0 after 3000 ms is the one that dismiss removes, so closing early stops the
        // delayed close.
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Minimise only dismisses; an avatar click shows that side's name and keeps the panel open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tosmallpk_voice://最小化
                dismiss();
                break;
            case R.id.iv_oneimg_max_voice:
                tvShowClickerVoice.setText(pk.getWz1().getName());
                break;
            case R.id.iv_twoimg_max_voice:
                tvShowClickerVoice.setText(pk.getWz2().getName());
                break;
        }
    }

    @Override
    public void dismiss() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Without these two calls, the timer or the delayed message could still reach this dialog
        // after it has closed.
        handler.removeMessages(0);
        super.dismiss();
    }
}
