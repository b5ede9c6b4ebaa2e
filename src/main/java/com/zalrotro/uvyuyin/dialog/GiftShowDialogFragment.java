/*
 * onCreateView reads the img and num arguments, shows the count, then takes one of two paths by
 * whether img ends in ".svga": the SVGA path parses the URL into the SVGA view with callbacks
 * given this fragment, and the other path loads img into the picture view and schedules a timer
 * task. Both paths hide the view the other path uses. onDestroyView cancels the Timer and removes
 * message 101 from the handler before the views are unbound.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

/**
 * Full-screen gift animation as a DialogFragment (arguments "img" and "num"): an SVGA url plays to
 * its end, any other picture shows for 2 s, then it dismisses itself.
 */
public class GiftShowDialogFragment extends DialogFragment {

    @BindView(R.id.mSVGAImageView_gift)
    SVGAImageView mSVGAImageViewGift;
    @BindView(R.id.iv_show_gift)
    SimpleDraweeView ivShowGift;
    @BindView(R.id.tv_show_gift)
    TextView tvShowGift;

    Handler handler = new GiftShowHandler(this);
    private Timer timer = new Timer();
    private Unbinder unbinder;

    public static GiftShowDialogFragment newInstance(String img, int num) {
        GiftShowDialogFragment fragment = new GiftShowDialogFragment();
        Bundle args = new Bundle();
        args.putString("img", img);
        args.putInt("num", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_show_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments give img null and num 0; a null img takes the non-SVGA branch and
        // passes null to ImageUtils.loadUri.
        String img = getArguments() == null ? null : getArguments().getString("img");
        int num = getArguments() == null ? 0 : getArguments().getInt("num");
        // Example: num 3 shows "X3"; num 0 shows an empty label.
        tvShowGift.setText(num != 0 ? "X" + num : "");
        // The check is a plain case-sensitive suffix match, so "a.SVGA" takes the picture branch.
        if (img != null && img.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            ivShowGift.setVisibility(View.INVISIBLE);
            mSVGAImageViewGift.setCallback(new GiftShowSvgaCallback(this));
            try {
                new SVGAParser(getContext()).parse(new URL(img), new GiftShowParseCallback(this));
            } catch (MalformedURLException e) {
                // A delay of 0 runs the task on the Timer's own thread as soon as possible, not on
                // the main thread.
                timer.schedule(new GiftShowTimerTask2(this), 0);
            }
        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            ivShowGift.setVisibility(View.VISIBLE);
            ImageUtils.loadUri(ivShowGift, img);
            // The 2000 ms delay is counted from view creation, not from when the picture finishes
            // loading.
            timer.schedule(new GiftShowTimerTask1(this), 2000);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling drops tasks that have not run yet, and a cancelled Timer refuses any new
        // task.
        timer.cancel();
        handler.removeMessages(101);
        super.onDestroyView();
        unbinder.unbind();
    }
}
