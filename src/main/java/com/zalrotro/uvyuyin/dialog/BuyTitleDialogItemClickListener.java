/*
 * Records a tapped row as the chosen title by handing its position to the dialog's adapter; the
 * row's item itself is not read.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BuyTitleDialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final BuyTitleDialog dialog;

  BuyTitleDialogItemClickListener(BuyTitleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    dialog.adapter.setChoosePostion(position);
  }
}
