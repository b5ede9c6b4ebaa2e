/*
 * On pull-to-refresh, mode 1 resets pageIndex to 1 and reloads the user list, mode 2 reruns the
 * search without touching pageIndex, and any other mode does nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.v4.widget.SwipeRefreshLayout;

class MyOnlineUserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyOnlineUserDialog dialog;

    MyOnlineUserRefreshListener(MyOnlineUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh() {
        if (dialog.mode == 1) {
            dialog.pageIndex = 1;
            dialog.loadUsers();
        } else if (dialog.mode == 2) {
            dialog.loadSearchUsers();
        }
    }
}
