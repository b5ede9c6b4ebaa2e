/*
 * Pull-to-refresh resets pageNum to 1 and reloads that first page, so later load-more requests
 * continue from page 2; the refresh indicator ends once loadPage returns.
 */
package com.zalrotro.uvyuyin.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RowOfWheatRefreshListener implements OnRefreshListener {
  final RowOfWheatDialog dialog;

  RowOfWheatRefreshListener(RowOfWheatDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    this.dialog.pageNum = 1;
    this.dialog.loadPage(this.dialog.pageNum);
    this.dialog.myRefresh.finishRefresh();
  }
}
