/*
 * Loads the next page of online users when the list asks for more. For example, pageIndex 1
 * becomes 2, and then loadUsers fetches that page.
 */
package com.zalrotro.uvyuyin.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyOnlineUserLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MyOnlineUserDialog dialog;

    MyOnlineUserLoadMoreListener(MyOnlineUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMoreRequested() {
        dialog.pageIndex += 1;
        dialog.loadUsers();
    }
}
