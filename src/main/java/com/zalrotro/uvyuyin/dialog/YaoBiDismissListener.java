/*
 * Click handler that closes the YaoBiDialog it holds and does nothing else.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

class YaoBiDismissListener implements View.OnClickListener {

    final YaoBiDialog dialog;

    YaoBiDismissListener(YaoBiDialog yaoBiDialog) {
        dialog = yaoBiDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
