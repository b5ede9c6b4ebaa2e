/*
 * Handles a row click in the CP application list by opening another user's home page. It passes
 * the clicked user's id in a Bundle under the key "id".
 */
package com.zalrotro.uvyuyin.dialog;

import android.os.Bundle;

import com.zalrotro.uvyuyin.ui.cproom.adapter.CPApplyRecyclerViewAdapter;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;

class CpApplyItemClickListener2 implements CPApplyRecyclerViewAdapter.setOnItemClick{
    final CpApplyRecyclerDialog dialog;

    CpApplyItemClickListener2(CpApplyRecyclerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void setOnClick(int uid) {
        // OtherHomeActivity reads the user from this "id" entry.
        Bundle bundle = new Bundle();
        bundle.putInt("id", uid);
        ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class,bundle);
    }
}
