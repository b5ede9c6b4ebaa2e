/*
 * Handles the auction-list reply for MyBottomauctionDialog. A code of 0 replaces the dialog's
 * adapter data with the parsed list. Any other code shows the server's message as a toast through
 * the inherited showToast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.RoomAuctionBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class AuctionListCallback extends HttpCallback {
    final MyBottomauctionDialog dialog;

    AuctionListCallback(MyBottomauctionDialog myBottomauctionDialog, Context context) {
        super(context);
        dialog = myBottomauctionDialog;
    }

    @Override
    public void success(String str) {
        RoomAuctionBean roomAuctionBean = (RoomAuctionBean) JSON.parseObject(str, RoomAuctionBean.class);
        if (roomAuctionBean.getCode() == 0) {
            dialog.adapter.setNewData(roomAuctionBean.getData());
            return;
        }
        showToast(roomAuctionBean.getMsg());
    }
}
