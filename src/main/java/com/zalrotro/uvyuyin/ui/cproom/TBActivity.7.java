package com.zalrotro.uvyuyin.ui.cproom;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.sinata.xldutils.utils.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.bean.SelectUserMessageBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.dialog.BottomShareDialog;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog1;
import com.zalrotro.uvyuyin.dialog.MessageDialogFragment;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.dialog.MyDialog;
import com.zalrotro.uvyuyin.dialog.MyExpressionDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog;
import com.zalrotro.uvyuyin.dialog.MyGiftDialog1;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.dialog.MyMusicDialog;
import com.zalrotro.uvyuyin.dialog.MyRankingDialog;
import com.zalrotro.uvyuyin.dialog.MyRewardDialog;
import com.zalrotro.uvyuyin.dialog.MyRoomPassDialog;
import com.zalrotro.uvyuyin.dialog.MyTopicshowDialog;
import com.zalrotro.uvyuyin.model.EmojiList;
import com.zalrotro.uvyuyin.model.EmojiMessageBean;
import com.zalrotro.uvyuyin.ui.MainActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.MyUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Room screen with eight mic seats, numbered 0 to 7. Every seat has its own head, headwear and
 * background views. Each show* method first dismisses a visible dialog of the same kind, so only
 * one instance of each kind is on screen at a time.
 */
public class TBActivity extends BaseActivity2 implements RoomView2 {

    private String roomId;
    int goldNum;
    MyGiftDialog giftDialog;
    private MyGiftDialog1 giftDialog1;
    private IsBlindCpDialog1 isBlindCpDialog1;
    MyMusicDialog musicDialog;
    MyTopicshowDialog myTopicshowDialog;
    MyRewardDialog rewardDialog;
    MyRoomPassDialog roomPassDialog;
    MyRankingDialog myRankingDialog;
    private String roomUserName;
    private String roomImg;
    BottomShareDialog shareDialog;
    ObjectAnimator musicAnimator;
    /**
     * Play position of the music icon's rotation, saved when playback pauses. A value of 0 means
     * there is nothing to resume from.
     */
    long mCurrentPlayTime;

    private String typeface;
    /**
     * Starts as an empty list so emoji messages always carry a non-null medal list.
     */
    private List<SelectUserMessageBean.DataBean.MedalBean> medal=new ArrayList();
    private int titlestate;
    private int titlerank;

    @BindView(R.id.mysvgaorgif)
    RelativeLayout mysvgaorgif;

    /**
     * Seat list in seat order. updateChatShow reads indices 0 to 7, so the list needs at least
     * eight entries.
     */
    private List<VoiceMicBean.DataBean> chatUserList;
    VoiceMicBean.DataBean dataBean;
    VoiceMicBean.DataBean dataBean1;
    VoiceMicBean.DataBean dataBean2;
    VoiceMicBean.DataBean dataBean3;
    VoiceMicBean.DataBean dataBean4;
    VoiceMicBean.DataBean dataBean5;
    VoiceMicBean.DataBean dataBean6;
    VoiceMicBean.DataBean dataBean7;
    private int userRoomType;
    boolean isMicCan;

    boolean isMicShow;

    @BindView(R.id.iv_headershow_place)    SimpleDraweeView headShow;
    @BindView(R.id.iv_headwear_place)    SimpleDraweeView headwear;
    @BindView(R.id.iv_headershow_place1)    SimpleDraweeView headShow1;
    @BindView(R.id.iv_headwear_place1)    SimpleDraweeView headwear1;
    @BindView(R.id.iv_headershow_place2)    SimpleDraweeView headShow2;
    @BindView(R.id.iv_headwear_place2)    SimpleDraweeView headwear2;
    @BindView(R.id.iv_headershow_place3)    SimpleDraweeView headShow3;
    @BindView(R.id.iv_headwear_place3)    SimpleDraweeView headwear3;
    @BindView(R.id.iv_headershow_place4)    SimpleDraweeView headShow4;
    @BindView(R.id.iv_headwear_place4)    SimpleDraweeView headwear4;
    @BindView(R.id.iv_headershow_place5)    SimpleDraweeView headShow5;
    @BindView(R.id.iv_headwear_place5)    SimpleDraweeView headwear5;
    @BindView(R.id.iv_headershow_place6)    SimpleDraweeView headShow6;
    @BindView(R.id.iv_headwear_place6)    SimpleDraweeView headwear6;
    @BindView(R.id.iv_headershow_place7)    SimpleDraweeView headShow7;
    @BindView(R.id.iv_headwear_place7)    SimpleDraweeView headwear7;

    @BindView(R.id.iv_back_place)    ImageView iv_back_place;
    @BindView(R.id.iv_back_place1)    ImageView iv_back_place1;
    @BindView(R.id.iv_back_place2)    ImageView iv_back_place2;
    @BindView(R.id.iv_back_place3)    ImageView iv_back_place3;
    @BindView(R.id.iv_back_place4)    ImageView iv_back_place4;
    @BindView(R.id.iv_back_place5)    ImageView iv_back_place5;
    @BindView(R.id.iv_back_place6)    ImageView iv_back_place6;
    @BindView(R.id.iv_back_place7)    ImageView iv_back_place7;

    @BindView(R.id.iv_music_voice)
    ImageView ivMusicVoice;

    String roomTopic, topicCount;

    String roomPass;
    String userName;//自己的昵称信息
    MyHintDialog myHintDialog;

    MyExpressionDialog myExpressionDialog;

    //CP请求结果提示
    private void showHintMessage(String msg,int isgree) {
        if (myHintDialog!=null&&myHintDialog.isShowing()){
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        // Only 1 (agreed) and 2 (refused) set a text. Any other value shows the dialog with its
        // default text.
        if(isgree == 1){
            myHintDialog.setHintText(" “ "+msg+" ” 同意和您结为CP！");
        }else if(isgree == 2){
            myHintDialog.setHintText(" “ "+msg+" ” 拒绝和您结为CP！");
        }
        myHintDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myHintDialog.dismiss();
            }
        });
    }


    //查看盲盒CP
    private void showIsBindCpDialog(int roomId, String str) {
        if (isBlindCpDialog1!=null&&isBlindCpDialog1.isShowing()){
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(this,userToken,roomId,str);
        isBlindCpDialog1.show();
    }

    //礼物栏弹窗[房间]
    private void showMyGiftDialog(int userId, int Isgift, int position, String nickname, int giftNum, boolean isMyGift) {
        if (giftDialog!=null&&giftDialog.isShowing()){
            giftDialog.dismiss();
        }
        giftDialog = new MyGiftDialog(this,userId,Isgift,position,nickname,roomId,giftNum,isMyGift,7);
        giftDialog.show();

        giftDialog.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is read before dismissing, while the dialog still holds the current
                // selection.
                int toUserId1 = giftDialog.getTargetUserId();
                if (giftDialog!=null&&giftDialog.isShowing()){
                    giftDialog.dismiss();
                }
                showMyPseronDialog(userId,toUserId1);
            }
        });
        giftDialog.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int targetUserId = giftDialog.getTargetUserId();
                String targetName = giftDialog.getTargetName();
                if (giftDialog!=null&&giftDialog.isShowing()){
                    giftDialog.dismiss();
                }
                // A red packet cannot go to yourself. The dialog is already closed, so only a
                // toast is shown.
                if(targetUserId == userToken){
                    showToast("不能给自己发红包");
                }else{
                    showRewardDialog(targetUserId,targetName);
                }
            }
        });
    }

    //礼物栏弹窗[房间]
    private void showMyGiftDialog1(int userId, int Isgift, int position, String nickname, int giftNum, boolean isMyGift) {
        if (giftDialog1 != null&& giftDialog1.isShowing()){
            giftDialog1.dismiss();
        }
        giftDialog1 = new MyGiftDialog1(this,userId,Isgift,position,nickname,roomId,giftNum,isMyGift,7);
        giftDialog1.show();

        giftDialog1.setDataClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as showMyGiftDialog, but it drives the MyGiftDialog1 instance.
                int toUserId1 = giftDialog1.getTargetUserId();
                if (giftDialog1 !=null&& giftDialog1.isShowing()){
                    giftDialog1.dismiss();
                }
                showMyPseronDialog(userId,toUserId1);
            }
        });
        giftDialog1.setPacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int targetUserId = giftDialog1.getTargetUserId();
                String targetName = giftDialog1.getNickname();
                if (giftDialog1 !=null&& giftDialog1.isShowing()){
                    giftDialog1.dismiss();
                }
                if(targetUserId == userToken){
                    showToast("不能给自己发红包");
                }else{
                    showRewardDialog(targetUserId,targetName);
                }
            }
        });

    }

    //个人信息弹窗
    MyBottomPersonDialog myBottomPersonDialog;

    private void showMyPseronDialog(int userId, int toUserId) {
        if (myBottomPersonDialog != null&&myBottomPersonDialog.isShowing()){
            myBottomPersonDialog.dismiss();
        }
        myBottomPersonDialog = new MyBottomPersonDialog(this, userId, toUserId);
        myBottomPersonDialog.show();
    }

    MyDialog myDialog;

    //显示自定义弹窗
    private void showMyDialog(String str, String sureStr) {
        if (myDialog!=null&&myDialog.isShowing()){
            myDialog.dismiss();
        }
        myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setHintShowText(str);
        // An empty sureStr keeps the dialog's default button text.
        if(!StringUtils.isEmpty(sureStr)){
            myDialog.setSureText(sureStr);
        }
    }

    //显示提示弹窗，点击后关闭当前页面
    private void showMyHintDialog(String str) {
        if (myHintDialog!=null&&myHintDialog.isShowing()){
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(this);
        myHintDialog.show();
        myHintDialog.setHintText(str);
        // Confirming closes the dialog and also finishes the current page through
        // ActivityCollector.
        myHintDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myHintDialog!=null&&myHintDialog.isShowing()){
                    myHintDialog.dismiss();
                }
                ActivityCollector.getActivityCollector().finishActivity();
            }
        });
    }

    private void showMyEmojiDialog() {
        if (myExpressionDialog!=null&&myExpressionDialog.isShowing()){
            myExpressionDialog.dismiss();
        }
        myExpressionDialog = new MyExpressionDialog(this);
        myExpressionDialog.show();

        myExpressionDialog.setExpressionChooseListener(new MyExpressionDialog.ExpressionChooseListener() {
            @Override
            public void chooseOne(EmojiList.DataBean dataBean) {
                // A null selection sends nothing.
                if (dataBean!=null){
                    int number = getNumberShow(dataBean.getUnicode());
                    EmojiMessageBean.DataBean dataBean2 = new EmojiMessageBean.DataBean(goldNum, dataBean.getUnicode(), userName,
                            userToken, number,dataBean.getName(), titlestate,typeface,titlerank,medal);
                    // Emojis go out as a type 108 message serialized to JSON. It carries the
                    // sender's nickname, id, level, title, typeface and medals, so receivers can
                    // render it without a lookup.
                    EmojiMessageBean bean=new EmojiMessageBean(108,dataBean2);
                    String value = new Gson().toJson(bean);
                    setSendMessage(value);
                }
            }
        });
    }

    //房间分享
    private void showShareDialog() {
        if (shareDialog!=null&&shareDialog.isShowing()){
            shareDialog.dismiss();
        }
        shareDialog = new BottomShareDialog(this,1,userToken,roomId,roomImg,roomUserName);
        shareDialog.show();
    }

    //房间人气排行榜
    private void showMyRankingDialog() {
        if (myRankingDialog!=null&& myRankingDialog.isShowing()){
            myRankingDialog.dismiss();
        }
        myRankingDialog = new MyRankingDialog(this,roomId);
        myRankingDialog.show();
    }

    //更新聊天列表数据
    private void updateChatShow() {
        // Throws IndexOutOfBoundsException if the list has fewer than eight seats. Each seat index
        // maps to the view set with the same suffix.
        dataBean = chatUserList.get(0);
        dataBean1 = chatUserList.get(1);
        dataBean2 = chatUserList.get(2);
        dataBean3 = chatUserList.get(3);
        dataBean4 = chatUserList.get(4);
        dataBean5 = chatUserList.get(5);
        dataBean6 = chatUserList.get(6);
        dataBean7 = chatUserList.get(7);

        setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear,rl_points_place,name,kick,keep,iv_img_place,iv_img_expression,tv_img_place,svgaSpeak,null);
        setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1,headwear1,rl_points_place1,name1,kick1,keep1,iv_img_place1,iv_img_expression1,tv_img_place1,svgaSpeak1,null);
        setLastMicData(dataBean2, iv_mute_place2, headShow2, iv_back_place2,headwear2,rl_points_place2,name2,kick2,keep2,iv_img_place2,iv_img_expression2,tv_img_place2,svgaSpeak2,null);
        setLastMicData(dataBean3, iv_mute_place3, headShow3, iv_back_place3,headwear3,rl_points_place3,name3,kick3,keep3,iv_img_place3,iv_img_expression3,tv_img_place3,svgaSpeak3,null);
        setLastMicData(dataBean4, iv_mute_place4, headShow4, iv_back_place4,headwear4,rl_points_place4,name4,kick4,keep4,iv_img_place4,iv_img_expression4,tv_img_place4,svgaSpeak4,null);
        setLastMicData(dataBean5, iv_mute_place5, headShow5, iv_back_place5,headwear5,rl_points_place5,name5,kick5,keep5,iv_img_place5,iv_img_expression5,tv_img_place5,svgaSpeak5,null);
        setLastMicData(dataBean6, iv_mute_place6, headShow6, iv_back_place6,headwear6,rl_points_place6,name6,kick6,keep6,iv_img_place6,iv_img_expression6,tv_img_place6,svgaSpeak6,null);
        // The last seat gets no kick or keep views, so null is passed for both.
        setLastMicData(dataBean7, iv_mute_place7, headShow7, iv_back_place7,headwear7,rl_points_place7,name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,null);

        updateUserData(chatUserList);
    }

    //根据麦位列表更新自己的上麦状态
    private void updateUserData(List<VoiceMicBean.DataBean> chatUserList) {
        // Reset before the scan, so a missing own entry means "not on a seat".
        isMicShow = false;
        for (VoiceMicBean.DataBean itemChatUserData : chatUserList) {
            if (itemChatUserData.getUserModel()!=null&&itemChatUserData.getUserModel().getId() == userToken) {
                // State 1 allows the mic and state 2 forbids it. Other states leave isMicCan as it
                // was, but the user still counts as seated.
                if (itemChatUserData.getState() == 1) {
                    isMicCan = true;
                    setMicisOpen();
                } else if (itemChatUserData.getState() == 2) {
                    isMicCan = false;
                    setMicisOpen();
                }
                // If the user appears on more than one seat, the last match decides userRoomType.
                userRoomType = itemChatUserData.getUserModel().getType();
                isMicShow = true;
            }
        }

        // Not seated: turn the microphone flag off, report mic state 2, broadcast "micDown" to
        // other listeners, and close the music dialog, since music needs a seat.
        if (!isMicShow){
            Const.isOpenMicrophone = false;
            setUpdateMic(2);
            BroadcastManager.getInstance(this).sendBroadcast("micDown", true);
            if (musicDialog!=null&&musicDialog.isShowing()){
                musicDialog.dismiss();
            }
        }

    }

    private void showTopicDialog() {//显示主题
        if (myTopicshowDialog != null && myTopicshowDialog.isShowing()) {
            myTopicshowDialog.dismiss();
        }
        myTopicshowDialog = new MyTopicshowDialog(this, roomTopic, topicCount);
        myTopicshowDialog.show();
    }

    private void showMyMusicDialog() {
        // Unlike the other dialogs, this one is reused. A visible instance is dismissed and shown
        // again rather than replaced, so its state survives.
        if (musicDialog != null && musicDialog.isShowing()) {
            musicDialog.dismiss();
        }else{
            musicDialog = new MyMusicDialog(this);
        }
        musicDialog.show();
    }

    private void showMyPasswordDialog() {//显示房间密码弹窗
        if (roomPassDialog != null && roomPassDialog.isShowing()) {
            roomPassDialog.dismiss();
        }
        roomPassDialog = new MyRoomPassDialog(this);
        roomPassDialog.show();
        roomPassDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact, case-sensitive match. On a wrong password the dialog stays open for
                // another try.
                if (roomPassDialog.getPassword().equals(roomPass)) {
                    roomPassDialog.dismiss();
                    openRoomAnimation();
                } else {
                    showToast("密码输入错误");
                }
            }
        });
        // Cancelling does not enter the room. It goes back to MainActivity.
        roomPassDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomPassDialog.dismiss();
                ActivityCollector.getActivityCollector().toOtherActivity(MainActivity.class);
            }
        });
    }

    private void showRewardDialog() {//显示红包弹窗
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new MyRewardDialog(this, roomId, userToken, 1);
        rewardDialog.show();
        rewardDialog.setRewardClickListener(new MyRewardDialog.RewardClickListener() {
            @Override
            public void getRedPacket(int num, String str1, int type) {
                setSendRedPacketShow(num, str1, type);
            }
        });
    }

    MessageDialogFragment messageDialogFragment;

    private void showMessageDialog() {//显示消息

        // A new fragment is created on each call and shown under the tag "messageDialogFragment".
        messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setStyle(MessageDialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        messageDialogFragment.show(getSupportFragmentManager(), "messageDialogFragment");

    }

    private void showMusicAnimation(boolean isPlaying){
        if(musicAnimator == null){
            // One full turn every 3000 ms, linear and repeating forever, so the speed is constant.
            musicAnimator = ObjectAnimator.ofFloat(ivMusicVoice,"rotation",0,360);
            musicAnimator.setDuration(3000);
            musicAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            musicAnimator.setInterpolator(new LinearInterpolator());
        }
        if(isPlaying){
            musicAnimator.start();
            // The saved time is applied after start(), so the icon resumes at its paused angle
            // instead of jumping back to 0. For example, pausing at 4500 ms resumes at 4500 mod
            // 3000 = 1500 ms into a turn, which is 180 degrees.
            if (0!=mCurrentPlayTime){
                musicAnimator.setCurrentPlayTime(mCurrentPlayTime);
            }
        }else {
            // Store the position before cancel() so the next start can resume from it.
            mCurrentPlayTime = musicAnimator.getCurrentPlayTime();
            musicAnimator.cancel();
        }

    }



    private void showMyGiftShowDialog(String id, int giftNum, int giftType, String str) {//采用svga或gif动画方式播放
        // The container is made visible before the SVGA or GIF animation starts, because the
        // animation is drawn inside it.
        mysvgaorgif.setVisibility(View.VISIBLE);
        playSvgaorgifAnim(id, giftNum, giftType, str);
    }

    @Override
    public void onBackPressed() {
        // The chat record is saved and the room cleanup runs before super, which finishes the
        // activity.
        saveIMChatRecord();
        roomMix();
        super.onBackPressed();
    }


    @Override
    public void initData() {
        //房间id,自己的昵称信息
        roomId = getBundleString("roomId");
        // If nothing is stored, the defaults are an empty nickname and 0. The casts assume the
        // values were stored as String and int.
        userName = (String) SharedPreferenceUtils.get(this, Const.User.NICKNAME, "");
        goldNum = (int) SharedPreferenceUtils.get(this, Const.User.GRADE_T, 0);
    }

    @Override
    public void initView() {
        // setNavigationBarColor exists only from API 21, so older versions keep the default bar
        // color.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }
        MyUtils.getInstans().isSimulator=true;
        // Voice setup, seat views, broadcast receivers and calls are started in this order.
        reqVoice();
        initShow();
        initBroadCast();
        initCall();
    }

}
