/*
 * Opens the dialog's confirmation prompt for clearing the queue list, with action code 1, a null
 * name and a zero id.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class RowOfWheatClearClickListener implements View.OnClickListener {
  final RowOfWheatDialog dialog;

  RowOfWheatClearClickListener(RowOfWheatDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.showConfirmDialog("确认要清空排麦列表吗？",1,null,0);
  }
}
