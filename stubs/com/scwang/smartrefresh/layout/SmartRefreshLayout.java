// Stand-in for the SmartRefreshLayout 1.0.x layout: holds one content view; a drag down (up) past the header (footer) height, or autoRefresh()/autoLoadmore(), calls the refresh (load-more) listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Offsets move the header, content and footer with setTranslationY and jump straight to their
 * value, where the library animates them. XML attributes are not read, since attrs only reaches
 * the superclass.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    /** Vertical shift of content, header and footer: positive shows the header, negative the footer. */
    private float offset;
    private final int touchSlop;
    private float downX;
    private float downY;
    /** 1 while dragging down, -1 while dragging up, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    /** Shows the header and calls the refresh listener, as a released pull-down does. False when busy or without a listener. */
    public boolean autoRefresh() {
        // The library animates the header open before refreshing. In this stub the header shows at
        // once at full height, and the listener is called within this call.
        if (refreshing || loading || refreshListener == null) return false;
        ensureParts();
        refreshing = true;
        header.onStateChanged(STATE_WORKING);
        moveTo(header.getView().getHeight() > 0 ? header.getView().getHeight() : header.getView().getMinimumHeight());
        refreshListener.onRefresh(this);
        return true;
    }

    /** Shows the footer and calls the load-more listener, as a released pull-up does. False when busy or without a listener. */
    public boolean autoLoadmore() {
        if (refreshing || loading || loadmoreListener == null) return false;
        ensureParts();
        loading = true;
        footer.onStateChanged(STATE_WORKING);
        moveTo(-(footer.getView().getHeight() > 0 ? footer.getView().getHeight() : footer.getView().getMinimumHeight()));
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library keeps the header for a moment in a finished state before it slides back. In
        // this stub it returns to idle at offset 0 at once.
        if (refreshing) {
            refreshing = false;
            header.onStateChanged(STATE_NONE);
            moveTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (loading) {
            loading = false;
            footer.onStateChanged(STATE_NONE);
            moveTo(0);
        }
        return this;
    }

    private void ensureParts() {
        if (header == null) {
            // Header and footer always come from the creaters or the Classics defaults. The
            // library instead uses a RefreshHeader or RefreshFooter child declared in the layout.
            // Here the first child that is neither created part becomes the content, even if it is
            // such a declared part.
            header = headerCreater != null ? headerCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = footerCreater != null ? footerCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header.getView() && child != footer.getView()) {
                    content = child;
                    break;
                }
            }
        }
    }

    private void moveTo(float value) {
        offset = value;
        if (content != null) content.setTranslationY(value);
        header.getView().setTranslationY(value);
        footer.getView().setTranslationY(value);
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int partWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int partHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(partWidth, partHeight);
        footer.getView().measure(partWidth, partHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        View headerView = header.getView();
        headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        View footerView = footer.getView();
        footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- dragging ----

    /** Whether the view, or any shown view inside it, can still scroll in this direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    /** Decides from the move so far whether this layout takes over the gesture. */
    private boolean startDrag(MotionEvent ev) {
        if (refreshing || loading || content == null) return false;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        if (dy > 0 && refreshListener != null && !canScroll(content, -1)) {
            dragging = 1;
        } else if (dy < 0 && loadmoreListener != null && !canScroll(content, 1)) {
            dragging = -1;
        } else {
            return false;
        }
        downY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging != 0 || startDrag(ev);
            default:
                return dragging != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = 0;
                return !refreshing && !loading;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && !startDrag(ev)) return true;
                ensureParts();
                float pulled = (ev.getY() - downY) * DRAG_RATE;
                if (dragging > 0) {
                    moveTo(Math.max(0, pulled));
                    header.onStateChanged(offset >= header.getView().getHeight() ? STATE_RELEASE : STATE_PULLING);
                } else {
                    moveTo(Math.min(0, pulled));
                    footer.onStateChanged(-offset >= footer.getView().getHeight() ? STATE_RELEASE : STATE_PULLING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragging;
                dragging = 0;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (direction > 0) {
                    if (release && offset >= header.getView().getHeight() && autoRefresh()) return true;
                    header.onStateChanged(STATE_NONE);
                } else if (direction < 0) {
                    if (release && -offset >= footer.getView().getHeight() && autoLoadmore()) return true;
                    footer.onStateChanged(STATE_NONE);
                }
                moveTo(0);
                return true;
            default:
                return true;
        }
    }
}
