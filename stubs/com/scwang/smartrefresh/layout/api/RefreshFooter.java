// Stand-in for the SmartRefreshLayout 1.0.x RefreshFooter: the view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** One of RefreshLayout.STATE_*. */
    void onStateChanged(int state);
}
