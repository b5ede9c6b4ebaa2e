/*
 * Builds a white, padded horizontal row with a single-line left label and a one-line,
 * end-ellipsized right value, configured from XML attributes. Every constructor passes into init,
 * which creates both TextViews, applies defaults, overrides them from any supplied attributes,
 * then adds the left view before the right. The public setters only change those two children
 * afterward, so they need init to have run outside edit mode; in the layout editor init returns
 * early and both child fields stay null.
 */
package cn.sinata.xldutils.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sinata.xldutils.R;
import cn.sinata.xldutils.utils.DensityUtil;

public class TwoTextLinearView extends LinearLayout {
    private TextView leftTextView;
    private TextView rightTextView;
    /**
     * Holds the attribute color list; it stays null when the attribute is absent, and the fallback
     * colors are applied in init.
     */
    private ColorStateList leftTextColor;
    private ColorStateList rightTextColor;

    public TwoTextLinearView(Context context) {
        super(context);
        init(context, null);
    }

    public TwoTextLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TwoTextLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        // The editor preview skips all setup, so the view shows no children there.
        if (isInEditMode())
            return;

        // The base spacing is 16dp in pixels. It also sets the right view's left margin and,
        // divided by 8, the default drawable padding (48px gives 6px at 3x density).
        int padding = DensityUtil.dip2px(getContext(), 16);
        setPadding(padding, padding, padding, padding);

        setBackgroundColor(0xFFFFFFFF);
        setOrientation(LinearLayout.HORIZONTAL);

        leftTextView = new TextView(getContext());
        leftTextView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        leftTextView.setSingleLine(true);
        leftTextView.setGravity(Gravity.CENTER_VERTICAL);

        rightTextView = new TextView(getContext());
        // MATCH_PARENT lets the right view take all the width the wrap-content left label leaves,
        // so its gravity places the text within that remainder.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = padding;
        rightTextView.setLayoutParams(lp);
        rightTextView.setMaxLines(1);
        rightTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Together with max one line and END ellipsize, this keeps long values on one line, cut
        // off with an ellipsis.
        rightTextView.setHorizontallyScrolling(true);
        rightTextView.setGravity(Gravity.CENTER);

        CharSequence leftText = null;
        CharSequence rightText = null;

        float leftTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        float rightTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        // This default is handed to setGravity below and equals Gravity.LEFT; the rightGravity
        // attribute replaces it as a raw integer.
        int rightGravity = 3;

        boolean showArrow = false;
        int leftDrawableId = 0;
        int rightDrawableId = 0;
        int drawablePadding = 0;

        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoTextLinearView);

            leftTextColor = a.getColorStateList(R.styleable.TwoTextLinearView_leftTextColor);
            rightTextColor = a.getColorStateList(R.styleable.TwoTextLinearView_rightTextColor);

            leftText = a.getText(R.styleable.TwoTextLinearView_leftText);
            rightText = a.getText(R.styleable.TwoTextLinearView_rightText);

            leftTextSize = a.getDimension(R.styleable.TwoTextLinearView_leftTextSize, leftTextSize);
            rightTextSize = a.getDimension(R.styleable.TwoTextLinearView_rightTextSize, rightTextSize);
            rightGravity = a.getInteger(R.styleable.TwoTextLinearView_rightGravity, rightGravity);
            showArrow = a.getBoolean(R.styleable.TwoTextLinearView_showArrow, false);

            leftDrawableId = a.getResourceId(R.styleable.TwoTextLinearView_leftDrawable, 0);
            rightDrawableId = a.getResourceId(R.styleable.TwoTextLinearView_rightDrawable, 0);

            // Without the attribute this falls back to padding / 8, so the drawable gap follows
            // the 16dp base.
            drawablePadding = a.getDimensionPixelSize(R.styleable.TwoTextLinearView_drawablePadding, padding / 8);

            a.recycle();
        }

        // These fallback colors apply both when attrs is null and when an attribute is missing.
        leftTextView.setTextColor(leftTextColor == null ? ColorStateList.valueOf(0xFF333333) : leftTextColor);
        rightTextView.setTextColor(rightTextColor == null? ColorStateList.valueOf(0xFFABABAB) : rightTextColor);
        rightTextView.setGravity(rightGravity);

        if (null != leftText)
            leftTextView.setText(leftText);

        // When showArrow is true, the arrow wins and any rightDrawable attribute is ignored; a
        // resource id of 0 clears the drawable.
        if(showArrow)
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.right_arrow, 0);
        else
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawableId, 0);
        rightTextView.setCompoundDrawablePadding(drawablePadding);

        leftTextView.setCompoundDrawablesWithIntrinsicBounds(leftDrawableId, 0, 0, 0);
        leftTextView.setCompoundDrawablePadding(drawablePadding);

        if (null != rightText)
            rightTextView.setText(rightText);


        // The sizes are already pixels, because getDimension converts the XML value and the 14sp
        // defaults were converted above.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        addView(leftTextView);
        addView(rightTextView);
    }

    public void setLeftText(CharSequence text) {
        leftTextView.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
    }

    /**
     * Unlike the XML path, this takes the value as sp, so a value of 14 matches the default size.
     */
    public void setLeftTextSize(int sp) {
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }


    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    /**
     * A single color replaces any state list that came from XML, so pressed or disabled variants
     * are lost.
     */
    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightTextSize(int sp) {
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
