/*
 * Shows a selected count as the chests dialog's key label, so 3 becomes "钥匙 3".
 */
package com.zalrotro.uvyuyin.dialog;

class KeyNumListener implements MyWinningPrizesDialog.OnPrizeSelectedListener
{
    final MyChestsDialog1 dialog;

    KeyNumListener(MyChestsDialog1 chestsDialog)
    {
        dialog = chestsDialog;
    }

    @Override
    public void onPrizeSelected(int i)
    {
        dialog.keyNum.setText("钥匙 " + i);
    }
}
