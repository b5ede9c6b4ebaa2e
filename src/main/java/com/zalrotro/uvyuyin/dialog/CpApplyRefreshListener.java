/*
 * On swipe-to-refresh, sets the dialog's pageIndex back to 1 and then calls loadApplyList, so the
 * reload starts from the first page.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.v4.widget.SwipeRefreshLayout;

class CpApplyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CpApplyRecyclerDialog dialog;

    CpApplyRefreshListener(CpApplyRecyclerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        dialog.pageIndex = 1;
        dialog.loadApplyList();
    }
}
