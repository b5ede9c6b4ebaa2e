/*
 * Handles the online-user list reply for MyOnlineUserDialog. The pull-to-refresh spinner is
 * stopped first, whatever the reply holds. A code of 0 then replaces the adapter's data and ends
 * load-more; any other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class OnlineUserListCallback extends HttpCallback {
    final MyOnlineUserDialog dialog;

    OnlineUserListCallback(MyOnlineUserDialog myOnlineUserDialog, Context context) {
        super(context);
        dialog = myOnlineUserDialog;
    }

    @Override
    public void success(String str) {
        SwipeRefreshLayout refreshLayout = dialog.mSwipeRefreshLayoutOnlines;
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            dialog.mSwipeRefreshLayoutOnlines.setRefreshing(false);
        }
        VoiceUserBean voiceUserBean = JSON.parseObject(str, VoiceUserBean.class);
        if (voiceUserBean.getCode() == 0) {
            dialog.adapter.setNewData(voiceUserBean.getData());
            // Load-more is ended after every successful reply, right after the data is replaced.
            dialog.adapter.loadMoreEnd(false);
            return;
        }
        Toast.create(dialog.context).show(voiceUserBean.getMsg());
    }
}
