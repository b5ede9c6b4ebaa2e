/*
 * Binds TIMMessage items to chat rows, using the right-hand bubble for the local user and the
 * left-hand one for everyone else, chosen by comparing the sender with userId from setUserId.
 * convert gets text and avatar from a JSON payload in the first custom element through parse, and
 * falls back to that element's desc. Each row's time label depends on the previous item in
 * getData(), so the list order decides which rows show a time.
 */
package com.zalrotro.uvyuyin.ui.message.adapter;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.model.ChatRoomMsgModel;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.nio.charset.Charset;
import java.util.Date;

/**
 * 私聊消息：自己发的在右边，对方的在左边；与上一条相隔 5 分钟以上时显示时间
 */
public class ChatMessageAdapter extends BaseQuickAdapter<TIMMessage, BaseViewHolder> {
    /**
     * Until setUserId is called, every message is drawn as another user's.
     */
    private String userId;

    public ChatMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMMessage item) {
        ChatRoomMsgModel.DataBean data = parse(item);
        // Falls back to desc when there is no payload or no messageShow; header is then null.
        String text = data != null && data.getMessageShow() != null ? data.getMessageShow() : desc(item);
        String header = data == null ? null : data.getHeader();
        boolean mine = userId != null && userId.equals(item.getSender());
        helper.getView(R.id.ll_right_chat).setVisibility(mine ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_left_chat).setVisibility(mine ? View.GONE : View.VISIBLE);
        if (mine) {
            helper.setText(R.id.tv_right_chat, text);
            ImageUtils.loadUri((SimpleDraweeView) helper.getView(R.id.iv_right_chat), header);
        } else {
            helper.setText(R.id.tv_left_chat, text);
            ImageUtils.loadUri((SimpleDraweeView) helper.getView(R.id.iv_left_chat), header);
        }
        int position = helper.getAdapterPosition();
        View time = helper.getView(R.id.tv_time_chat);
        // Hides the time when this message is less than 300000 ms (5 minutes) after the previous
        // one: 4 min 59 s later hides it, while exactly 5 min later shows it. The first row always
        // shows its time.
        if (position > 0 && item.getTimeMillis() - getData().get(position - 1).getTimeMillis() < 5 * 60 * 1000) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time_chat, DateTimeUtil.getTimeFormatText(new Date(item.getTimeMillis())));
        }
    }

    /**
     * Returns null when the first element is not custom, has no bytes, or its UTF-8 text fails to
     * parse as ChatRoomMsgModel, so a bad payload falls back to desc instead of throwing.
     */
    private static ChatRoomMsgModel.DataBean parse(TIMMessage msg) {
        TIMElem elem = msg.getElement(0);
        if (!(elem instanceof TIMCustomElem) || ((TIMCustomElem) elem).getData() == null) {
            return null;
        }
        try {
            ChatRoomMsgModel model = JSON.parseObject(new String(((TIMCustomElem) elem).getData(), Charset.forName("UTF-8")), ChatRoomMsgModel.class);
            return model == null ? null : model.getData();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String desc(TIMMessage msg) {
        TIMElem elem = msg.getElement(0);
        // A first element that is not custom gives empty text.
        return elem instanceof TIMCustomElem ? ((TIMCustomElem) elem).getDesc() : "";
    }
}
