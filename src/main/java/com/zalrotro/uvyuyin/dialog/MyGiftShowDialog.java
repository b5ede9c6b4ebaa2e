/*
 * Plays one gift effect in a full-screen window. onCreate chooses a path by the url suffix. A
 * .svga url is parsed from the network into the SVGA view, with callbacks that hold this dialog,
 * and a malformed url posts message 101 to the handler. Any other url is loaded into the picture
 * view by Glide, and a Timer task is scheduled for 2000 ms. dismiss cancels the timer and removes
 * pending 101 messages before closing, so neither stays queued.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

/**
 * Full-screen gift or car animation: an SVGA url plays to its end, any other picture shows for
 * 2 s, then the dialog closes (or tells OnCloseListener, when one is set).
 */
public class MyGiftShowDialog extends Dialog {

    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;
    @BindView(R.id.img_show_car)
    ImageView showCar;

    private Context context;
    private String url;
    private int num;
    private Timer timer;
    /**
     * Message 101 is sent here when the svga url is not a valid URL; dismiss removes any still
     * pending.
     */
    Handler handler = new GiftShowHandler2(this);
    OnCloseListener closeListener;

    public MyGiftShowDialog(Context context, String url, int num) {
        super(context, R.style.Dialog_FullScreen);
        this.context = context;
        this.url = url;
        this.num = num;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_show);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A num of 0 shows no count; 3 shows X3.
        tvShowGift.setText(num != 0 ? "X" + num : "");
        // A null url fails this check and takes the picture branch.
        if (url != null && url.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            mSVGAImageViewGift.setCallback(new GiftSvgaCallback(this));
            try {
                new SVGAParser(context).parse(new URL(url), new GiftSvgaLoadListener(this));
            } catch (MalformedURLException e) {
                LogUtils.e("svga", "MalformedURLException图片错误");
                // The failure is handed to the handler as message 101 instead of leaving the SVGA
                // view waiting for a parse that never started.
                handler.sendEmptyMessage(101);
            }
        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            GlideLoadUtils.getInstance().loadNetWorkImg(url, showCar);
            // Kept in a field so that dismiss can cancel it.
            timer = new Timer();
            timer.schedule(new GiftShowTimerTask(this), 2000);
        }
    }

    @Override
    public void dismiss() {
        // timer is set only on the picture path, so after an SVGA showing it is null.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeMessages(101);
        super.dismiss();
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
