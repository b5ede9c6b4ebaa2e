/*
 * Keeps the gift pager's dot indicator in step with the selected page. dialog.pageCursor records
 * which dot is currently marked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.v4.view.ViewPager;

import com.zalrotro.uvyuyin.R;

class MyGiftDialogPageChangeListener implements ViewPager.OnPageChangeListener {
  final MyGiftDialog dialog;

  MyGiftDialogPageChangeListener(MyGiftDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    // If the indicator has no child at the old cursor, nothing changes and pageCursor keeps its
    // old value.
    if (dialog.llIndicatorGift.getChildAt(dialog.pageCursor) == null) {
      return;
    }
    dialog.llIndicatorGift.getChildAt(dialog.pageCursor).findViewById(R.id.iv_choose_gift).setSelected(false);
    // The old dot is cleared before the cursor moves, so moving from page 0 to page 2 unselects
    // dot 0 and then selects dot 2.
    dialog.pageCursor = position;
    dialog.llIndicatorGift.getChildAt(dialog.pageCursor).findViewById(R.id.iv_choose_gift).setSelected(true);
  }
}
