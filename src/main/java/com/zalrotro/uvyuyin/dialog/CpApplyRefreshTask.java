/*
 * Reloads the CP application list from page 1 with the refresh spinner shown; CpApplyListCallback2
 * hides the spinner on reply.
 */
package com.zalrotro.uvyuyin.dialog;

class CpApplyRefreshTask implements Runnable {
  final CpApplyRecyclerDialog dialog;

  CpApplyRefreshTask(CpApplyRecyclerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    this.dialog.mSwipeRefreshLayoutOnlines.setRefreshing(true);
    this.dialog.pageIndex = 1;
    this.dialog.loadApplyList();
  }
}
