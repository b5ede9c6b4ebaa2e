/*
 * Reacts to a tap in the CP apply list. It closes CpApplyRecyclerDialog and any IsBlindCpDialog1
 * that dialog is still showing. It then creates and shows a new IsBlindCpDialog1 from the dialog's
 * context and userId plus the tapped int and string.
 */
package com.zalrotro.uvyuyin.dialog;

import com.zalrotro.uvyuyin.ui.cproom.adapter.CPApplyRecyclerViewAdapter;

class CpApplyItemClickListener implements CPApplyRecyclerViewAdapter.setOnClick {
    final CpApplyRecyclerDialog dialog;

    CpApplyItemClickListener(CpApplyRecyclerDialog cpApplyRecyclerDialog) {
        dialog = cpApplyRecyclerDialog;
    }

    @Override
    public void setOnClick(int i, String str) {
        dialog.dismiss();
        // The old dialog is closed before the field is overwritten, so at most one of these
        // dialogs is left open.
        if (dialog.blindCpDialog != null && dialog.blindCpDialog.isShowing()) {
            dialog.blindCpDialog.dismiss();
        }
        CpApplyRecyclerDialog cpApplyRecyclerDialog = dialog;
        cpApplyRecyclerDialog.blindCpDialog = new IsBlindCpDialog1(cpApplyRecyclerDialog.context, dialog.userId, i, str);
        dialog.blindCpDialog.show();
    }
}
