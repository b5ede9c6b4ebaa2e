// Stand-in for the SmartRefreshLayout 1.0.x RefreshLayout interface: what a refresh listener may call on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** The header or footer is idle. */
    int STATE_NONE = 0;
    /** Being pulled, not far enough to act on release. */
    int STATE_PULLING = 1;
    /** Pulled far enough: releasing starts the refresh or load. */
    int STATE_RELEASE = 2;
    /** Refreshing or loading until finishRefresh()/finishLoadmore(). */
    int STATE_WORKING = 3;

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
