/*
 * Moves the selected mark along the gift pager's indicator row. On each page change it deselects
 * iv_choose_gift in the child at the old tabIndex, stores the new index, and selects the same view
 * in the new child.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.v4.view.ViewPager;

import com.zalrotro.uvyuyin.R;

class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyGiftDialog1 dialog;

    GiftPageChangeListener(MyGiftDialog1 myGiftDialog1) {
        dialog = myGiftDialog1;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // If no child exists at the old index, nothing changes, tabIndex included. Example: with
        // tabIndex 0 and page 2 selected, child 0 is cleared, tabIndex becomes 2, and child 2 is
        // marked.
        if (dialog.llIndicatorGift.getChildAt(dialog.tabIndex) == null) {
            return;
        }

        dialog.llIndicatorGift.getChildAt(dialog.tabIndex).findViewById(R.id.iv_choose_gift).setSelected(false);
        dialog.tabIndex = i;
        dialog.llIndicatorGift.getChildAt(dialog.tabIndex).findViewById(R.id.iv_choose_gift).setSelected(true);
    }
}
