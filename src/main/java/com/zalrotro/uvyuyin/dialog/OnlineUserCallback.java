/*
 * Handles the online-user list response for MyOnlineUserDialog. It first ends any pull-to-refresh
 * in progress and turns load-more back on. It then parses the body and either passes the user data
 * to the dialog or shows the server's message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class OnlineUserCallback extends HttpCallback {
    final MyOnlineUserDialog dialog;

    OnlineUserCallback(MyOnlineUserDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void success(String response) {
        SwipeRefreshLayout refreshLayout = dialog.mSwipeRefreshLayoutOnlines;
        // The null check covers a dialog whose views are not bound. Load-more is turned back on
        // only when a refresh was in progress.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            dialog.mSwipeRefreshLayoutOnlines.setRefreshing(false);
            dialog.adapter.setEnableLoadMore(true);
        }
        VoiceUserBean voiceUserBean = JSON.parseObject(response, VoiceUserBean.class);
        // Code 0 means success; any other code shows the returned msg as a toast.
        if (voiceUserBean.getCode() == 0) {
            dialog.setUserData(voiceUserBean.getData());
        } else {
            Toast.create(dialog.context).show(voiceUserBean.getMsg());
        }

    }
}
