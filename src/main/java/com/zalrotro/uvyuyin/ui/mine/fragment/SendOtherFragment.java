/*
 * Lists the gifts the user sent. It reuses the gift-record list above with record type 2 and row
 * text phrased from the sender's side.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

/**
 * 送出的礼物：与“收到的礼物”相同，GIFT_RECORD 的 type 为 2
 */
public class SendOtherFragment extends GiftHisFragment {

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    protected String getInfo(String giftName, int num) {
        // For example, giftName "rose" and num 3 give "你送出 rose x3".
        return "你送出 " + giftName + " x" + num;
    }
}
