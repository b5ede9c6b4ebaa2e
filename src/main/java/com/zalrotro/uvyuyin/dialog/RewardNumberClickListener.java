/*
 * Fills the reward amount field of a MyRewardDialog with the display number of the GiftNumber held
 * at a fixed position in the list given at construction, each time its view is clicked.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.zalrotro.uvyuyin.model.GiftNumber;

import java.util.List;

class RewardNumberClickListener implements View.OnClickListener {
    final MyRewardDialog dialog;
    final List list;
    final int position;

    RewardNumberClickListener(MyRewardDialog myRewardDialog, List list, int i) {
        this.dialog = myRewardDialog;
        this.list = list;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Appending an empty string turns the value of getNumberShow into text, whatever its type.
        this.dialog.edtYouReward.setText(((GiftNumber) this.list.get(this.position)).getNumberShow() + "");
    }
}
