/*
 * Runnable that calls loadPrizes on the winning-prizes dialog, so a draw can be posted with a
 * delay.
 */
package com.zalrotro.uvyuyin.dialog;

class PrizeLoopRunnable implements Runnable {
    final MyWinningPrizesDialog dialog;

    PrizeLoopRunnable(MyWinningPrizesDialog myWinningPrizesDialog) {
        this.dialog = myWinningPrizesDialog;
    }

    @Override
    public void run() {
        dialog.loadPrizes();
    }
}
