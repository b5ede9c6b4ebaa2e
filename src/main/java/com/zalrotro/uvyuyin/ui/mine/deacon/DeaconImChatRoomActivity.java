/*
 * Runs a chat room for one deacon group. initView loads a blocked-word list, asks for the user's
 * mute state and fetches the first page of history over HTTP, and initListView joins the real-time
 * channel named by deaconID. Sending takes two steps: saveImList first stores the text with
 * DEACON_IM_SAVE, and only on success is a code-101 JSON message broadcast on the channel through
 * RtmManager. Incoming channel messages reach chatMessage, which is added to MessageUtils in
 * onResume and removed in onPause and onDestroy. In chatMessage, code-101 messages are appended to
 * the list, and code-102 messages can remove, mute or unmute this user.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.CreateDeaconBean;
import com.zalrotro.uvyuyin.bean.DeaconImChatItemBean;
import com.zalrotro.uvyuyin.bean.DeaconImChatRemoveBean;
import com.zalrotro.uvyuyin.bean.SelectUserDeaconStateBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.mine.deacon.adapter.DeaconImChatListAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.M)
public class DeaconImChatRoomActivity extends BaseActivity {
    @BindView(R.id.mlistview)
    ListView mListView;
    @BindView(R.id.edt_input_radiodating)
    EditText sendContent;
    @BindView(R.id.btn_send_radiodating)
    Button sendBtn;
    /**
     * Group id from the bundle, sent as gid when not empty. It is also the channel name that is
     * joined, left and matched against every incoming message.
     */
    private String deaconID;
    private DeaconImChatListAdapter deaconImChatListAdapter;
    /**
     * Backing list for history pages; page 1 clears it, and each page is inserted at the front
     * before the whole list is reversed.
     */
    private List<DeaconImChatItemBean.DataBean> mList = new ArrayList<>();
    private boolean isLoadData = false;
    /**
     * Mute flag, where 1 refuses sends and makes the input unfocusable. It is set from
     * DEACON_USER_STATE and from code-102 events (2 sets it to 1, 3 sets it to 0). It starts at 0,
     * so sending is allowed until the lookup answers.
     */
    private int state;
    private View loadProgress;
    /**
     * Blocked words checked in onViewClicked; null when the file read failed.
     */
    private List<String> noShowString;
    private boolean loadBool = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        setTitleText("公会聊天室");
        deaconID = getBundleString("deaconID");
        // A failed read is only logged, which leaves noShowString null, and the send check then
        // skips filtering.
        try {
            noShowString = JumpRoomUtils.readFile02(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
        initListView();
        selectUserState();
        // Page 1 makes the first fetch clear mList instead of adding to what it holds.
        page = 1;
        getImChatHistery(page);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests one page of up to 50 history entries for the group. On code 0 the page goes to the
     * adapter through mList; on any other code only the server message is shown as a toast.
     */
    private void getImChatHistery(int page) {
        loadBool = false;
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        if (!TextUtils.isEmpty(deaconID)) {
            params.put("gid", deaconID);
        }
        params.put("pageNum", page);
        params.put("pageSize", 50);
        HttpManager.getInstance().post(ApiUrls.DEACON_IM_HISTORY, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                DeaconImChatItemBean imHistory = JSON.parseObject(json, DeaconImChatItemBean.class);
                if (imHistory.getCode() == 0) {
                    loadBool = true;
                    if (loadProgress != null) {
                        loadProgress.setVisibility(View.GONE);
                    }
                    List<DeaconImChatItemBean.DataBean> data = imHistory.getData();
                    if (page == 1) {
                        mList.clear();
                    }
                    // Traced: page 1 returning [a, b, c] gives [a, b, c] and then [c, b, a]. A
                    // later page [d, e] gives [d, e, c, b, a] and then [a, b, c, e, d], because
                    // the reverse applies to everything already held.
                    mList.addAll(0, data);
                    Collections.reverse(mList);
                    // Anchors rows to the bottom edge, as a chat view does, even when they do not
                    // fill the screen.
                    mListView.setStackFromBottom(true);
                    deaconImChatListAdapter.setNewDate(mList);
                    deaconImChatListAdapter.notifyDataSetChanged();
                } else {
                    showToast(imHistory.getMsg());
                }
            }
        });
    }

    /**
     * Builds the adapter with the current userToken, installs the placeholder and joins the
     * group's real-time channel when deaconID is set.
     */
    private void initListView() {
        deaconImChatListAdapter = new DeaconImChatListAdapter(this, userToken);
        mListView.setAdapter(deaconImChatListAdapter);
        mListView.setStackFromBottom(true);
        mListView.setHeaderDividersEnabled(true);
        View emptyView = View.inflate(this, R.layout.layout_nodata, null);
        ImageView iv_nodata = emptyView.findViewById(R.id.iv_nodata);
        TextView tv_nodata = emptyView.findViewById(R.id.tv_nodata);
        iv_nodata.setVisibility(View.GONE);
        tv_nodata.setText("暂时没有人聊天呦！");
        ((ViewGroup) mListView.getParent()).addView(emptyView);
        // The placeholder was added to the ListView's parent just before this, because
        // setEmptyView only toggles visibility and does not attach the view.
        mListView.setEmptyView(emptyView);
        if (!TextUtils.isEmpty(deaconID)) {
            RtmManager.getInstance().joinChannel(deaconID);
        }
    }

    /**
     * Saves the text on the server before anything is broadcast. An empty string stops with a
     * toast and no request. Only a code-0 reply builds the channel message and sends it through
     * setSendMessage.
     */
    private void saveImList(String content) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        if (!TextUtils.isEmpty(deaconID)) {
            params.put("gid", deaconID);
        }
        params.put("uid", userToken);
        if (TextUtils.isEmpty(content)) {
            showToast("请输入聊天内容");
            return;
        }
        params.put("count", content);
        HttpManager.getInstance().post(ApiUrls.DEACON_IM_SAVE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                CreateDeaconBean sendBean = JSON.parseObject(json, CreateDeaconBean.class);
                if (sendBean.getCode() == 0) {
                    // The outgoing item carries code 101, the marker chatMessage checks before
                    // appending. It also holds the nickname and avatar from SharedPreferences
                    // (empty string when absent) and the current time in milliseconds as text.
                    DeaconImChatItemBean.DataBean dataBean = new DeaconImChatItemBean.DataBean();
                    dataBean.setChatroomcount(content);
                    String nickname = (String) SharedPreferenceUtils.get(DeaconImChatRoomActivity.this, Const.User.NICKNAME, "");
                    String avatar = (String) SharedPreferenceUtils.get(DeaconImChatRoomActivity.this, Const.User.IMG, "");
                    dataBean.setCode(101);
                    dataBean.setImg(avatar);
                    dataBean.setTimelong(System.currentTimeMillis() + "");
                    dataBean.setUid(userToken);
                    dataBean.setUsername(nickname);
                    String msgJson = JSON.toJSONString(dataBean);
                    setSendMessage(msgJson);
                    // The input is cleared only after a successful save, so a failed save keeps
                    // the typed text.
                    sendContent.setText("");
                    sendContent.setHint("说点什么，刷存在");
                } else {
                    showToast(sendBean.getMsg());
                }
            }
        });
    }

    /**
     * Asks DEACON_USER_STATE for this user's state in the group. 1 locks the input with the muted
     * hint; any other value unlocks it. Both branches clear the field.
     */
    private void selectUserState() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        if (!TextUtils.isEmpty(deaconID)) {
            params.put("gid", deaconID);
        }
        params.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.DEACON_USER_STATE, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                SelectUserDeaconStateBean selectUserDeaconStateBean = JSON.parseObject(json, SelectUserDeaconStateBean.class);
                if (selectUserDeaconStateBean.getCode() == 0) {
                    state = selectUserDeaconStateBean.getData().getState();
                    if (state == 1) {
                        sendContent.setFocusable(false);
                        sendContent.setFocusableInTouchMode(false);
                        sendContent.setText("");
                        sendContent.setHint("您已被禁言，暂时不可以说话哦！");
                    } else {
                        sendContent.setFocusable(true);
                        sendContent.setFocusableInTouchMode(true);
                        sendContent.setText("");
                        sendContent.setHint("说点什么，刷存在！");
                    }
                } else {
                    showToast(selectUserDeaconStateBean.getMsg());
                }
            }
        });
    }

    /**
     * Last check before RtmManager broadcasts the JSON on the deaconID channel; an empty payload
     * only shows a toast.
     */
    private void setSendMessage(String content) {
        if (StringUtils.isEmpty(content)) {
            showToast("内容不能为空");
        } else {
            RtmManager.getInstance().sendChannelMessage(deaconID, content);
        }
    }

    /**
     * Leaves the channel joined in initListView and detaches the listener, so nothing more reaches
     * this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(deaconID)) {
            RtmManager.getInstance().leaveChannel(deaconID);
        }
        MessageUtils.getInstans().removeChatShows(chatMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageUtils.getInstans().removeChatShows(chatMessage);
    }

    /**
     * The listener is attached only while the screen is in the foreground: it is added here and
     * removed in onPause, so channel messages that arrive while paused are not shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MessageUtils.getInstans().addChatShows(chatMessage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_deacon_im_chat_room);
    }

    /**
     * Messages whose channel name differs from deaconID are dropped first. The same payload is
     * then parsed twice, once as a MessageBean to look for code 102 and once as a chat item to
     * look for code 101. Every view change goes through runOnUiThread.
     */
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String channelName, String accountName, int uid, String value) {
            if (!TextUtils.equals(channelName, deaconID)) return;
            Gson gson = new Gson();
            MessageBean messageBean = gson.fromJson(value, MessageBean.class);
            // Code 102 carries a state and a uid as strings, and acts only when the uid equals
            // userToken. State 1 leaves the channel, opens MainActivity and finishes; 2 mutes; 3
            // unmutes. For example, "2" for this user sets state to 1, so the next send tap is
            // refused.
            if (messageBean != null && messageBean.getCode() == 102) {
                Gson gson1 = new Gson();
                DeaconImChatRemoveBean removeBean = gson1.fromJson(value, DeaconImChatRemoveBean.class);
                if (removeBean == null) {
                    return;
                }
                String isremove = removeBean.getData().getState();
                String uid1 = removeBean.getData().getUid();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Integer.parseInt(isremove) == 1 && userToken == Integer.parseInt(uid1)) {
                            showToast("您已被踢出公会！");
                            if (!TextUtils.isEmpty(deaconID)) {
                                RtmManager.getInstance().leaveChannel(deaconID);
                            }
                            ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
                            finish();
                        } else if (Integer.parseInt(isremove) == 2 && userToken == Integer.parseInt(uid1)) {
                            showToast("您已被禁言！");
                            state = 1;
                            sendContent.setFocusable(false);
                            sendContent.setFocusableInTouchMode(false);
                            sendContent.setText("");
                            sendContent.setHint("您已被禁言，暂时不可以说话哦！");
                        } else if (Integer.parseInt(isremove) == 3 && userToken == Integer.parseInt(uid1)) {
                            showToast("您已被解除禁言！");
                            state = 0;
                            sendContent.setFocusable(true);
                            sendContent.setFocusableInTouchMode(true);
                            sendContent.setText("");
                            sendContent.setHint("说点什么，刷存在！");
                        }
                    }
                });
            }
            // Runs after the code-102 block, not instead of it; any payload is parsed again here,
            // but only code 101 appends a row.
            Gson gsonChat = new Gson();
            DeaconImChatItemBean.DataBean dataBean = gsonChat.fromJson(value, DeaconImChatItemBean.DataBean.class);
            if (dataBean != null && dataBean.getCode() == 101) {
                if (deaconImChatListAdapter != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deaconImChatListAdapter.addDate(dataBean);
                            mListView.setStackFromBottom(true);
                            // Moves the list count-1 positions toward the end, enough to reach the
                            // newly added last row from any position.
                            mListView.smoothScrollByOffset(deaconImChatListAdapter.getCount() - 1);
                        }
                    });
                }
            }
        }

        @Override
        public void setChannelAttrUpdated(String s, String s1) {

        }
    };

    /**
     * A send tap is refused while state is 1. Otherwise the trimmed text is checked against each
     * non-empty blocked word, and a match stops the send with a toast before saveImList runs. For
     * example, with the word "ab", input " xaby " trims to "xaby", which contains "ab" and is
     * rejected.
     */
    @OnClick({R.id.btn_send_radiodating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_radiodating:
                if (state == 1) {
                    showToast("您还在禁言呢！");
                    return;
                }
                String sendTrim = sendContent.getText().toString().trim();
                if (noShowString != null) {
                    for (String str : noShowString) {
                        if (!str.isEmpty() && (sendTrim.contains(str) || str.equals(sendTrim))) {
                            showToast("您输入的内容带有敏感词汇");
                            return;
                        }
                    }
                }
                saveImList(sendTrim);
                break;
            default:
                break;
        }
    }
}
