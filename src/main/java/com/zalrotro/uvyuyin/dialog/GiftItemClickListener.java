/*
 * Records the tapped gift's fields on MyGiftDialog1 as the current selection, then passes its id
 * to every adapter in giftGroupAdapters and redraws each one.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.bean.GiftBean;

class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyGiftDialog1 dialog;

  GiftItemClickListener(MyGiftDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GiftBean.DataBean item=(GiftBean.DataBean) adapter.getItem(position);
    dialog.giftId=item.getId();
    dialog.giftName=item.getImgFm();
    dialog.giftType=item.getImg();
    dialog.giftCount=item.getGold();
    dialog.remark=item.getName();
    // Every adapter gets the same id and is fully redrawn with notifyDataSetChanged, not only the
    // rows that changed.
    for(int i=0;i<dialog.giftGroupAdapters.size();i++){
      dialog.giftGroupAdapters.get(i).setGid(dialog.giftId);
      dialog.giftGroupAdapters.get(i).notifyDataSetChanged();
    }
  }
}
