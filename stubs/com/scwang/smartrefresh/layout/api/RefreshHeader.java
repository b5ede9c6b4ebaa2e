// Stand-in for the SmartRefreshLayout 1.0.x RefreshHeader: the view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** One of RefreshLayout.STATE_*. */
    void onStateChanged(int state);
}
