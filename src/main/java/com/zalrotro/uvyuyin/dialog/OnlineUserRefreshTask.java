package com.zalrotro.uvyuyin.dialog;

class OnlineUserRefreshTask implements Runnable {
    final MyOnlineUserDialog dialog;

    OnlineUserRefreshTask(MyOnlineUserDialog myOnlineUserDialog) {
        dialog = myOnlineUserDialog;
    }

    @Override
    public void run() {
        dialog.mSwipeRefreshLayoutOnlines.setRefreshing(true);
        // Type 1 is paged, so a refresh restarts at page 1. Type 2 reloads without a page number.
        if (dialog.listType == 1) {
            dialog.page = 1;
            dialog.loadUserPage();
        } else if (dialog.listType == 2) {
            dialog.loadUserList();
        }
    }
}
