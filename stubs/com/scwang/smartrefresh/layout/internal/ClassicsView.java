// Stand-in part of SmartRefreshLayout 1.0.x: the shared body of ClassicsHeader/ClassicsFooter (a spinner and a state text in a row).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class ClassicsView<T extends ClassicsView<T>> extends LinearLayout {
    protected final ProgressBar progress;
    protected final TextView title;
    private final String[] texts;

    /** texts: what the row says in STATE_NONE, STATE_PULLING, STATE_RELEASE and STATE_WORKING. */
    protected ClassicsView(Context context, AttributeSet attrs, String[] texts) {
        super(context, attrs);
        this.texts = texts;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        title.setPadding(dp(8), 0, 0, 0);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(RefreshLayout.STATE_NONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public View getView() {
        return this;
    }

    public void onStateChanged(int state) {
        title.setText(texts[state]);
        progress.setVisibility(state == RefreshLayout.STATE_WORKING ? VISIBLE : GONE);
    }

    /** Colour of the state text. */
    @SuppressWarnings("unchecked")
    public T setAccentColor(int color) {
        title.setTextColor(color);
        return (T) this;
    }

    /** Size of the spinner, in dp. */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float size) {
        LayoutParams lp = (LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(size);
        progress.setLayoutParams(lp);
        return (T) this;
    }
}
