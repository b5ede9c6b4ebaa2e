package com.zalrotro.uvyuyin.ui.cproom;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.bean.AllInfromBean;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.bean.IsBindCPBean;
import com.zalrotro.uvyuyin.bean.IsBindCpYesOrNoBean;
import com.zalrotro.uvyuyin.bean.OpenPacketBean;
import com.zalrotro.uvyuyin.bean.PkSetBean;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.rtc.EngineCallback;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TBActivity extends BaseActivity2 implements RoomView2 {

    Disposable subscribe;

    private int userRoomType;
    private String roomId;
    private String typeface;
    VoiceHomeBean.DataBean.RoomBean roomBean;
    PkSetBean.DataBean pkData;
    private List<VoiceMicBean.DataBean> chatUserList;
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    private ArrayList<String> chatShow = new ArrayList<>();
    ChatRecyclerAdapter chatRecyclerAdapter;
    int roomPid;
    Observable<String> observable;
    private Consumer<String> consumer;
    ArrayList<GiftSendMessage.DataBean> giftList;

    @BindView(R.id.giftimg)
    ImageView giftimg;
    int giftNumberShow;
    String userName;
    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_img_place7)
    TextView tv_img_place7;
    @BindView(R.id.tv_img_place6)
    TextView tv_img_place6;

    Queue<AllInfromBean> zouMaDengList;
    boolean isShowZouMaDeng = false;


    /**
     * Shows at most one queued item at a time. It is called both when a message is queued and when
     * the previous animation ends, and the isShowZouMaDeng flag stops a second call from starting
     * an overlapping animation.
     */
    private synchronized void DoZouMaDeng(){
        // 当队列有数据且当前 彩蛋消息没有在展示时才执行操作
        if (!isShowZouMaDeng && zouMaDengList.size() > 0){
            // 取出数据
            final AllInfromBean allInfromBeans = zouMaDengList.poll();
            // poll returns null on an empty queue. The size check above already guards this, but
            // the early return keeps a null item from reaching getCode.
            if (allInfromBeans == null) return;
            // 准备数据

            int state = allInfromBeans.getCode();
            // Codes without a branch below leave this empty, so the marquee would show a blank
            // line.
            SpannableStringBuilder msg = new SpannableStringBuilder("");

            AllInfromBean.DataBean data = allInfromBeans.getData();

            if (state == 131) msg.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
            else if (state == 132) msg.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
            else if (state == 136) msg.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo() + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
            else if (state == 137) msg.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
            else if (state == 138) msg.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");

            // 加载背景图
            GlideLoadUtils.getInstance().loadNetWorkImg(data.getBjImg(), infromBj);

            if (state == 131 || state == 132){
                String img = data.getGiftportrait();
                GlideLoadUtils.getInstance().loadNetWorkImg(img, giftimg);
                // With a count of 3, this shows "  X3". The leading spaces separate the count from
                // the gift image.
                textView7.setText("  X"+data.getGiftNum());
                int toatlGold = data.getGiftprice();

                // Totals that fall outside these ranges and values, such as 5000 or 20000, set no
                // size. textView6 and textView7 then keep the size left by the previous item.
                if (toatlGold >= 520 && toatlGold <= 4999) {
                    // 520-4999
                    textView6.setTextSize(8);
                    textView7.setTextSize(8);
                } else if (toatlGold >= 5200 && toatlGold <= 13140) {
                    // 5200-13140
                    textView6.setTextSize(9);
                    textView7.setTextSize(9);
                } else if (toatlGold == 33440) {
                    textView6.setTextSize(10);
                    textView7.setTextSize(10);
                } else if (toatlGold == 52000) {
                    textView6.setTextSize(11);
                    textView7.setTextSize(11);
                } else if (toatlGold == 66666) {
                    textView6.setTextSize(12);
                    textView7.setTextSize(12);
                }
            } else {
                textView6.setTextSize(15);
            }

            if (state == 137 || state == 138){
                String img = data.getGiftportrait();
                GlideLoadUtils.getInstance().loadNetWorkImg(img, giftimg);

                textView6.setTextSize(15);
                textView7.setVisibility(View.GONE);
            }

            // 显示文本
            textView6.setText(msg);

            // 表示开始展示彩蛋了
            isShowZouMaDeng = true;
            zou_ma_deng.setVisibility(View.VISIBLE);
            // The animator is loaded fresh for each item, so every item gets its own listener and
            // no listener is shared between items.
            AnimatorSet mAnimtrAlphationSet = (AnimatorSet) AnimatorInflater.loadAnimator(
                    this, R.animator.view_access_right);
            mAnimtrAlphationSet.setTarget(zou_ma_deng);
            mAnimtrAlphationSet.setInterpolator(new LinearInterpolator());
            mAnimtrAlphationSet.start();

            mAnimtrAlphationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    zou_ma_deng.setVisibility(View.INVISIBLE);
                    isShowZouMaDeng = false;
                    // Clearing the flag before calling DoZouMaDeng again lets the next queued item
                    // start, so the queue keeps draining one item per animation. Without this
                    // call, queued items would wait until another message arrives.
                    DoZouMaDeng();//继续执行轮播
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }
    }

    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @Override
        public void setChannelAttrUpdated(String s, String s1) {
            // The attribute key selects which bean the value is parsed into. Keys not listed here
            // are ignored.
            if (s.equals("attr_mics")) {
                observable = Observable.just(s1);
                // Parsing runs on the main thread because the result updates views right away. The
                // subscribe field keeps only the most recent subscription.
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                chatUserList = JSON.parseArray(s, VoiceMicBean.DataBean.class);
                                updateChatShow();
                            }
                        });
            } else if (s.equals("attr_xgfj")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                roomBean = JSON.parseObject(s, VoiceHomeBean.DataBean.RoomBean.class);
                                setRoomShow();
                            }
                        });
            } else if (s.equals("attr_pk") || s.equals("attr_pktp")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                pkData = JSON.parseObject(s, PkSetBean.DataBean.class);
                                // roomPid is taken from the newest PK data, so later reads use the
                                // latest id.
                                roomPid = pkData.getId();
                            }
                        });
            } else if (s.equals("attr_hb")) {
                observable = Observable.just(s1);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                LogUtils.e("msg",s);
                                OpenPacketBean openPacketBean = JSON.parseObject(s, OpenPacketBean.class);
                                setPacketList(openPacketBean);
                            }
                        });
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(final String channelId, final String chatId, int chatType, final String msg) {

            if (channelId.equals("88888888")) {
                // The queue is created lazily here because this is the first place that offers
                // into it. DoZouMaDeng reads it only after this point.
                if (zouMaDengList == null) zouMaDengList = new LinkedList<>();
                // 获取数据
                final MessageBean messageBeans = new Gson().fromJson(msg, MessageBean.class);

                // 数据判空
                if (messageBeans == null) return;

                if (messageBeans.getCode() == 133) {
                    final GetMedalBean getMedalBean = new Gson().fromJson(msg, GetMedalBean.class);
                    if (getMedalBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the user whose id equals userToken sees the medal dialog.
                            // Everyone else on the channel ignores this message.
                            if (getMedalBean.getUid() == userToken) {
                                showGetMedalDialog(getMedalBean.getData());
                            }
                        }
                    });
                } else if (messageBeans.getCode() == 134) {
                    final IsBindCPBean isBindCPBean = new Gson().fromJson(msg, IsBindCPBean.class);
                    if (isBindCPBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog goes to the other party named in the request, not to the
                            // sender.
                            if (userToken == isBindCPBean.getData().getOtherid()) {
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                } else if (messageBeans.getCode() == 135) {
                    final IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(msg, IsBindCpYesOrNoBean.class);
                    if (isBindCpYesOrNoBean == null) return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply is shown only to the user who sent the original request.
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                } else if (messageBeans.getCode() == 131 ||
                        messageBeans.getCode() == 132 ||
                        messageBeans.getCode() == 136 ||
                        messageBeans.getCode() == 137 ||
                        messageBeans.getCode() == 138) {

                    final AllInfromBean allInfromBean = new Gson().fromJson(msg, AllInfromBean.class);
                    if (allInfromBean == null) return;

                    // 存入队列，在UI线程中依次展示彩蛋
                    zouMaDengList.offer(allInfromBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TBActivity.this.DoZouMaDeng();
                            // 恭喜开通通知 与  恭喜续费不上公屏
                            if (allInfromBean.getCode() != 137 && allInfromBean.getCode() != 138) {
                                // The raw JSON string is added to the chat list, and the adapter
                                // is refreshed so it appears at once.
                                chatShow.add(msg);
                                chatRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                }
            }
            // This check is separate from the one above. If roomId equals that channel, a message
            // is handled by both branches.
            if (channelId.equals(roomId)) {
                // The consumer is created on first use, before the first room message is
                // subscribed.
                if (consumer == null) {
                    initConsumer();
                }
                observable = Observable.just(msg);
                subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
            }
        }
    };

    private void clearSp() {
        SharedPreferences sp = getSharedPreferences("roomimlist", MODE_PRIVATE);
        // commit writes synchronously and removes every key in the "roomimlist" file, not just one
        // entry.
        sp.edit().clear().commit();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                if (giftList == null) {
                    // With no list, the index is reset and the gift area hidden so that a later
                    // batch starts clean.
                    giftNumberShow = 0;
                    mysvgaorgif.setVisibility(View.GONE);
                    return;
                }
                // Advances to the next gift and plays it. For example, with three gifts, index 0
                // moves to 1, then to 2. When index 2 comes back here, the index resets to 0 and
                // the list is emptied.
                if (giftNumberShow < giftList.size() - 1) {
                    giftNumberShow++;
                    String imgUrl = giftList.get(giftNumberShow).getShowImg();
                    playSvgaorgifAnim(imgUrl,
                            giftList.get(giftNumberShow).getNum(),
                            giftList.get(giftNumberShow).getGoodGold(),
                            giftList.get(giftNumberShow).getGifName());
                } else {
                    // Resetting the index to 0 lets the next batch start from the beginning.
                    giftNumberShow = 0;
                    giftList.clear();
                    mysvgaorgif.setVisibility(View.GONE);
                }
            }
        }
    };

    EngineCallback agEventHandler = new EngineCallback() {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.e(TAG, channel + "onJoinChannelSuccess" + uid + "  " + elapsed);
        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtils.e(TAG, "离开频道回调");

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.e(TAG, "onUserOffline" + uid + "  " + reason);
            String msgText = null;
            // The consumer is rebuilt if it was never created or the last subscription has been
            // disposed, so the offline notice below has a live receiver.
            if (consumer == null || subscribe.isDisposed()) {
                consumer = null;
                initConsumer();
            }
            // 0：离开频道，2：下麦
            if (reason == 0) {
                msgText = uid + "离开频道";
            } else if (reason == 2) {
                msgText = uid + "下麦成功";
            }
            // Reasons other than 0 and 2 produce no chat line.
            if (msgText == null) {
                return;
            }
            observable = Observable.just(msgText);
            subscribe = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        }

        @Override
        public void onExtraCallback(final int evt, final Object... data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The runnable runs later on the UI thread. Once the activity is finishing,
                    // the extra callback is dropped instead of touching views.
                    if (isFinishing()) {
                        return;
                    }
                    doHandleExtraCallback(evt, data);
                }
            });
        }


    };

}
