/*
 * Private one-to-one chat screen built on the IM SDK's C2C conversation with the peer id from the
 * launch bundle. The message list is always rebuilt from the conversation's locally held messages.
 * This happens on open, after each successful send, and when the app-wide IM listener reports a
 * message from this peer, which also marks the conversation read. Typed text and gift notices both
 * go through sendText, and the send button is unclickable until the send callback returns. The
 * listener is registered in initView and removed in onDestroy.
 */
package com.zalrotro.uvyuyin.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.control.NewMessageListener;
import com.zalrotro.uvyuyin.model.ChatRoomMsgModel;
import com.zalrotro.uvyuyin.ui.message.adapter.ChatMessageAdapter;
import com.zalrotro.uvyuyin.ui.message.fragment.GiftDialogFragment;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.nio.charset.Charset;

/**
 * 私聊：与 id（对方的 IM 账号）的单聊会话。
 * 每条消息是一个 TIMCustomElem：data 为 ChatRoomMsgModel(CODE_PRIVATE_TEXT, 发送者资料 + messageShow, STATE_PRIVATE_TEXT)
 * 的 JSON，desc 为文字本身（会话列表显示它）。
 */
public class ChatActivity extends BaseActivity {
    /**
     * Code and state written into every outgoing message's JSON; both are 1.
     */
    public static final int CODE_PRIVATE_TEXT = 1;
    public static final int STATE_PRIVATE_TEXT = 1;

    @BindView(R.id.mRecyclerView_chat)
    RecyclerView mRecyclerViewChat;
    @BindView(R.id.edt_input_chat)
    EditText edtInputChat;
    @BindView(R.id.iv_gift_chat)
    ImageView ivGiftChat;
    @BindView(R.id.btn_send_chat)
    Button btnSendChat;

    /**
     * IM account of the other side, from the bundle's "id"; it is also parsed as an int for the
     * gift dialog.
     */
    private String peer;
    /**
     * Display name; when empty, the peer id is used for the title and the gift dialog instead.
     */
    private String name;
    private TIMConversation conversation;
    private ChatMessageAdapter adapter;

    /**
     * Receives new IM messages app-wide; only messages whose sender equals peer refresh this list,
     * so other chats are ignored here.
     */
    private final NewMessageListener messageListener = new NewMessageListener() {
        @Override
        public void onNewMessage(TIMMessage msg) {
            if (peer != null && peer.equals(msg.getSender())) {
                showMessages();
                conversation.setReadMessage();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_chat);
    }

    @Override
    public void initData() {
        peer = getBundleString("id");
        name = getBundleString("name");
        // Looks up the C2C conversation for peer; every send, read mark and message read on this
        // screen goes through it.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
    }

    @Override
    public void initView() {
        setTitleText(TextUtils.isEmpty(name) ? peer : name);
        adapter = new ChatMessageAdapter(R.layout.item_chat_message);
        adapter.setUserId(String.valueOf(userToken));
        mRecyclerViewChat.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewChat.setAdapter(adapter);
        showMessages();
        // Registered after the first showMessages, so later incoming messages refresh a list that
        // is already filled; it is removed again in onDestroy.
        MyApplication.getInstance().addImEventListener(messageListener);
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {
        // Marks the whole conversation read each time the screen resumes.
        conversation.setReadMessage();
    }

    @OnClick({R.id.btn_send_chat, R.id.iv_gift_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_chat:
                // The trimmed text is what gets sent; input made only of whitespace is refused
                // with a toast.
                String text = edtInputChat.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入内容");
                    return;
                }
                sendText(text, true);
                break;
            case R.id.iv_gift_chat:
                // Integer.parseInt requires peer to be a numeric id here.
                GiftDialogFragment giftDialog = GiftDialogFragment.newInstance(Integer.parseInt(peer), TextUtils.isEmpty(name) ? peer : name);
                giftDialog.setOnGiftSentListener(new GiftDialogFragment.OnGiftSentListener() {
                    @Override
                    public void onGiftSent(GiftBean.DataBean gift, int number) {
                        // A sent gift becomes an ordinary text message, so three of a gift named
                        // Rose send "[礼物] Rose x3"; clearInput false keeps the typed draft.
                        sendText("[礼物] " + gift.getName() + " x" + number, false);
                    }
                });
                giftDialog.show(getSupportFragmentManager(), "gift");
                break;
        }
    }

    /**
     * Sends one text message to the peer; clearInput empties the input box once it is sent.
     */
    private void sendText(final String text, final boolean clearInput) {
        // The sender's profile comes from shared preferences, falling back to "" or 0 when a value
        // was never stored.
        ChatRoomMsgModel.DataBean dataBean = new ChatRoomMsgModel.DataBean();
        dataBean.setUid(userToken);
        dataBean.setName((String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, ""));
        dataBean.setHeader((String) SharedPreferenceUtils.get(this, Const.User.IMG, ""));
        dataBean.setSex((int) SharedPreferenceUtils.get(this, Const.User.SEX, 0));
        dataBean.setGrade((int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0));
        dataBean.setCharm((int) SharedPreferenceUtils.get(this, Const.User.CharmGrade, 0));
        dataBean.setMessageShow(text);
        String json = JSON.toJSONString(new ChatRoomMsgModel(CODE_PRIVATE_TEXT, dataBean, STATE_PRIVATE_TEXT));

        TIMMessage msg = new TIMMessage();
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        // The plain text serves as both the offline push description and the element's desc, while
        // the full JSON goes into the element's data as UTF-8 bytes.
        settings.setDescr(text);
        msg.setOfflinePushSettings(settings);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(Charset.forName("UTF-8")));
        elem.setDesc(text);
        msg.addElement(elem);
        // Blocks further taps until a callback re-enables the button, so only one message is in
        // flight at a time.
        btnSendChat.setClickable(false);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Once the activity is destroyed, both callbacks skip all view work.
                if (isDestroy) {
                    return;
                }
                btnSendChat.setClickable(true);
                showToast("消息发送失败" + desc + " code=" + code);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (isDestroy) {
                    return;
                }
                btnSendChat.setClickable(true);
                // Only typed messages clear the input and hide the keyboard; gift notices leave
                // the draft alone.
                if (clearInput) {
                    edtInputChat.setText("");
                    MyUtils.getInstans().hideKeyboard(edtInputChat);
                }
                showMessages();
            }
        });
    }

    /**
     * Shows every message of the conversation, oldest first, and scrolls to the newest.
     */
    private void showMessages() {
        // Replaces the adapter data with whatever the conversation currently holds; scrolling is
        // skipped for an empty list, where size() - 1 would be -1.
        adapter.setNewData(conversation.getMessages());
        if (adapter.getData().size() > 0) {
            mRecyclerViewChat.scrollToPosition(adapter.getData().size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the app-wide listener from calling into this finished screen.
        MyApplication.getInstance().removeImEventListener(messageListener);
        super.onDestroy();
    }
}
