/*
 * Channel message listener for an activity. It reacts only to messages on channel "88888888" whose
 * JSON code is 139, parses them as a broadcast and posts a ShowTrumpetRunnable to the activity's
 * UI thread to show the dialog. Attribute updates are ignored.
 */
package com.zalrotro.uvyuyin.base;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.zalrotro.uvyuyin.bean.AllTrumpetBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.model.MessageBean;

class ImMessageReceiver implements ChannelMessageListener {
    final BaseActivity activity;

    ImMessageReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setChannelAttrUpdated(String channelId, String accid) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void setMessageShow(String channelId, String accid, int destId, String msg) {
        // channelId must be non-null here, since equals is called on it directly.
        if (channelId.equals("88888888")) {
            // The message is parsed twice: first into MessageBean just to read its code, then, for
            // code 139, into AllTrumpetBean. Gson returns null for empty input, which the checks
            // below turn into an early return.
            MessageBean bean = new Gson().fromJson(msg, MessageBean.class);
            if (bean == null)
                return;

            if (bean.getCode() == 139) {
                AllTrumpetBean trumpetBean = new Gson().fromJson(msg, AllTrumpetBean.class);
                if (trumpetBean == null)
                    return;
                // Dialogs must be shown on Android's main thread, so the work is handed to
                // runOnUiThread instead of being done in this callback.
                activity.runOnUiThread(new ShowTrumpetRunnable( this, trumpetBean));
            }
        }
    }

}
