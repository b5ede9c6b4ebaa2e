/*
 * Opens a profile sheet for a tapped ranking row and closes any sheet already showing, so at most
 * one is on screen. Rows that are missing, or whose cloakingstate is 0, open nothing.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.MyRankingBean;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class MyRankingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyRankingDialog dialog;

  MyRankingItemClickListener(MyRankingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    MyRankingBean.DataBean dataBean = (MyRankingBean.DataBean) adapter.getItem(position);
    if (dataBean == null) {
      return;
    }
    if (dataBean.getCloakingstate() == 0) {
      return;
    }
    // The current user's id comes from the shared preferences key "id" and defaults to 0. The
    // stored value must be an Integer, because the returned Object is cast to int.
    int fromuid = (int) SharedPreferenceUtils.get(dialog.context, "id", 0);
    // The target id is read from the dialog's own adapter at the same position, not from the
    // adapter passed into this method.
    int touid = ((MyRankingBean.DataBean) dialog.adapter.getData().get(position)).getId();
    if (dialog.personDialog != null && dialog.personDialog.isShowing()) {
      dialog.personDialog.dismiss();
    }
    dialog.personDialog = new MyBottomPersonDialog(dialog.context, fromuid, touid);
    dialog.personDialog.show();
  }
}
