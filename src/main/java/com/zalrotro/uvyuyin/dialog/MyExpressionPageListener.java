/*
 * Keeps the bottom indicator row of MyExpressionDialog in step with the pager by moving the
 * selected iv_choose_gift from the old page's child to the new one.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.v4.view.ViewPager;

import com.zalrotro.uvyuyin.R;

class MyExpressionPageListener implements ViewPager.OnPageChangeListener {
    final MyExpressionDialog dialog;

    MyExpressionPageListener(MyExpressionDialog myExpressionDialog) {
        this.dialog = myExpressionDialog;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // This needs one child in llBottomExpression for each page, and the old index must be
        // cleared before selectedPosition is overwritten.
        dialog.llBottomExpression.getChildAt(dialog.selectedPosition).findViewById(R.id.iv_choose_gift).setSelected(false);
        dialog.selectedPosition = position;
        dialog.llBottomExpression.getChildAt(dialog.selectedPosition).findViewById(R.id.iv_choose_gift).setSelected(true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
