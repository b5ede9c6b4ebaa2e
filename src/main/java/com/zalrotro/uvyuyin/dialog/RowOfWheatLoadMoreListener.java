/*
 * Loads the next queue page: pageNum is advanced and passed to loadPage, then the load-more
 * indicator is ended as soon as loadPage returns.
 */
package com.zalrotro.uvyuyin.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

class RowOfWheatLoadMoreListener implements OnLoadmoreListener {
  final RowOfWheatDialog dialog;

  RowOfWheatLoadMoreListener(RowOfWheatDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onLoadmore(RefreshLayout refreshLayout) {
    this.dialog.pageNum++;
    this.dialog.loadPage(this.dialog.pageNum);
    this.dialog.myRefresh.finishLoadmore();
  }
}
