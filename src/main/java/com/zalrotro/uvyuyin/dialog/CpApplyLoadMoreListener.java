/*
 * When the list adapter asks for more rows, this bumps the dialog's page index and reloads, so
 * bindApplyList appends instead of replacing; an empty page undoes the bump.
 */
package com.zalrotro.uvyuyin.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CpApplyLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CpApplyRecyclerDialog dialog;

    CpApplyLoadMoreListener(CpApplyRecyclerDialog cpApplyRecyclerDialog){
        dialog=cpApplyRecyclerDialog;
    }

    @Override
    public void onLoadMoreRequested() {
        dialog.pageIndex++;
        dialog.loadApplyList();
    }
}
