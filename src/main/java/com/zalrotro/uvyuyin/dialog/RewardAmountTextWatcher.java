/*
 * Caps the reward amount typed into the dialog's field at 2000 and copies the current text into
 * the reward number label after every edit.
 */
package com.zalrotro.uvyuyin.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import cn.sinata.xldutils.utils.StringUtils;

class RewardAmountTextWatcher implements TextWatcher {
    final MyRewardDialog rewardDialog;

    RewardAmountTextWatcher(MyRewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public void afterTextChanged(Editable e) {
        String text = rewardDialog.edtYouReward.getText().toString();
        if (StringUtils.isEmpty(text)) {
        } else if (Integer.valueOf(text) > 2000) {
            text = "2000";
            // Setting the text fires this watcher again, and that second pass sees 2000, which
            // passes the check and stops the loop.
            rewardDialog.edtYouReward.setText("2000");
            // Position 4 puts the cursor after the four characters of "2000".
            rewardDialog.edtYouReward.setSelection(4);
        }
        // Empty text is copied as it is, so the label goes blank.
        rewardDialog.tvNumbershowReward.setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
