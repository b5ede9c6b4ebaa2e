/*
 * SwipeRefreshLayout that creates its own RecyclerView, sized to fill it, and passes the layout
 * manager and adapter setters through to it. The pull gesture is forwarded to the custom
 * listener's onRefresh, while load-more is triggered from the list's scroll-state changes. setMode
 * turns the pull gesture off for Bottom by disabling the layout.
 */
package cn.sinata.xldutils.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 下拉刷新 + 上拉加载更多的 RecyclerView 容器。Mode.Top 只下拉刷新，Mode.Bottom 只在滑到底部时加载更多，
 * Mode.Both 两者都有。
 */
public class SwipeRefreshRecyclerLayout extends SwipeRefreshLayout {

    public enum Mode {
        Top, Bottom, Both
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private Mode mode = Mode.Both;
    private OnRefreshListener onRefreshListener;

    public SwipeRefreshRecyclerLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // super is called here because this class's own setOnRefreshListener takes the two-method
        // interface and only stores it.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // onLoadMore fires only when scrolling stops, the mode is not Top, no refresh is
                // running, and the list cannot scroll further down (canScrollVertically(1) is
                // false at the bottom).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mode != Mode.Top && onRefreshListener != null
                        && !isRefreshing() && !rv.canScrollVertically(1)) {
                    onRefreshListener.onLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        // Disabling affects only the pull gesture; load-more is controlled separately by mode in
        // the scroll listener.
        setEnabled(mode != Mode.Bottom);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
}
