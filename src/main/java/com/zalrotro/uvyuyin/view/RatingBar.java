/*
 * Builds a horizontal row of five star ImageViews, each with a click listener, and draws a rating
 * from 0 to 5 in full, half or empty star images. setStar clamps the value and redraws every star.
 * The half star is one shared drawable showing the left half of a full star.
 */
package com.zalrotro.uvyuyin.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评分：一排 5 颗星，点击某颗星评分（StepSize.Half 时再点当前星在半星和整星间切换）
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_NUM = 5;

    public enum StepSize {
        Half, Full
    }

    /**
     * These fields are package-private, so classes in the same package can read and change them
     * directly.
     */
    boolean clickable = true;
    float starCount;
    StepSize stepSize = StepSize.Full;
    Drawable halfStarDrawable;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A ClipDrawable with horizontal clipping and LEFT gravity shows only the left part of the
        // star. Level 5000 out of 10000 shows half of it.
        halfStarDrawable = new ClipDrawable(fullStar(), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        halfStarDrawable.setLevel(5000);
        for (int i = 0; i < STAR_NUM; i++) {
            ImageView imageView = new ImageView(context);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            imageView.setOnClickListener(new RatingClickListener(this, imageView));
        }
        // Starts every star as empty.
        setStar(0);
    }

    private Drawable fullStar() {
        return ContextCompat.getDrawable(getContext(), android.R.drawable.btn_star_big_on);
    }

    public void setStar(float star) {
        // Clamps the value, so 7 becomes 5 and -1 becomes 0.
        starCount = Math.max(0, Math.min(STAR_NUM, star));
        int full = (int) starCount;
        // For 3.6, full is 3 and half is true: stars 0 to 2 are full, star 3 is half and star 4 is
        // empty. For 3.4 there is no half star.
        boolean half = starCount - full >= 0.5f;
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            if (i < full) {
                imageView.setImageDrawable(fullStar());
            } else if (i == full && half) {
                imageView.setImageDrawable(halfStarDrawable);
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), android.R.drawable.btn_star_big_off));
            }
        }
    }
}
