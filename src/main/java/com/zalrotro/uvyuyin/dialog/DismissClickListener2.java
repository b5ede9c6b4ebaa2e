/*
 * Click handler that dismisses the MyRoomPassDialog it was created with.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class DismissClickListener2 implements View.OnClickListener {
    final MyRoomPassDialog dialog;

    DismissClickListener2(MyRoomPassDialog myRoomPassDialog) {
        this.dialog = myRoomPassDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
