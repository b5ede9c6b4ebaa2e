/*
 * Marks the tapped price row as chosen by passing its position to the dialog's adapter.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.StoreListBean;

class BuyStroeDialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final BuyStroeDialog dialog;

  BuyStroeDialogItemClickListener(BuyStroeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    StoreListBean.DataEntity.PriceList price_list = (StoreListBean.DataEntity.PriceList) adapter.getItem(position);
    // The chosen position is kept on the adapter rather than on the dialog, so code that needs the
    // current selection has to read it from the adapter.
    dialog.adapter.setChoosePostion(position);
  }
}
