/*
 * A text view that shows left, top and right compound drawables at sizes taken from XML attributes
 * instead of the drawables' own sizes. The constructors read the drawables and sizes once;
 * onMeasure applies the sizes as bounds, and onDraw passes the drawables to setCompoundDrawables.
 * The setters only replace a drawable and invalidate, so the sizes read at construction stay in
 * force.
 */
package com.zalrotro.uvyuyin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zalrotro.uvyuyin.R;

public class TextDrawable extends AppCompatTextView {

    /**
     * Each is null when neither XML nor a setter supplied it. No bottom drawable is kept; null is
     * always passed for that side.
     */
    private Drawable topDrawable, leftDrawable, rightDrawable;
    /**
     * Pixel sizes, fixed after construction, with no setters.
     */
    private int topWidth, topHeight, leftWidth, leftHeight, rightWidth, rightHeight;
    /**
     * Kept so the resource-id setters can resolve drawables later.
     */
    private Context context;

    public TextDrawable(Context context) {
        super(context);
        this.context = context;
        initAttributes(context, null);
    }

    public TextDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
    }

    public TextDrawable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(context, attrs);
    }


    private void initAttributes(Context context, AttributeSet attrs) {

        // attrs is null from the one-argument constructor. Each read then falls back to its
        // default, which gives null drawables and 20dp sizes.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.TextDrawable);

        leftDrawable = attributeArray.getDrawable(R.styleable.TextDrawable_leftDrawable);
        rightDrawable = attributeArray.getDrawable(R.styleable.TextDrawable_rightDrawable);
        topDrawable = attributeArray.getDrawable(R.styleable.TextDrawable_topDrawable);

        // Sizes are read for every side, so a side without a drawable in XML still gets the
        // 20dp default.
        leftWidth = attributeArray.getDimensionPixelOffset(R.styleable.TextDrawable_leftDrawableWidth, dpToPx(context, 20F));
        leftHeight = attributeArray.getDimensionPixelOffset(R.styleable.TextDrawable_leftDrawableHeight, dpToPx(context, 20F));

        rightWidth = attributeArray.getDimensionPixelOffset(R.styleable.TextDrawable_rightDrawableWidth, dpToPx(context, 20F));
        rightHeight = attributeArray.getDimensionPixelOffset(R.styleable.TextDrawable_rightDrawableHeight, dpToPx(context, 20F));

        topWidth = attributeArray.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableWidth, dpToPx(context, 20F));
        topHeight = attributeArray.getDimensionPixelOffset(R.styleable.TextDrawable_topDrawableHeight, dpToPx(context, 20F));

        // Recycling must come after every read, since a recycled TypedArray can no longer be used.
        attributeArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setCompoundDrawables uses each drawable's current bounds as given, so the bounds set in
        // onMeasure, not the intrinsic size, decide what is drawn.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A drawable set later through a setter gets the size read at inflation.
        if (leftDrawable != null)
            leftDrawable.setBounds(0, 0, leftWidth, leftHeight);//两个0表示左上角的位置 后两个代表右下角的位置（控制大小）
        if (rightDrawable != null)
            rightDrawable.setBounds(0, 0, rightWidth, rightHeight);//两个0表示左上角的位置 后两个代表右下角的位置（控制大小）
        if (topDrawable != null)
            topDrawable.setBounds(0, 0, topWidth, topHeight);//两个0表示左上角的位置 后两个代表右下角的位置（控制大小）
    }

    /**
     * Despite its name, this replaces the top drawable.
     */
    public void setDrawable(Drawable drawable) {
        this.topDrawable = drawable;
        invalidate();
    }

    public void setDrawableLeft(Drawable drawable) {
        this.leftDrawable = drawable;
        invalidate();
    }

    public void setDrawableRight(Drawable drawable) {
        this.rightDrawable = drawable;
        invalidate();
    }

    public void setDrawableTop(int drawable) {
        // The id is resolved through the construction context, and an unknown id throws
        // Resources.NotFoundException.
        this.topDrawable = context.getResources().getDrawable(drawable);
        invalidate();
    }

    public void setDrawableLeft(int drawable) {
        this.leftDrawable = context.getResources().getDrawable(drawable);
        invalidate();
    }

    public void setDrawableRight(int drawable) {
        this.rightDrawable = context.getResources().getDrawable(drawable);
        invalidate();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For example,
     * 15dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

}
