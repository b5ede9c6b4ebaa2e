/*
 * Runs a group broadcast chat screen. On setup it loads earlier messages over HTTP, joins the IM
 * group held in chatRoom, and registers a listener that appends each incoming custom message of
 * state 3 to the list. To send, the input is checked against a word list read from a file and then
 * posted to the server. Only when the server returns code 0 does it start a 60-second cooldown and
 * push the line to the group as a JSON custom element. The cooldown start is stored in the shared
 * Const.msgSendTime, so it carries over when the fragment is created again. Teardown removes the
 * listener, cancels the timer and leaves the group.
 */
package com.zalrotro.uvyuyin.ui.find.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.ChatRoomMsgBean;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.control.CodeCountDownTimer;
import com.zalrotro.uvyuyin.control.NewMessageListener;
import com.zalrotro.uvyuyin.model.ChatRoomMsgModel;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.find.adapter.RadioOneRecyAdapter;
import com.zalrotro.uvyuyin.ui.message.OtherHomeActivity;
import com.zalrotro.uvyuyin.ui.mine.PersonHomeActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RadioDatingOneFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView_radiodating)
    RecyclerView mRecyclerViewRadiodating;
    @BindView(R.id.tv_newdata_radiodating)
    TextView tvNewdataRadiodating;
    @BindView(R.id.edt_input_radiodating)
    EditText edtInputRadiodating;
    @BindView(R.id.btn_send_radiodating)
    Button btnSendRadiodating;
    @BindView(R.id.ll_chat_radiodating)
    LinearLayout llChatRadiodating;


    RadioOneRecyAdapter radioOneRecyAdapter;
    /**
     * Group id used by the join, send and quit calls; all of them take this same value.
     */
    String chatRoom = "@TGS#3CB3ZSCGP";

    List<TIMMessage> msgs;
    /**
     * Entries that block sending. It stays null if reading the file throws, and then the check in
     * onViewClicked is skipped.
     */
    List<String> noShowString;
    Unbinder unbinder;
    /**
     * Replaced by each setEditShow call; onDestroyView cancels only the most recent one.
     */
    CodeCountDownTimer virifyCountDownTimer;
    /**
     * Holds the exact instance registered in addOnMessageCall, so onDestroyView can remove that
     * same object.
     */
    NewMessageListener messageListener;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_radiodatingone, container, false);
    }

    @Override
    public void initView() {
        // setRecycler runs before the HTTP and IM calls because their callbacks add rows to the
        // adapter it creates.
        msgs = new ArrayList<>();
        setRecycler();
        // This restores a cooldown left by an earlier instance. For example, a send 20 000 ms ago
        // leaves 60 000 − 20 000 = 40 000 ms on the timer. Once more than 60 000 ms have passed,
        // the stored time is reset to 0.
        if (Const.msgSendTime != 0) {
            long currentTime = System.currentTimeMillis();
            long sendTimeInterval = currentTime - Const.msgSendTime;
            if (sendTimeInterval > 60 * 1000) {
                Const.msgSendTime = 0;
            } else {
                long surplusTime = 60 * 1000 - sendTimeInterval;
                setEditShow(surplusTime);
            }
        }
        addOnMessageCall();
        getCall();
        try {
            // If reading throws, the stack trace is printed and no words are filtered.
            noShowString = JumpRoomUtils.readFile02(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field and click bindings are attached to the view returned by the base class;
        // unbinder releases them in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are null after this, so the message listener goes with them.
        unbinder.unbind();
        MyApplication.getInstance().removeImEventListener(messageListener);
        // The timer is null when no cooldown was started, either restored in initView or after a
        // send.
        if (virifyCountDownTimer != null) {
            virifyCountDownTimer.cancel();
        }


        // This pairs with applyJoinGroup and the listener in addOnMessageCall, and a failure to
        // leave is ignored.
        TIMGroupManager.getInstance().quitGroup(chatRoom, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                LogUtils.e("退出聊天室成功");
            }


        });


    }

    @Override
    public void setOnclick() {
    }

    @Override
    public void setResume() {
    }

    /**
     * Requests to join the group and registers the message listener straight away, without waiting
     * for the join callback.
     */
    private void addOnMessageCall() {
        TIMGroupManager.getInstance().applyJoinGroup(chatRoom, "", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // The callback can arrive after the fragment has lost its activity, or while that
                // activity is finishing; it then does nothing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Code 10013 is ignored. For 6014 the saved user signature, when present, is used
                // to log in again through onRecvUserSig. Any other code does nothing.
                if (i == 10013) {
                    //您已经是群成员，直接进入群聊
                } else if (i == 6014) {
                    String sig = (String) SharedPreferenceUtils.get(getContext(), Const.User.USER_SIG, "");
                    if (TextUtils.isEmpty(sig)) return;
                    onRecvUserSig(String.valueOf(userToken), sig);
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.e("加入聊天室成功");

            }
        });

        //添加消息的监听器
        MyApplication.getInstance().addImEventListener(messageListener = new NewMessageListener() {
            @Override
            public void onNewMessage(TIMMessage msg) {
                // Only the first element is inspected. Its bytes are decoded as UTF-8 and parsed
                // with Gson, and only a model with state 3 becomes a row.
                msgs.add(msg);
                TIMElem elem = msg.getElement(0);
                if (elem instanceof TIMCustomElem) {
                    try {
                        String str = new String(((TIMCustomElem) elem).getData(), "UTF-8");

                        ChatRoomMsgModel chatRoomMsgModel = new Gson().fromJson(str, ChatRoomMsgModel.class);
                        if (chatRoomMsgModel.getState() == 3) {
                            radioOneRecyAdapter.addData(chatRoomMsgModel.getData());
                            // If the list can still scroll down, the reader is above the bottom,
                            // so the new-data label is shown instead of jumping. Otherwise the
                            // list scrolls to the last row, for example position 9 with 10 rows.
                            if (mRecyclerViewRadiodating != null && mRecyclerViewRadiodating.canScrollVertically(1)){
                                tvNewdataRadiodating.setVisibility(View.VISIBLE);
                            }else if (mRecyclerViewRadiodating != null) {
                                mRecyclerViewRadiodating.scrollToPosition(radioOneRecyAdapter.getItemCount() - 1);
                            }

                        }

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches the history using only the base parameters.
     */
    private void getCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
        HttpManager.getInstance().request(ApiUrls.RADIO_MESSAGES, map, new HttpCallback(this) {
            @Override
            public void success(String result) {
                ChatRoomMsgBean getOneBean = JSON.parseObject(result, ChatRoomMsgBean.class);
                if (getOneBean.getCode() == 0) {
                    List<ChatRoomMsgModel.DataBean> list = getOneBean.getData();
                    // After the reverse, the server's first item is shown last, at the bottom,
                    // which is where the list scrolls to next.
                    Collections.reverse(list);
                    radioOneRecyAdapter.setNewData(list);
                    if (mRecyclerViewRadiodating != null) {
                        mRecyclerViewRadiodating.scrollToPosition(radioOneRecyAdapter.getItemCount() - 1);
                    }
                } else {
                    showToast(getOneBean.getMsg());
                }
            }
        });
    }


    /**
     * Posts the text together with the user id. The IM send in setMesgSend happens only after the
     * server accepts it with code 0.
     */
    private void getMegCall(String mesShow) {
        HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
        map.put("uid", userToken);
        map.put("content", mesShow);
        HttpManager.getInstance().request(ApiUrls.SEND_RADIO_MESSAGE, map, new HttpCallback(this) {
            @Override
            public void success(String result) {
                GetOneBean getOneBean = JSON.parseObject(result, GetOneBean.class);
                if (getOneBean.getCode() == 0) {
                    Const.msgSendTime = System.currentTimeMillis();
                    // The reply can come after the view is gone: the cooldown is kept, but the line
                    // is neither shown nor pushed to the group.
                    if (btnSendRadiodating == null) return;
                    setEditShow(60 * 1000);
                    setMesgSend(mesShow);
                } else {
                    showToast(getOneBean.getMsg());
                    // The button disabled in onViewClicked is made clickable again on a refusal and
                    // on a network failure.
                    if (btnSendRadiodating != null) btnSendRadiodating.setClickable(true);
                }


            }

            @Override
            protected void onError(int code, String msg) {
                super.onError(code, msg);
                if (btnSendRadiodating != null) btnSendRadiodating.setClickable(true);
            }
        });
    }

    /**
     * Logs into the IM kit with the user id and signature. Success does nothing here; on failure
     * only codes 6208 and 70001 show a toast.
     */
    private void onRecvUserSig(String identify, String userSig) {
        TUIKit.login(identify, userSig, new IUIKitCallBack() {

            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 6208) {
                    showToast("您已在其他设备登录，请重新登录");
                } else if (errCode == 70001) {
                    showToast("登录授权过时，请重新登录");
                }
            }
        });
    }

    /**
     * Clears the input and hides the keyboard. It then gives the send button, its label and the
     * remaining milliseconds to a new CodeCountDownTimer ticking every 1000 ms. The button is
     * dimmed to half opacity until timerFinish restores it. The view fields must be bound when
     * this runs.
     */
    private void setEditShow(long valilTime) {
        edtInputRadiodating.setText("");
        MyUtils.getInstans().hideKeyboard(edtInputRadiodating);
        virifyCountDownTimer = new CodeCountDownTimer(btnSendRadiodating, getString(R.string.tv_send), valilTime, 1000, timerFinish);
        virifyCountDownTimer.start();
        btnSendRadiodating.setAlpha(0.5f);
    }


    /**
     * Builds the row from profile values in SharedPreferences, which default to 0 or an empty
     * string when absent. It wraps the row in a ChatRoomMsgModel and sends it to the group as a
     * custom element.
     */
    private void setMesgSend(String mesg) {
        //获取会话扩展实例
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, chatRoom);
        int userGrade = (int) SharedPreferenceUtils.get(getContext(), Const.User.GRADE_T, 0);
        int charm = ((int) SharedPreferenceUtils.get(getContext(), Const.User.CharmGrade, 0));
        int sex = (int) SharedPreferenceUtils.get(getContext(), Const.User.SEX, 0);
        String name = (String) SharedPreferenceUtils.get(getContext(), Const.User.NICKNAME, "");
        String photoImg = (String) SharedPreferenceUtils.get(getContext(), Const.User.IMG, "");
        ChatRoomMsgModel.DataBean dataBean = new ChatRoomMsgModel.DataBean();
        dataBean.setGrade(userGrade);
        dataBean.setCharm(charm);
        dataBean.setUid(userToken);
        dataBean.setMessageShow(mesg);
        dataBean.setName(name);
        dataBean.setSex(sex);
        dataBean.setHeader(photoImg);
        // State 3 matches the filter in onNewMessage, so receivers of this message add it as a
        // row.
        ChatRoomMsgModel chatRoomMsgModel = new ChatRoomMsgModel(113, dataBean, 3);
        //创建消息
        final TIMMessage msg = new TIMMessage();
        // The description is set both on the offline push settings and on the element itself.
        TIMMessageOfflinePushSettings timOfflinePushSettings = new TIMMessageOfflinePushSettings();
        timOfflinePushSettings.setDescr("[广播消息]");
        msg.setOfflinePushSettings(timOfflinePushSettings);
        String json = JSON.toJSONString(chatRoomMsgModel);
        //创建消息元素
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        elem.setDesc("[广播消息]");
        //将 elemt 添加到消息
        if (msg.addElement(elem) != 0) {
            LogUtils.d("xld.", "addElement failed");
            return;
        }
        //发送消息
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc，可用于定位请求失败原因
                //错误码 code 含义请参见错误码表
                //发送消息失败
                LogUtils.e(code + desc);
                showToast("消息发送失败" + desc + " code=" + code);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                //发送消息成功
                radioOneRecyAdapter.addData(dataBean);
                if (mRecyclerViewRadiodating != null) {
                    mRecyclerViewRadiodating.scrollToPosition(radioOneRecyAdapter.getItemCount() - 1);
                }
            }

        });

    }

    /**
     * Creates the adapter and passes it userToken. It wires header clicks to open a profile page,
     * and wires scrolling to hide the new-data label.
     */
    private void setRecycler() {
        radioOneRecyAdapter = new RadioOneRecyAdapter(R.layout.item_list_radioda);
        radioOneRecyAdapter.setUserId(userToken);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerViewRadiodating.setLayoutManager(manager);
        mRecyclerViewRadiodating.setAdapter(radioOneRecyAdapter);
        radioOneRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the header view opens a page. Your own uid opens PersonHomeActivity; any
                // other uid opens OtherHomeActivity. The uid is passed under "id".
                if (view.getId() == R.id.iv_header_radioda) {
                    ChatRoomMsgModel.DataBean dataBean = (ChatRoomMsgModel.DataBean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", dataBean.getUid());
                    if (dataBean.getUid() == userToken) {
                        ActivityCollector.getActivityCollector().toOtherActivity(PersonHomeActivity.class, bundle);
                    } else {
                        ActivityCollector.getActivityCollector().toOtherActivity(OtherHomeActivity.class, bundle);

                    }
                }
            }
        });
        mRecyclerViewRadiodating.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mLayoutManager.findLastVisibleItemPosition();
                }
                // The label is hidden once the last row is visible, for example when the last
                // visible position reaches 9 of 10 items. This check runs on every scroll-state
                // change, not only when scrolling stops.
                int lastPosition = recyclerView.getLayoutManager().getItemCount() - 1;
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() >= lastPosition) {
                    tvNewdataRadiodating.setVisibility(View.GONE);
                }
            }

        });

    }
    @OnClick({R.id.tv_newdata_radiodating, R.id.btn_send_radiodating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_newdata_radiodating:
                tvNewdataRadiodating.setVisibility(View.GONE);
                // Jumps to the last row, the same target the listener uses when the reader is
                // already at the bottom.
                mRecyclerViewRadiodating.scrollToPosition(radioOneRecyAdapter.getItemCount() - 1);
                break;
            case R.id.btn_send_radiodating:
                String inputStr = edtInputRadiodating.getText().toString();
                // Empty input only shows a toast and sends nothing.
                if (StringUtils.isEmpty(inputStr)) {
                    showToast("请输入聊天内容");
                } else {
                    // Sending is blocked if any listed (non-empty) entry appears anywhere in the input.
                    if (noShowString != null) {
                        for (String str : noShowString) {
                            // Empty list entries are skipped because every string contains "".
                            if (!str.isEmpty() && inputStr.contains(str)) {
                                showToast("您输入的内容带有敏感词汇");
                                return;
                            }
                        }
                    }
                    // The button stays unclickable until the server replies, which stops the same
                    // text from being sent twice while the request is pending.
                    btnSendRadiodating.setClickable(false);
                    getMegCall(inputStr);
                }
                break;
        }
    }


    /**
     * Runs when the countdown ends and brings back full opacity, undoing the dimming from
     * setEditShow.
     */
    CodeCountDownTimer.FinishListener timerFinish = new CodeCountDownTimer.FinishListener() {
        @Override
        public void onFinish() {
            btnSendRadiodating.setAlpha(1.0f);
        }
    };
}
