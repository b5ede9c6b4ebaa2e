package com.zalrotro.uvyuyin.ui.cproom;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sinata.xldutils.utils.StringUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceHomeBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.model.CarShowMessageBean;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.presenter.bottomshow.BottomShowPresenter2;
import com.zalrotro.uvyuyin.presenter.MicPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.rtc.RtmManager;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog1;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.ui.room.TopupActivity;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.FileUtils;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.ImageShowUtils;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Room screen driven by MicPresenter2 through RoomView2. The current room is kept in global Const
 * fields, so entering this screen for the room already joined reuses that session instead of
 * joining again.
 */
public class TBActivity extends BaseActivity2 implements RoomView2 {
    boolean isMicShow;
    boolean isMicCan;
    boolean isOpenRecord;
    @BindView(R.id.tv_access_liner)
    LinearLayout linear;
    @BindView(R.id.iv_receiver_voice)
    ImageView ivReceiverVoice;
    @BindView(R.id.iv_mic_voice)
    ImageView ivMicVoice;
    @BindView(R.id.iv_express_voice)
    ImageView ivExpressVoice;
    @BindView(R.id.tv_has_message_voice)
    TextView tvHasMessageVoice;
    @BindView(R.id.mRecyclerView_chat_voice)
    RecyclerView mRecyclerViewChatVoice;
    @BindView(R.id.img_show_car)
    ImageView showCar;
    @BindView(R.id.tv_access_voice)
    TextView tvAccessVoice;
    @BindView(R.id.tv_access_titleimg)
    ImageView tvAccessTitleImg;
    @BindView(R.id.mysvgaorgif) RelativeLayout mysvgaorgif;
    @BindView(R.id.tv_show_gift)TextView     tvShowGift;
    private boolean isHavePacket;
    private int                   userRoomType;
    private String                roomId;
    private String                roomImg;
    ArrayList<ChatMessageBean.DataBean> accessList;
    boolean                       accessRoomShow;
    /**
     * Index of the next entry in accessList to animate. openAccessShow advances it and resets it
     * to 0 once the list is drained.
     */
    int chooseOneAccess;
    ChatRecyclerAdapter chatRecyclerAdapter;
    VoiceHomeBean.DataBean.RoomBean  roomBean;
    MicPresenter2                tbPresenter;
    //公屏信息存储
    private ArrayList<String>        chatShow= new ArrayList<>();
    /**
     * Loaded once in initShow. It stays null if reading failed, so a later initShow call tries
     * again.
     */
    List<String> noShowString;
    //贵族等级
    private              int                         titlerank;
    //是否开启贵族座驾
    private              int                         roomcloaking;
    //贵族状态
    private              int                         titlestate;
    //贵族字体
    private              String                      typeface;
    private              String                      titleImg;
    //房主
    VoiceMicBean.DataBean dataBean7;
    //SVGA 代码
    @BindView(R.id.mSVGAImageView_gift)    SVGAImageView mSVGAImageViewGift;
    String userName;
    private List<SelectUserMessageBean.DataBean.MedalBean> medal = new ArrayList<>();
    //礼物动画
    ArrayList<GiftSendMessage.DataBean> giftList;
    Disposable subscribe;
    int goldNum;
    Timer timer;

    private MyGiftDialog1 giftDialog1;
    private int    packetNumber;
    MyDialog myDialog;
    SpannableStringBuilder stringBuilder;

    @BindView(R.id.tbname)
    TextView name;


    private void initShow() {
        MyUtils.getInstans().keepScreenLongLight(this, true);
        showHeader(false);
        showTitle(false);
        setBlcakShow(false);
        tbPresenter = new MicPresenter2(this, new BottomShowPresenter2(this));
        addToPresenterManager(tbPresenter);
        setChatRecycler();
        // A load that throws IOException is only logged, and noShowString keeps its old value.
        if (noShowString == null)//屏蔽词汇
        {
            try {
                noShowString = JumpRoomUtils.readFile02(this);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setMsgShow();
        packetNumber = Const.packetNumber;
        // isHavePacket is set here only when the count is positive. A count of 0 or less leaves
        // the earlier value.
        if (packetNumber > 0) {
            isHavePacket = true;
        }
        setPacketShow();

    }

    @SuppressLint("CheckResult")
    private void initVoice() {
        MyApplication.getInstance().getConnectionThread().getEventHandler().addEventHandler(agEventHandler);
        // Type 1 sets up the engine with 1 and allows the mic. Types 2 and 3 only reset the mic
        // state. Any other value changes nothing here.
        switch (userRoomType) {
            case 1://房主,可以说话
                MyApplication.getInstance().getConnectionThread().configEngine(1);
                isMicShow = false;
                isMicCan = true;
                ivMicVoice.setSelected(false);
                ivExpressVoice.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                isMicShow = false;
                ivMicVoice.setSelected(false);
                break;
        }
        // Const.RoomId must not be null, since equals is called on it. The same room means the
        // channels are already joined, so only the music animation and the chat history are
        // restored.
        if (!Const.RoomId.equals(roomId)) {
            // Leave the previous room on both the message channel and the voice channel before
            // joining the new one. Otherwise both rooms stay joined at once.
            if (!StringUtils.isEmpty(Const.RoomId)) {
                RtmManager.getInstance().leaveChannel(Const.RoomId);
                MyApplication.getInstance().getConnectionThread().leaveChannel(Const.RoomId);
                Const.RoomId = "";
            }
            clearSp();
            MyApplication.getInstance().getConnectionThread().joinChannel(roomId, userToken);
            MyApplication.getInstance().getConnectionThread().getRtcEngine().adjustPlaybackSignalVolume(60);
            RtmManager.getInstance().joinChannel(roomId);
            Const.isOpenReceiver = true;
            Const.RoomName = roomBean.getRoomName();
            // Const.RoomId is set only after the joins, so the check above sees the new room on
            // the next entry.
            Const.RoomId = roomId;
            Const.RoomIdLiang = roomBean.getLiang();
            Const.RoomImg = roomImg;
            MessageUtils.getInstans().addChatShows(chatMessage);
            try {
                // Blocks the calling thread for 100 ms after joining, before the car and grade
                // messages are sent. This happens only when roomcloaking is nonzero.
                Thread.sleep(100);
                if (roomcloaking != 0) {
                    setCarShow();
                    setGradeShow();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            if (Const.MusicShow.isHave && Const.MusicShow.musicPlayState == 2) {
                showMusicAnimation(true);
            }
            getIMChatRecord();
            MessageUtils.getInstans().addChatShows(chatMessage);
        }
       // The mute state follows Const.isOpenReceiver, which a fresh join sets to true. The
       // receiver icon is updated only when the engine call returns 0.
       if (Const.isOpenReceiver) {
           int i = MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(false);
           if (i == 0) { ivReceiverVoice.setSelected(true);
            }
        } else {
            int i = MyApplication.getInstance().getConnectionThread().getRtcEngine().muteAllRemoteAudioStreams(true);
            if (i == 0) { ivReceiverVoice.setSelected(false); }
        }


    }

    /**
     * 设置座驾显示
     */
    private void setCarShow() {
        String        car_h      = (String) SharedPreferenceUtils.get(this, Const.User.CAR_H, "");
        String        car        = (String) SharedPreferenceUtils.get(this, Const.User.CAR, "");
        int           carId      = (int) SharedPreferenceUtils.get(this, Const.User.CAR_ID, 0);
        // No car is announced when the stored value is empty or the marker "x".
        if (StringUtils.isEmpty(car_h) || car_h.equals("x"))//空 || x
            return;
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
        // titlestate, titlerank and medal hold whatever sendSelectUserMessageHttp has stored by
        // now, or their defaults if it has not answered yet.
        CarShowMessageBean.DataBean carShowDatas = new CarShowMessageBean.DataBean(userName,car_h,car, goldNum,titlestate, titlerank, medal,
                carId, userToken);
        CarShowMessageBean carMessage = new CarShowMessageBean();
        // Message code 116 marks a car entrance broadcast.
        carMessage.setCode(116);
        carMessage.setData(carShowDatas);
        setSendMessage(JSON.toJSONString(carMessage));
    }

    /**
     * 具有权限传下列数据
     *
     * @param managerId 主持id
     * @param manager   主持姓名
     * @param choosePid 被选中的用户id
     * @param management   操作状态
     * @param name      被选中的用户姓名
     */
    private void kickOrKeep(int managerId, String manager, int choosePid, int management,String name) {
         // The listener is attached only if showMyGiftDialog1 left giftDialog1 non-null.
         showMyGiftDialog1( userToken, managerId, 1, manager, roomBean.getState(), false);
          if (giftDialog1 != null) {
           giftDialog1.setSendGiftListener(new MyGiftDialog1.SendGiftListener() {
                @Override
                public void getSendGift(String userId, String giftId, int goodNum, String giftName, String giftWebpImg,
                                        int goodgold,  int useGoodNum, int total, int sendType, String
                                                notSelectId, int cp) {
                    //     1  金币送            2  背包送
                    if(sendType==2) {
                        // Backpack sends skip the gold check.
                        tbPresenter.sendGift( userToken, roomId, userId, giftId, goodNum, giftName, giftWebpImg, goodgold, useGoodNum, total, sendType, notSelectId, choosePid, management, name, cp);
                    }else{
                        int gold = (int) SharedPreferenceUtils.get(TBActivity.this, Const.User.GOLD, 0);
                        // The cost is total * goodgold * useGoodNum. For example, total 2,
                        // goodgold 10 and useGoodNum 3 need 60 gold. Any sendType other than 2
                        // reaches this branch, but only type 1 is stopped for low gold.
                        if (gold < total * goodgold * useGoodNum && sendType == 1) {
                            showMyDialog(getString(R.string.hint_nogold_gift), getString(R.string.tv_topup_packet));
                            if (myDialog != null) {
                                myDialog.setSureListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (myDialog != null && myDialog.isShowing())
                                            myDialog.dismiss();
                                        ActivityCollector.getActivityCollector().toOtherActivity(TopupActivity.class);
                                    }
                                });
                            }

                    }else{
                            tbPresenter.sendGift( userToken, roomId, userId, giftId, goodNum, giftName, giftWebpImg, goodgold, useGoodNum, total, sendType, notSelectId, choosePid, management, name, cp);
                    }}
                }
            });
        }
    }
    /**
     * 打开或者关闭麦管理
     */
    private void kickOrKeepClick(VoiceMicBean.DataBean dataBean, int management) {
        // Nothing happens when either seat bean is null or the chosen seat has no user. If the
        // host seat exists but is empty, a toast is shown instead.
        if(dataBean!=null) {
            if(dataBean7!=null) {
                if (dataBean7.getUserModel() == null) {
                    showToast("主持不在麦上呦！");
                    return;
                }

                if (dataBean.getUserModel() != null) {
                    kickOrKeep(dataBean7.getUserModel().getId(), dataBean7.getUserModel().getName(), dataBean.getUserModel().getId(),
                            management,dataBean.getUserModel().getName());
                }
            }}
    }


    private void setGiftDialogShow(GiftSendMessage.DataBean datas) {
        if (giftList == null)
            giftList = new ArrayList<>();
        // Every shown gift is appended, and the list is created on first use.
        giftList.add(datas);
        showMyGiftShowDialog(datas.getShowImg(), datas.getNum(), datas.getGoodGold(), datas.getGifName());
    }
    /**
     * 开启动画
     */
    private void openAccessShow() {
        // Plays queued entrance banners one after another. Each animation end calls this method
        // again, until the index passes the list size. Then the queue is cleared and the banner is
        // hidden.
        if (chooseOneAccess < accessList.size()) {
            ChatMessageBean.DataBean dataBean = accessList.get(chooseOneAccess);
            accessRoomShow = true;
            chooseOneAccess++;
            stringBuilder = new SpannableStringBuilder("欢迎 ");
            // "img" is a 3-character placeholder that the ImageSpan below draws over. With "欢迎 "
            // being 3 characters long, the span covers 3 to 6.
            stringBuilder.append("img");
            //加入贵族等级图片
            int grade = ImageShowUtils.getGrade(dataBean.getGrade());
            ImageSpan imageSpan = new ImageSpan(mContext, grade);
            stringBuilder.setSpan(imageSpan, stringBuilder.length() - 3, stringBuilder.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.append(" ");
            //加入贵族名称
            String name = dataBean.getName();
            // The name must not be null, since its length sets the color span. The span covers
            // exactly the last name.length() characters just appended.
            stringBuilder.append(name);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R
                    .color.FFE795));
            stringBuilder.setSpan(foregroundColorSpan, stringBuilder.length() - name.length(), stringBuilder
                    .length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String mTitleImg = dataBean.getTitleImg();
            if (!TextUtils.isEmpty(mTitleImg)) {
                tvAccessTitleImg.setVisibility(View.VISIBLE);
                GlideLoadUtils.getInstance().loadNetWorkImg(mTitleImg, tvAccessTitleImg);
            } else {
                tvAccessTitleImg.setVisibility(View.GONE);
            }

            tvAccessVoice.setText(stringBuilder);

            tvAccessVoice.requestFocus();
            //进场动画
            AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_enter);
            set.setTarget(linear);
            set.setInterpolator(new LinearInterpolator());
            set.start();
            // Chaining happens only through onAnimationEnd. A cancelled animation does not
            // continue the queue.
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    openAccessShow();
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }else{
            accessList.clear();
            accessRoomShow = false;
            chooseOneAccess = 0;
            linear.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 保存公屏聊天信息
     */
    private void saveIMChatRecord() {
        // clear() removes every key in the "roomimlist" file, not only "chatlist". commit() writes
        // synchronously before returning.
        SharedPreferences sp = getSharedPreferences("roomimlist", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        if (null != chatShow) {
            String chatlist = new Gson().toJson(chatShow);
            edit.clear();
            edit.putString("chatlist", chatlist);
            edit.commit();
        }
    }

    /**
     * 输出聊天记录
     */
    private void setChatRecycler() {
        chatRecyclerAdapter = new ChatRecyclerAdapter(R.layout.item_chat_voice);
        chatRecyclerAdapter.setOnAttentionClicker(new ChatRecyclerAdapter.OnAttentionClicker() {
            @Override
            public void onClicker() {
                showMyPseronDialog(userToken, roomBean.getUid());
            }

            @Override
            public void onOtherRoomClicker( String uid,int myT) {
                // uid is compared with the current roomId. Clicking the room already open shows a
                // toast instead of jumping.
                if(uid.equals(roomId)) {
                    showToast("您已在该房间");
                } else {
                    JumpRoomUtils.updateRoomType(TBActivity.this, uid);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewChatVoice.setLayoutManager(linearLayoutManager);
        mRecyclerViewChatVoice.setAdapter(chatRecyclerAdapter);
        chatRecyclerAdapter.setNewData(chatShow);
        mRecyclerViewChatVoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 已滑到底部时隐藏新消息提示
                if (!recyclerView.canScrollVertically(1)) {
                    tvHasMessageVoice.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * 展示视图
     */
    @SuppressLint("CheckResult")
    private void openRoomAnimation() {
        // Voice and channel setup run before the presenter's joinRoom request.
        initVoice();
        tbPresenter.joinRoom(userToken, roomId);
    }

    /**
     * 查询用户信息
     */
    private void sendSelectUserMessageHttp() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        params.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.SELECT_USER_MESSAGE, params, new HttpCallback(this) {
            @Override
            public void success(String response) {
                SelectUserMessageBean selectUserMessageBean = JSON.parseObject(response, SelectUserMessageBean.class);
                if(selectUserMessageBean.getCode() ==0) {
                    SelectUserMessageBean.DataBean.UsertitleBean usertitle = selectUserMessageBean.getData().getUsertitle();
                    // Fields change only on code 0 with a non-null title block. medal is then
                    // replaced as a whole, not merged.
                    if (usertitle != null) {
                        titlerank = usertitle.getTitlerank();
                        roomcloaking = usertitle.getRoomcloaking();
                        titlestate = usertitle.getTitlestate();
                        typeface = usertitle.getTypeface();
                        titleImg = usertitle.getTitleimg();
                        medal.clear();
                        medal.addAll(selectUserMessageBean.getData().getMedal());
                    }
                }else{
                    showToast(selectUserMessageBean.getMsg());
                }
            }
        });
    }
    private void  roomMix() {
        // The broadcast goes out before this screen is finished and MainActivity is opened.
        BroadcastManager.getInstance(TBActivity.this).sendBroadcast("roomMix");
        ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
        ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
    }

    @SuppressLint("CheckResult")
    private void reqVoice() {
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Denying the record permission closes this screen.
                if (aBoolean) {
                    isOpenRecord = true;
                } else {
                    showToast("请在应用权限页面开启语音录制权限");
                    ActivityCollector.getActivityCollector().finishActivity(TBActivity.class);
                }
            }
        });
    }


    private void playSvgaorgifAnim(String link,int age,int goodgold,String giftId) {
        // A count of 0 shows no multiplier. For example, 5 shows "X5".
        if(age!=0) {
            tvShowGift.setText("X" + age);
        }else{
            tvShowGift.setText("");
        }
        // The media type is chosen by file extension only. SVGA and plain images both signal the
        // end through handler message 101, also on parse errors.
        if (link.endsWith(".svga")) {
            mSVGAImageViewGift.setVisibility(View.VISIBLE);
            showCar.setVisibility(View.INVISIBLE);
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(link), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        mSVGAImageViewGift.setImageDrawable(drawable);
                        mSVGAImageViewGift.startAnimation();
                    }

                    @Override
                    public void onError() {
                        LogUtils.e("svga", "图片加载出错");
                        handler.sendEmptyMessage(101);
                    }
                });
            } catch (MalformedURLException e) {
                LogUtils.e("svga", "MalformedURLException图片错误");
                handler.sendEmptyMessage(101);
                e.printStackTrace();
            }
            // The callback is set after parsing starts. It reports completion when the animation
            // finishes.
            mSVGAImageViewGift.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    LogUtils.e("svga", "onPause");
                }

                @Override
                public void onFinished() {
                    LogUtils.e("msg", "svga完成");
                    handler.sendEmptyMessage(101);
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        } else if (link.endsWith(".gif")) {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            // A GIF cached under the gift id is played from disk. Otherwise it is loaded from the
            // link.
            String filePath = new FileUtils().getFilePath( "/" + giftId);
            File outputFile = new File(filePath);
            if(outputFile.exists()) {
                GlideLoadUtils.getInstance().loadGifWithOneGone(Uri.fromFile(outputFile), showCar,mysvgaorgif);
            }else{
                GlideLoadUtils.getInstance().loadGifNetWorkWithOneGone(link, showCar,mysvgaorgif);
            }
        } else {
            mSVGAImageViewGift.setVisibility(View.INVISIBLE);
            showCar.setVisibility(View.VISIBLE);
            Glide.with(this).load(link).into(showCar);
            // Any pending timer is cancelled, so only the latest image schedules message 101.
            if(timer!=null)
                timer.cancel();
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(101);
                }
            };
            timer.schedule(task,2000);
        }
    }

    private void initList(){
        // A non-empty room notice is added to the public chat as message type 102.
        if(!StringUtils.isEmpty(roomBean.getMark())) {
            String s = JSON.toJSONString(new MessageBean(102, roomBean.getMark()));
            chatShow.add(s);
        }
    }


}
