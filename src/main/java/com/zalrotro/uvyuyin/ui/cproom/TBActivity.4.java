package com.zalrotro.uvyuyin.ui.cproom;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.bean.SendGiftKickOrKeepBean;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.presenter.MicPresenter2;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.model.CarShowMessageBean;
import com.zalrotro.uvyuyin.model.ChatMessageBean;
import com.zalrotro.uvyuyin.model.EmojiMessageBean;
import com.zalrotro.uvyuyin.model.ExpressionGiftSendMessage;
import com.zalrotro.uvyuyin.model.GetOutBean;
import com.zalrotro.uvyuyin.model.GiftSendMessage;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.room.adapter.ChatRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Room screen with eight seats. Seat 0 uses the unsuffixed views and dataBean, and seats 1 to 7
 * use the views and bean ending in the same digit. Every seat update below passes its views to
 * setLastMicData in that same order, so a new view for a seat must be added to all sixteen calls.
 */
public class TBActivity extends BaseActivity2 implements RoomView2 {
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;
    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;
    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;
    @BindView(R.id.iv_headershow_place1)
    SimpleDraweeView headShow1;
    @BindView(R.id.iv_back_place1)
    ImageView iv_back_place1;
    @BindView(R.id.iv_headwear_place1)
    SimpleDraweeView headwear1;
    @BindView(R.id.iv_headershow_place2)
    SimpleDraweeView headShow2;
    @BindView(R.id.iv_back_place2)
    ImageView iv_back_place2;
    @BindView(R.id.iv_headwear_place2)
    SimpleDraweeView headwear2;
    @BindView(R.id.iv_headershow_place3)
    SimpleDraweeView headShow3;
    @BindView(R.id.iv_back_place3)
    ImageView iv_back_place3;
    @BindView(R.id.iv_headwear_place3)
    SimpleDraweeView headwear3;
    @BindView(R.id.iv_headershow_place4)
    SimpleDraweeView headShow4;
    @BindView(R.id.iv_back_place4)
    ImageView iv_back_place4;
    @BindView(R.id.iv_headwear_place4)
    SimpleDraweeView headwear4;
    @BindView(R.id.iv_headershow_place5)
    SimpleDraweeView headShow5;
    @BindView(R.id.iv_back_place5)
    ImageView iv_back_place5;
    @BindView(R.id.iv_headwear_place5)
    SimpleDraweeView headwear5;
    @BindView(R.id.iv_headershow_place6)
    SimpleDraweeView headShow6;
    @BindView(R.id.iv_back_place6)
    ImageView iv_back_place6;
    @BindView(R.id.iv_headwear_place6)
    SimpleDraweeView headwear6;
    @BindView(R.id.iv_headershow_place7)
    SimpleDraweeView headShow7;
    @BindView(R.id.iv_back_place7)
    ImageView iv_back_place7;
    @BindView(R.id.iv_headwear_place7)
    SimpleDraweeView headwear7;
    @BindView(R.id.iv_img_expression)
    ImageView iv_img_expression;
    @BindView(R.id.iv_img_expression1)
    ImageView iv_img_expression1;
    @BindView(R.id.iv_img_expression2)
    ImageView iv_img_expression2;
    @BindView(R.id.iv_img_expression3)
    ImageView iv_img_expression3;
    @BindView(R.id.iv_img_expression4)
    ImageView iv_img_expression4;
    @BindView(R.id.iv_img_expression5)
    ImageView iv_img_expression5;
    @BindView(R.id.iv_img_expression6)
    ImageView iv_img_expression6;
    @BindView(R.id.iv_img_expression7)
    ImageView iv_img_expression7;
    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;
    private String roomId;
    MicPresenter2 tbPresenter;
    private Consumer<String> consumer;//房间接受消息消费者
    /**
     * These are the seat beans for seats 0 to 7. The code 140 and 108 handlers update their user
     * models in place.
     */
    VoiceMicBean.DataBean dataBean;
    VoiceMicBean.DataBean dataBean1;
    VoiceMicBean.DataBean dataBean2;
    VoiceMicBean.DataBean dataBean3;
    VoiceMicBean.DataBean dataBean4;
    VoiceMicBean.DataBean dataBean5;
    VoiceMicBean.DataBean dataBean6;
    VoiceMicBean.DataBean dataBean7;

    ChatRecyclerAdapter chatRecyclerAdapter;
    private boolean isInitSend;
    /**
     * This is the queue of entrants from code 118. chooseOneAccess is reset to 0 each time the
     * banner is started.
     */
    ArrayList<ChatMessageBean.DataBean> accessList;
    int goldNum;
    boolean accessRoomShow;
    int chooseOneAccess;



    /**
     * 初始化数据接受者
     */
    private void initConsumer() {
        // The consumer runs for each incoming room message string, and the message code selects
        // how it is handled.
        consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                //先看看什么类型的再接着处理
                MessageBean b = null;
                // Parsing into MessageBean only serves to read the code. Each branch parses the
                // same string again into its own type. A parse error is swallowed here and handled
                // by the null check below.
                try {
                    b = new Gson().fromJson(s, MessageBean.class);
                } catch (Exception e) {
                }
                // An unparsable message is logged and dropped. Nothing after this point runs,
                // including the trim and the scroll.
                if (null==b){
                    Log.e(TAG,"房间内聊天消息解析失败："+s);
                    return;
                }
                if (b.getCode() == 101) {//送礼物消息
                    GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                    //因为会出现批量送，一条消息里面多个用户，为了面板显示单个用户送的礼物，手动拆分
                    String[] names = giftSendMessage.getData().getNames().split(",");
                    // A single name is added to the chat list as the original string, unchanged.
                    if (names.length > 1) {
                        for (int i = 0; i < names.length; i++) {
                            // The copy wraps the same data object as the parsed message, so
                            // setNames overwrites it on every pass. toJson has to run right after
                            // setNames so that each chat item keeps its own name. For example,
                            // names "a,b" gives two chat items, one carrying "a" and one carrying
                            // "b", and the shared data object ends up holding "b". The switch
                            // below parses s again, so it still sees the original names.
                            GiftSendMessage giftSendMessage1 = new GiftSendMessage(101, giftSendMessage.getData());
                            giftSendMessage1.getData().setNames(names[i]);
                            String json = new Gson().toJson(giftSendMessage1);
                            chatRecyclerAdapter.addData(json);
                        }
                    } else {
                        chatRecyclerAdapter.addData(s);
                    }

                } else if (b.getCode() == 122) {
                    // Codes 122, 114, 110 and 111 do nothing except ask the presenter to reload
                    // the seat list.
                    tbPresenter.getMicList(userToken, roomId);
                } else if (b.getCode() == 123) {//更新房间模式
                    JumpRoomUtils.updateRoomType(TBActivity.this, roomId);
                }else if (b.getCode() == 140) {//指定用户播放表情
                    ExpressionGiftSendMessage  expressionGiftSendMessage = new Gson().fromJson(s, ExpressionGiftSendMessage.class);
                    ExpressionGiftSendMessage.DataBean data1 = expressionGiftSendMessage.getData();
                    String[] names = data1.getSendId().split(",");

                    VoiceUserBean.DataBean miicDataBean;
                    VoiceUserBean.DataBean miicDataBean1;
                    VoiceUserBean.DataBean miicDataBean2;
                    VoiceUserBean.DataBean miicDataBean3;
                    VoiceUserBean.DataBean miicDataBean4;
                    VoiceUserBean.DataBean miicDataBean5;
                    VoiceUserBean.DataBean miicDataBean6;
                    VoiceUserBean.DataBean miicDataBean7;
                    // getUserModel is called on all eight seat beans before any id is compared, so
                    // every dataBean field must be set before a code 140 message arrives. A seat
                    // with no user has a null user model, and the null checks below skip it.
                    miicDataBean = dataBean.getUserModel();
                    miicDataBean1 = dataBean1.getUserModel();
                    miicDataBean2 = dataBean2.getUserModel();
                    miicDataBean3 = dataBean3.getUserModel();
                    miicDataBean4 = dataBean4.getUserModel();
                    miicDataBean5 = dataBean5.getUserModel();
                    miicDataBean6 = dataBean6.getUserModel();
                    miicDataBean7 = dataBean7.getUserModel();

                    if (names.length>1){
                        for (int i = 0; i < names.length; i++) {
                            //这里需要找到id是你的地方
                            if (miicDataBean!=null&&miicDataBean.getId()==Integer.parseInt(names[i])) {
                                miicDataBean.setShowExpressionImg(data1.getShowImg());
                                dataBean.setUserModel(miicDataBean);
                                setLastMicData(dataBean,iv_mute_place,headShow,iv_back_place,headwear,rl_points_place,
                                        name,kick,keep,iv_img_place, iv_img_expression,tv_img_place,svgaSpeak,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean1!=null&&miicDataBean1.getId()==Integer.parseInt(names[i])) {
                                miicDataBean1.setShowExpressionImg(data1.getShowImg());
                                dataBean1.setUserModel(miicDataBean1);
                                setLastMicData(dataBean1,iv_mute_place1,headShow1,iv_back_place1,headwear1,rl_points_place1,
                                        name1,kick1,keep1,iv_img_place1, iv_img_expression1,tv_img_place1,svgaSpeak1,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean2!=null&&miicDataBean2.getId()==Integer.parseInt(names[i])) {
                                miicDataBean2.setShowExpressionImg(data1.getShowImg());
                                dataBean2.setUserModel(miicDataBean2);
                                setLastMicData(dataBean2,iv_mute_place2,headShow2,iv_back_place2,headwear2,rl_points_place2,
                                        name2,kick2,keep2,iv_img_place2, iv_img_expression2,tv_img_place2,svgaSpeak2,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean3!=null&&miicDataBean3.getId()==Integer.parseInt(names[i])) {
                                miicDataBean3.setShowExpressionImg(data1.getShowImg());
                                dataBean3.setUserModel(miicDataBean3);
                                setLastMicData(dataBean3,iv_mute_place3,headShow3,iv_back_place3,headwear3,rl_points_place3,
                                        name3,kick3,keep3,iv_img_place3, iv_img_expression3,tv_img_place3,svgaSpeak3,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean4!=null&&miicDataBean4.getId()==Integer.parseInt(names[i])) {
                                miicDataBean4.setShowExpressionImg(data1.getShowImg());
                                dataBean4.setUserModel(miicDataBean4);
                                setLastMicData(dataBean4,iv_mute_place4,headShow4,iv_back_place4,headwear4,rl_points_place4,
                                        name4,kick4,keep4,iv_img_place4, iv_img_expression4,tv_img_place4,svgaSpeak4,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean5!=null&&miicDataBean5.getId()==Integer.parseInt(names[i])) {
                                miicDataBean5.setShowExpressionImg(data1.getShowImg());
                                dataBean5.setUserModel(miicDataBean5);
                                setLastMicData(dataBean5,iv_mute_place5,headShow5,iv_back_place5,headwear5,rl_points_place5,
                                        name5,kick5,keep5,iv_img_place5, iv_img_expression5,tv_img_place5,svgaSpeak5,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean6!=null&&miicDataBean6.getId()==Integer.parseInt(names[i])) {
                                miicDataBean6.setShowExpressionImg(data1.getShowImg());
                                dataBean6.setUserModel(miicDataBean6);
                                setLastMicData(dataBean6,iv_mute_place6,headShow6,iv_back_place6,headwear6,rl_points_place6,
                                        name6,kick6,keep6,iv_img_place6, iv_img_expression6,tv_img_place6,svgaSpeak6,"send140Empress");
                            }
                            //这里需要找到id是你的地方
                            if (miicDataBean7!=null&&miicDataBean7.getId()==Integer.parseInt(names[i])) {
                                miicDataBean7.setShowExpressionImg(data1.getShowImg());
                                dataBean7.setUserModel(miicDataBean7);
                                // The last seat passes null for kick and keep, so setLastMicData
                                // has to accept null for those two views.
                                setLastMicData(dataBean7,iv_mute_place7,headShow7,iv_back_place7,headwear7,rl_points_place7,
                                        name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,"send140Empress");
                            }
                        }
                    }else {
                        //这里需要找到id是你的地方
                        if (miicDataBean!=null&&miicDataBean.getId()==Integer.parseInt(names[0])) {
                            miicDataBean.setShowExpressionImg(data1.getShowImg());
                            dataBean.setUserModel(miicDataBean);
                            setLastMicData(dataBean,iv_mute_place,headShow,iv_back_place,headwear,rl_points_place,
                                    name,kick,keep,iv_img_place, iv_img_expression,tv_img_place,svgaSpeak,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean1!=null&&miicDataBean1.getId()==Integer.parseInt(names[0])) {
                            miicDataBean1.setShowExpressionImg(data1.getShowImg());
                            dataBean1.setUserModel(miicDataBean1);
                            setLastMicData(dataBean1,iv_mute_place1,headShow1,iv_back_place1,headwear1,rl_points_place1,
                                    name1,kick1,keep1,iv_img_place1, iv_img_expression1,tv_img_place1,svgaSpeak1,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean2!=null&&miicDataBean2.getId()==Integer.parseInt(names[0])) {
                            miicDataBean2.setShowExpressionImg(data1.getShowImg());
                            dataBean2.setUserModel(miicDataBean2);
                            setLastMicData(dataBean2,iv_mute_place2,headShow2,iv_back_place2,headwear2,rl_points_place2,
                                    name2,kick2,keep2,iv_img_place2, iv_img_expression2,tv_img_place2,svgaSpeak2,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean3!=null&&miicDataBean3.getId()==Integer.parseInt(names[0])) {
                            miicDataBean3.setShowExpressionImg(data1.getShowImg());
                            dataBean3.setUserModel(miicDataBean3);
                            setLastMicData(dataBean3,iv_mute_place3,headShow3,iv_back_place3,headwear3,rl_points_place3,
                                    name3,kick3,keep3,iv_img_place3, iv_img_expression3,tv_img_place3,svgaSpeak3,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean4!=null&&miicDataBean4.getId()==Integer.parseInt(names[0])) {
                            miicDataBean4.setShowExpressionImg(data1.getShowImg());
                            dataBean4.setUserModel(miicDataBean4);
                            setLastMicData(dataBean4,iv_mute_place4,headShow4,iv_back_place4,headwear4,rl_points_place4,
                                    name4,kick4,keep4,iv_img_place4, iv_img_expression4,tv_img_place4,svgaSpeak4,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean5!=null&&miicDataBean5.getId()==Integer.parseInt(names[0])) {
                            miicDataBean5.setShowExpressionImg(data1.getShowImg());
                            dataBean5.setUserModel(miicDataBean5);
                            setLastMicData(dataBean5,iv_mute_place5,headShow5,iv_back_place5,headwear5,rl_points_place5,
                                    name5,kick5,keep5,iv_img_place5, iv_img_expression5,tv_img_place5,svgaSpeak5,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean6!=null&&miicDataBean6.getId()==Integer.parseInt(names[0])) {
                            miicDataBean6.setShowExpressionImg(data1.getShowImg());
                            dataBean6.setUserModel(miicDataBean6);
                            setLastMicData(dataBean6,iv_mute_place6,headShow6,iv_back_place6,headwear6,rl_points_place6,
                                    name6,kick6,keep6,iv_img_place6, iv_img_expression6,tv_img_place6,svgaSpeak6,"send140Empress");
                        }
                        //这里需要找到id是你的地方
                        if (miicDataBean7!=null&&miicDataBean7.getId()==Integer.parseInt(names[0])) {
                            miicDataBean7.setShowExpressionImg(data1.getShowImg());
                            dataBean7.setUserModel(miicDataBean7);
                            setLastMicData(dataBean7,iv_mute_place7,headShow7,iv_back_place7,headwear7,rl_points_place7,
                                    name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,"send140Empress");
                        }
                    }
                }else if (b.getCode() == 118){//最新进入房间用户显示
                    ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                    // accessList is created for the first entrant and grows by one entry per code
                    // 118 message.
                    if (accessList==null){
                        accessList= new ArrayList<>();
                    }
                    accessList.add(chatMessageBean.getData());
                    // While accessRoomShow is true the entrant is only queued. Otherwise the
                    // banner is made visible and started again from index 0.
                    if (!accessRoomShow){
                        linear.setVisibility(View.VISIBLE);
                        chooseOneAccess = 0;
                        openAccessShow();
                    }

                } else {
                    chatRecyclerAdapter.addData(s);
                }
                // Only one entry is removed per message, so the list stays at about 49 to 50 items
                // instead of being cut back in one step. Codes that add nothing above (118, 122,
                // 123, 140) still remove one entry once the count is 50 or more.
                if (chatRecyclerAdapter.getItemCount() >= 50) {
                    chatShow.remove(0);
                    chatRecyclerAdapter.notifyDataSetChanged();
                }
                /**聊天点击监听*/
                chatRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            // Each chat item is the raw message JSON. Its "data" field holds the
                            // sender, and getString returns a nested object as its JSON text,
                            // which is parsed again below.
                            JSONObject chatData = new JSONObject(adapter.getData().get(position).toString());
                            String data = chatData.getString("data");
                            if (data == null) {
                                return;
                            }
                            JSONObject userdata = new JSONObject(data);
                            int uid = userdata.getInt("uid");
                            // A uid of 0 means the item has no user to open, so no dialog is
                            // shown.
                            if (uid == 0) {
                                return;
                            }
                            // Only one person dialog is open at a time. Any open one is dismissed
                            // before the new one is created.
                            if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                myBottomPersonDialog.dismiss();
                            }
                            // This reads the own id from preferences, which is 0 when it was never
                            // stored.
                            int id = (int) SharedPreferenceUtils.get(TBActivity.this, "id", 0);
                            myBottomPersonDialog = new MyBottomPersonDialog(TBActivity.this, id, uid);
                            myBottomPersonDialog.show();
                        } catch (Exception e) {
                            Log.d(TAG, "pay error: " + e);
                        }
                    }
                });


                // This is a second dispatch on the same code. The chain above decides what goes
                // into the chat list, and this switch runs the side effects. A code can hit both:
                // for 101 the gift items are added above, and here the seats are reloaded and the
                // gift dialog is shown. Codes 114, 116, 135 and 105 to 112 fall into the else
                // above, so their raw JSON is also added to the chat list.
                switch (b.getCode()) {
                    case 101: {//送礼物消息
                        GiftSendMessage giftSendMessage = new Gson().fromJson(s, GiftSendMessage.class);
                        isInitSend = false;
                        tbPresenter.getMicList(userToken, roomId);
                        // When isState is 2 or sendType is 6, accept returns here. The scroll and
                        // notifyDataSetChanged at the end of the method then do not run for this
                        // message, although the gift was already added to the chat list.
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (giftSendMessage.getData().getSendType() == 6) {
                            return;
                        }
                        showMyGiftShowDialog(giftSendMessage.getData().getShowImg(),
                                giftSendMessage.getData().getNum(),
                                giftSendMessage.getData().getGoodGold(), giftSendMessage.getData().getGifName());
                        break;
                    }
                    case 114:
                        tbPresenter.getMicList(userToken, roomId);
                        break;
                    case 116: {//座驾展示消息
                        CarShowMessageBean carShowMessageBean = new Gson().fromJson(s, CarShowMessageBean.class);
                        String carUrl = carShowMessageBean.getData().getCarUrl();
                        // The car display reuses the gift display path: the car URL is wrapped in
                        // a gift DataBean with 0 as the second value.
                        GiftSendMessage.DataBean giftSendData = new GiftSendMessage.DataBean(carUrl, 0);
                        setGiftDialogShow(giftSendData);
                        break;
                    }
                    case 135: {//自己踢人或者抱人
                        SendGiftKickOrKeepBean sendGiftKickOrKeepBean = new Gson().fromJson(s, SendGiftKickOrKeepBean.class);
                        tbPresenter.getMicList(userToken, roomId);

                        // As in case 101, these returns skip the scroll and the final
                        // notifyDataSetChanged, after the seat reload has already been requested.
                        if (roomBean.getIsState() == 2) {
                            return;
                        }
                        if (sendGiftKickOrKeepBean.getData().getSendType() == 6) {
                            return;
                        }
                        //这里送礼，你要显示下
                        showMyGiftShowDialog(sendGiftKickOrKeepBean.getData().getShowImg(),
                                sendGiftKickOrKeepBean.getData().getNum(),
                                sendGiftKickOrKeepBean.getData().getGoodGold(), sendGiftKickOrKeepBean.getData().getGifName());
                        break;
                    }
                    case 105: {
                        ChatMessageBean timeoutBean = new Gson().fromJson(s, ChatMessageBean.class);
                        // The message uid is compared against userToken as a number, as in cases
                        // 107 and 112.
                        if (userToken == timeoutBean.getData().getUid()) {
                            userRoomType = 2;

                        }
                        break;
                    }
                    case 106: {
                        ChatMessageBean timeoutBean = new Gson().fromJson(s, ChatMessageBean.class);
                        // goldNum takes the grade from the message, and the same value is saved
                        // under GRADE_T in preferences.
                        goldNum = timeoutBean.getData().getGrade();
                        SharedPreferenceUtils.put(TBActivity.this, Const.User.GRADE_T, goldNum);
                        break;
                    }
                    case 107: {//踢出
                        GetOutBean getOutBean = new Gson().fromJson(s, GetOutBean.class);
                        if (getOutBean.getData().getBuid() == userToken) {
                            showToast("您已被房主或管理员踢出房间");
                            // Only the user named in buid leaves the room. Other clients just see
                            // the raw message in the chat list. quitRoom is called with 2 both
                            // here and in the blacklist case.
                            tbPresenter.quitRoom(userToken, roomId, 2);
                        }
                        break;
                    }
                    case 108: {//贴纸表情
                        EmojiMessageBean emojiMessageBean = new Gson().fromJson(s, EmojiMessageBean.class);
                        // Seats are matched the same way as for code 140, but against a single
                        // uid, and the sticker code and numberShow are set instead of the
                        // expression image. The tag passed here is "sendEmpress", not
                        // "send140Empress". Every seat is checked, so a uid found on two seats
                        // updates both.
                        VoiceUserBean.DataBean miicDataBean = dataBean.getUserModel();
                        //这里需要找到id是你的地方
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean.setUserModel(miicDataBean);
                            setLastMicData(dataBean,iv_mute_place,headShow,iv_back_place,headwear,rl_points_place,
                                    name,kick,keep,iv_img_place,iv_img_expression,tv_img_place,svgaSpeak,"sendEmpress");
                        }
                        miicDataBean = dataBean1.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean1.setUserModel(miicDataBean);
                            setLastMicData(dataBean1,iv_mute_place1,headShow1,iv_back_place1,headwear1,rl_points_place1,
                                    name1,kick1,keep1,iv_img_place1,iv_img_expression1,tv_img_place1,svgaSpeak1,"sendEmpress");

                        }
                        miicDataBean = dataBean2.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean2.setUserModel(miicDataBean);
                            setLastMicData(dataBean2,iv_mute_place2,headShow2,iv_back_place2,headwear2,rl_points_place2,
                                    name2,kick2,keep2,iv_img_place2,iv_img_expression2,tv_img_place2,svgaSpeak2,"sendEmpress");
                        }
                        miicDataBean = dataBean3.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean3.setUserModel(miicDataBean);
                            setLastMicData(dataBean3,iv_mute_place3,headShow3,iv_back_place3,headwear3,rl_points_place3,
                                    name3,kick3,keep3,iv_img_place3,iv_img_expression3,tv_img_place3,svgaSpeak3,"sendEmpress");
                        }
                        miicDataBean = dataBean4.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean4.setUserModel(miicDataBean);
                            setLastMicData(dataBean4,iv_mute_place4,headShow4,iv_back_place4,headwear4,rl_points_place4,
                                    name4,kick4,keep4,iv_img_place4,iv_img_expression4,tv_img_place4,svgaSpeak4,"sendEmpress");
                        }
                        miicDataBean = dataBean5.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean5.setUserModel(miicDataBean);
                            setLastMicData(dataBean5,iv_mute_place5,headShow5,iv_back_place5,headwear5,rl_points_place5,
                                    name5,kick5,keep5,iv_img_place5,iv_img_expression5,tv_img_place5,svgaSpeak5,"sendEmpress");
                        }
                        miicDataBean = dataBean6.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean6.setUserModel(miicDataBean);
                            setLastMicData(dataBean6,iv_mute_place6,headShow6,iv_back_place6,headwear6,rl_points_place6,
                                    name6,kick6,keep6,iv_img_place6,iv_img_expression6,tv_img_place6,svgaSpeak6,"sendEmpress");
                        }
                        miicDataBean = dataBean7.getUserModel();
                        if (miicDataBean != null && miicDataBean.getId() ==
                                emojiMessageBean.getData().getUid()) {
                            miicDataBean.setShowImg(emojiMessageBean.getData().getEmojiCode());
                            miicDataBean.setNumberShow(emojiMessageBean.getData().getNumberShow());
                            dataBean7.setUserModel(miicDataBean);
                            setLastMicData(dataBean7,iv_mute_place7,headShow7,iv_back_place7,headwear7,rl_points_place7,
                                    name7,null,null,iv_img_place7,iv_img_expression7,tv_img_place7,svgaSpeak7,"sendEmpress");
                        }
                        break;
                    }
                    case 110:
                        tbPresenter.getMicList(userToken, roomId);
                        break;
                    case 111:
                        tbPresenter.getMicList(userToken, roomId);
                        break;
                    case 112: {//拉黑
                        ChatMessageBean chatMessageBean = new Gson().fromJson(s, ChatMessageBean.class);
                        int uid = chatMessageBean.getData().getUid();
                        if (uid == userToken) {
                            showToast("您已被房主或管理员加入黑名单");
                            // uid equals userToken at this point, so passing uid quits as the
                            // current user.
                            tbPresenter.quitRoom(uid, roomId, 2);
                        }
                        break;
                    }
                    default:
                        break;
                }


                if (mRecyclerViewChatVoice.canScrollVertically(1)) {//接受消息时候如果没有到达底部，不自动跳到底部
                    tvHasMessageVoice.setVisibility(View.VISIBLE);
                } else {
                    // The list jumps to the last item only when it was already at the bottom.
                    mRecyclerViewChatVoice.scrollToPosition(chatRecyclerAdapter.getItemCount() - 1);
                }
                // The list is refreshed once after all the changes above, including the items
                // added by addData.
                chatRecyclerAdapter.notifyDataSetChanged();

            }
        };
    }



}
