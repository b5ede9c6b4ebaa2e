/*
 * Applies a preset gift quantity picked from the number list. It stores the quantity as the
 * dialog's sendType, hides the number panel if it is open and shows the quantity in the number
 * label.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.model.GiftNumber;

class MyGiftDialog1NumberItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyGiftDialog1 dialog;

  MyGiftDialog1NumberItemClickListener(MyGiftDialog1 dialog) {
    this.dialog = dialog;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GiftNumber item = (GiftNumber) adapter.getItem(position);
    dialog.sendType = item.getNumberShow();
    if (dialog.llNumberGift.getVisibility() == View.VISIBLE) {
      dialog.llNumberGift.setVisibility(View.GONE);
    }
    // Appending an empty string turns sendType into text for the label, so 99 is shown as "99".
    dialog.tvNumberGift.setText(dialog.sendType + "");
  }
}
