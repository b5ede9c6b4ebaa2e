/*
 * Marks the tapped list position as chosen in the dialog's adapter through setChoosePostion; the
 * clicked view itself is not used.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SettingTitleFunItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SettingTitleFunDialog dialog;

    SettingTitleFunItemClickListener(SettingTitleFunDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dialog.adapter.setChoosePostion(position);
    }
}
