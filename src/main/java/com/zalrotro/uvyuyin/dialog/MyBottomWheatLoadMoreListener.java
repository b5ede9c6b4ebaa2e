/*
 * On the adapter's load-more request, advances the dialog's page before calling loadWheatList, so
 * any read of page inside that call sees the next page.
 */
package com.zalrotro.uvyuyin.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyBottomWheatLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final MyBottomWheatDialog dialog;

  MyBottomWheatLoadMoreListener(MyBottomWheatDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onLoadMoreRequested() {
    this.dialog.page++;
    this.dialog.loadWheatList();
  }
}
