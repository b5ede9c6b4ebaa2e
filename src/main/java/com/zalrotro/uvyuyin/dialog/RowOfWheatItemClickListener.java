/*
 * Tapping a queued user opens a confirmation that asks whether to move that user onto the mic,
 * passing action code 2 with the user's name and id.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.WheatListBean;

class RowOfWheatItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final RowOfWheatDialog dialog;

  RowOfWheatItemClickListener(RowOfWheatDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    WheatListBean.DataBean.UserListBean item=(WheatListBean.DataBean.UserListBean) adapter.getItem(position);
    // getItem returns null for an out-of-range position, and such taps are ignored.
    if(item==null){
      return;
    }
    dialog.showConfirmDialog("确定把 “ "+item.getName()+" ” 抱上麦序吗？",2,item.getName(),item.getId());
  }
}
