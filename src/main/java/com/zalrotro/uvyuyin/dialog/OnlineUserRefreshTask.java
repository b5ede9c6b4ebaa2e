/*
 * Starts a refresh of MyOnlineUserDialog's list by first turning on the spinner. Mode 1 resets
 * pageIndex to 1 and calls loadUsers. Mode 2 calls loadSearchUsers without touching pageIndex. Any
 * other mode only turns the spinner on.
 */
package com.zalrotro.uvyuyin.dialog;

class OnlineUserRefreshTask implements Runnable {
    final MyOnlineUserDialog dialog;

    OnlineUserRefreshTask(MyOnlineUserDialog myOnlineUserDialog) {
        dialog = myOnlineUserDialog;
    }

    @Override
    public void run() {
        dialog.mSwipeRefreshLayoutOnlines.setRefreshing(true);
        if (dialog.mode == 1) {
            dialog.pageIndex = 1;
            dialog.loadUsers();
        } else if (dialog.mode == 2) {
            dialog.loadSearchUsers();
        }
    }
}
