/*
 * Debounced click handler that calls the no-argument onClick of MyWinningPrizesDialog1, so it does
 * not matter which bound view was tapped.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrizeDialogClickListener extends DebouncingOnClickListener {
    final MyWinningPrizesDialog1_ViewBinding binding;
    final MyWinningPrizesDialog1 dialog;

    PrizeDialogClickListener(MyWinningPrizesDialog1_ViewBinding myWinningPrizesDialog1_ViewBinding, MyWinningPrizesDialog1 myWinningPrizesDialog1) {
        this.binding = myWinningPrizesDialog1_ViewBinding;
        this.dialog = myWinningPrizesDialog1;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick();
    }
}
