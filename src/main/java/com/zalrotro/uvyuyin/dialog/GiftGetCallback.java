/*
 * Converts the owned-gift reply (GiftGetBean) into the GiftBean.DataBean list that
 * MyGiftDialog.showGifts also receives from GiftListCallback, so both gift sources render through
 * one path.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.bean.GiftGetBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import java.util.ArrayList;
import java.util.List;

class GiftGetCallback extends HttpCallback {
    final MyGiftDialog dialog;

    GiftGetCallback(MyGiftDialog myGiftDialog, Context context) {
        super(context);
        this.dialog = myGiftDialog;
    }

    @Override
    public void success(String str) {
        GiftGetBean gifts = (GiftGetBean) JSON.parseObject(str, GiftGetBean.class);
        if (gifts.getCode() == 0) {
            // Each entry is copied field by field; gid becomes the id, and img serves as both the
            // cover and the image.
            List<GiftBean.DataBean> gifts2 = new ArrayList();
            for (int i = 0; i < gifts.getData().size(); i++) {
                GiftBean.DataBean gift = new GiftBean.DataBean();
                GiftGetBean.DataEntity tmpGift = (GiftGetBean.DataEntity) gifts.getData().get(i);
                gift.setName(tmpGift.getName());
                gift.setImgFm(tmpGift.getImg());
                gift.setImg(tmpGift.getImg());
                gift.setGold(tmpGift.getGold());
                gift.setNum(tmpGift.getNum());
                gift.setId(tmpGift.getGid());
                // Fixed values mark every converted item as a packet gift with status 1, xin 2 and
                // restrict 2. An empty data list still calls showGifts with an empty list.
                gift.setStatus(1);
                gift.setXin(2);
                gift.setPacket(true);
                gift.setRestrict(2);
                gifts2.add(gift);
            }
            dialog.showGifts(gifts2);
            return;
        }
        // On a non-zero code the server message is toasted and showGifts is not called.
        showToast(gifts.getMsg());
    }
}
