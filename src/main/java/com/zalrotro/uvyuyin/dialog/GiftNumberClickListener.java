/*
 * When a quantity is picked from the number list, it stores that value as MyGiftDialog.giftLevel,
 * hides the llNumberGift panel if it is showing, and writes the value into tvNumberGift.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.model.GiftNumber;

class GiftNumberClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyGiftDialog dialog;

    GiftNumberClickListener(MyGiftDialog myGiftDialog) {
        this.dialog = myGiftDialog;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GiftNumber number = (GiftNumber) adapter.getItem(position);
        dialog.giftLevel = number.getNumberShow();
        if (dialog.llNumberGift.getVisibility() == View.VISIBLE) {
            dialog.llNumberGift.setVisibility(View.GONE);
        }
        // Appending an empty string turns the int into text; passing a bare int to setText would
        // be read as a resource id.
        dialog.tvNumberGift.setText(dialog.giftLevel + "");
    }
}
