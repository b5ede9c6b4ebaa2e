// Stand-in for the SmartRefreshLayout 1.0.x OnRefreshListener: called when a pull-down is released far enough (or autoRefresh()).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
