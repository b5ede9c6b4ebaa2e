/*
 * Toggles the prize loop between paused and running; dismissed being true means paused.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class PrizePauseClickListener implements View.OnClickListener {
    final MyWinningPrizesDialog dialog;

    PrizePauseClickListener(MyWinningPrizesDialog myWinningPrizesDialog) {
        this.dialog = myWinningPrizesDialog;
    }

    @Override
    public void onClick(View v) {
        // Resuming clears the flag, relabels the button to pause, and calls loadPrizes at once
        // instead of waiting for a post.
        if (dialog.dismissed) {
            MyWinningPrizesDialog myWinningPrizesDialog = dialog;
            myWinningPrizesDialog.dismissed = false;
            myWinningPrizesDialog.tvMore.setText("暂停");
            myWinningPrizesDialog.loadPrizes();
            return;
        }
        // Pausing relabels the button to continue and removes any pending dismissRunnable from the
        // static handler, so it does not run after the pause.
        MyWinningPrizesDialog myWinningPrizesDialog2 = dialog;
        myWinningPrizesDialog2.dismissed = true;
        myWinningPrizesDialog2.tvMore.setText("继续");
        MyWinningPrizesDialog.handler.removeCallbacks(dialog.dismissRunnable);
    }
}
