/*
 * Makes the tapped gift the current one. It copies the gift's id, both images, gold price and name
 * onto the dialog, then gives every page adapter the new gift id and refreshes it.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.GiftBean;

class MyGiftDialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyGiftDialog dialog;

  MyGiftDialogItemClickListener(MyGiftDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GiftBean.DataBean dataBean = (GiftBean.DataBean) adapter.getItem(position);
    dialog.giftId = dataBean.getId();
    dialog.giftTag = dataBean.getImgFm();
    dialog.giftExtra = dataBean.getImg();
    dialog.giftCount = dataBean.getGold();
    dialog.remark = dataBean.getName();
    // Gifts are spread over several page adapters. Each one gets the new id and a full refresh so
    // that all pages redraw against the same current gift.
    for (int i = 0; i < dialog.pageAdapters.size(); i++) {
      dialog.pageAdapters.get(i).setGid(dialog.giftId);
      dialog.pageAdapters.get(i).notifyDataSetChanged();
    }
  }
}
