package com.zalrotro.uvyuyin.ui.cproom;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity2;
import com.zalrotro.uvyuyin.base.MyApplication;
import com.zalrotro.uvyuyin.bean.VoiceMicBean;
import com.zalrotro.uvyuyin.bean.VoiceUserBean;
import com.zalrotro.uvyuyin.dialog.MyMusicDialog;
import com.zalrotro.uvyuyin.view2.RoomView2;
import com.zalrotro.uvyuyin.utils.BroadcastManager;
import com.zalrotro.uvyuyin.utils.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 房间展示
 */

public class TBActivity extends BaseActivity2 implements RoomView2 {

    /**
     * Each group of view fields (headShow, iv_back_place, headwear, iv_img_expression) has eight
     * entries. The index of each field must match the dataBeanN seat it is passed with in
     * doHandleExtraCallback.
     */
    @BindView(R.id.iv_headershow_place)
    SimpleDraweeView headShow;

    @BindView(R.id.iv_headershow_place1)
    SimpleDraweeView headShow1;

    @BindView(R.id.iv_headershow_place2)
    SimpleDraweeView headShow2;

    @BindView(R.id.iv_headershow_place3)
    SimpleDraweeView headShow3;

    @BindView(R.id.iv_headershow_place4)
    SimpleDraweeView headShow4;

    @BindView(R.id.iv_headershow_place5)
    SimpleDraweeView headShow5;

    @BindView(R.id.iv_headershow_place6)
    SimpleDraweeView headShow6;

    @BindView(R.id.iv_headershow_place7)
    SimpleDraweeView headShow7;

    @BindView(R.id.iv_back_place)
    ImageView iv_back_place;

    @BindView(R.id.iv_back_place1)
    ImageView iv_back_place1;

    @BindView(R.id.iv_back_place2)
    ImageView iv_back_place2;

    @BindView(R.id.iv_back_place3)
    ImageView iv_back_place3;

    @BindView(R.id.iv_back_place4)
    ImageView iv_back_place4;

    @BindView(R.id.iv_back_place5)
    ImageView iv_back_place5;

    @BindView(R.id.iv_back_place6)
    ImageView iv_back_place6;

    @BindView(R.id.iv_back_place7)
    ImageView iv_back_place7;

    @BindView(R.id.iv_headwear_place)
    SimpleDraweeView headwear;

    @BindView(R.id.iv_headwear_place1)
    SimpleDraweeView headwear1;

    @BindView(R.id.iv_headwear_place2)
    SimpleDraweeView headwear2;

    @BindView(R.id.iv_headwear_place3)
    SimpleDraweeView headwear3;

    @BindView(R.id.iv_headwear_place4)
    SimpleDraweeView headwear4;

    @BindView(R.id.iv_headwear_place5)
    SimpleDraweeView headwear5;

    @BindView(R.id.iv_headwear_place6)
    SimpleDraweeView headwear6;

    @BindView(R.id.iv_headwear_place7)
    SimpleDraweeView headwear7;

    @BindView(R.id.iv_img_place)
    SimpleDraweeView iv_img_place;

    @BindView(R.id.iv_img_place1)
    SimpleDraweeView iv_img_place1;

    @BindView(R.id.iv_img_place2)
    SimpleDraweeView iv_img_place2;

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

    /**
     * This stays null until the music dialog is created. Every receiver and callback checks for
     * null before using it.
     */
    MyMusicDialog musicDialog;

    /**
     * 设置广播消息
     */
    private void initBroadCast() {
        // All four actions go through the same BroadcastManager instance for this activity, and
        // they are matched by these action strings.
        BroadcastManager.getInstance(this).addAction("musicPlay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "data" extra holds the music URL and is passed to playMusic as it is, even
                // when it is null.
                String musicUrl = intent.getStringExtra("data");
                MyApplication.getInstance().getConnectionThread().playMusic(musicUrl);
                // The dialog refresh and the animation both run after the engine call, whether or
                // not the dialog is open.
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });
        // Pause and replay carry no extras. Replay resumes the current track rather than starting
        // a new one from a URL.
        BroadcastManager.getInstance(this).addAction("musicPause", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().pauseMusic();
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(false);
            }
        });
        BroadcastManager.getInstance(this).addAction("musicReplay", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.getInstance().getConnectionThread().resumeMusic();
                if (musicDialog != null) {
                    musicDialog.refreshPlayState();
                }
                showMusicAnimation(true);
            }
        });
        BroadcastManager.getInstance(this).addAction("packetOver", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "data" extra gives a count of 0.
                int number = intent.getIntExtra("data", 0);
                // packetNumber is assigned before setPacketShow is called.
                packetNumber = number;
                setPacketShow();
            }
        });
    }

    private void initCall() {
        // The user message request is sent before the room data load starts.
        sendSelectUserMessageHttp();
        tbPresenter.loadRoomData(userToken, roomId, 1);
    }

    /**
     * 读取本地保存的IM聊天记录
     */
    private void getIMChatRecord() {
        String storageList = getSharedPreferences("roomimlist", MODE_PRIVATE).getString("chatlist", null);
        // With no saved entry, the stored string is null and Gson returns null. In that case
        // chatShow keeps its current contents instead of being cleared.
        List<String> chatList = new Gson().fromJson(storageList, new TypeToken<ArrayList<String>>() {
        }.getType());
        // The saved list replaces chatShow rather than being appended to it, so calling this
        // method again does not duplicate the records.
        if (chatList != null) {
            chatShow.clear();
            chatShow.addAll(chatList);
        }
        if (mRecyclerViewChatVoice != null && chatRecyclerAdapter != null) {
            // The layout manager must be a LinearLayoutManager, or this cast throws
            // ClassCastException.
            final LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerViewChatVoice.getLayoutManager();
            mLayoutManager.setStackFromEnd(true);
            // The index is the last adapter position. For an empty adapter it is -1.
            mLayoutManager.scrollToPositionWithOffset(chatRecyclerAdapter.getItemCount() - 1, 0);

        }
    }

    //按表情编码返回随机点数，其他编码返回0
    private int getNumberShow(int unicode) {
        Random random = new Random();
        switch (unicode) {
            case 0x1F628:
                return random.nextInt(8) + 1;
            case 0x1F62B:
                return random.nextInt(3) + 1;
            case 0x1F632:
                return random.nextInt(6) + 1;
            case 0x1F633:
                return random.nextInt(2) + 1;
            // Any other code gives 0, which a random case above never returns.
            default:
                return 0;
        }
    }

    private void doHandleExtraCallback(int what, Object... obj) {
        // Codes not listed here are ignored. Code 9 is handled but does nothing on purpose.
        switch (what) {
            case 9:
                break;
            case 13:
                // The message reads "network connection error, reconnecting..." and is only shown;
                // no reconnect is started from here.
                showToast("网络链接异常，重连中...");
                break;
            case 16://谁在说话的监听
                // The first extra argument must be an AudioVolumeInfo array for code 16; any other
                // type or an empty argument list throws here. A null array or an empty one leaves
                // every seat unchanged.
                IRtcEngineEventHandler.AudioVolumeInfo[] speakers = (IRtcEngineEventHandler.AudioVolumeInfo[]) obj[0];
                // The outer loop runs over every speaker entry, and each entry may match more than
                // one seat.
                if (speakers != null && speakers.length > 0) {
                    // Every speaker is checked against all eight seats. A seat is updated once for
                    // each matching speaker entry, and a seat whose user has no entry is not
                    // touched.
                    for (int j = 0; j < speakers.length; j++) {
                        if (dataBean != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean.getUserModel();
                            // Agora reports the local user with uid 0, so uid 0 is matched to the
                            // seat whose user id equals userToken. When uid is 0 but that seat
                            // holds someone else, the else branch still compares the seat's id
                            // with 0.
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                // Only volumes above 10 count as speech. This method only ever
                                // sets the speak flag to true and never clears it, so quieter
                                // reports leave the seat as it was.
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean.setUserModel(userModel1);
                                    // "speak" is passed as the last argument, so setLastMicData
                                    // applies the speaking update for this seat.
                                    setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, kick, keep, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean.setUserModel(userModel1);
                                    setLastMicData(dataBean, iv_mute_place, headShow, iv_back_place, headwear, rl_points_place, name, kick, keep, iv_img_place, iv_img_expression, tv_img_place, svgaSpeak, "speak");
                                }
                            }
                        }
                        if (dataBean1 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean1.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean1.setUserModel(userModel1);
                                    setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, kick1, keep1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean1.setUserModel(userModel1);
                                    setLastMicData(dataBean1, iv_mute_place1, headShow1, iv_back_place1, headwear1, rl_points_place1, name1, kick1, keep1, iv_img_place1, iv_img_expression1, tv_img_place1, svgaSpeak1, "speak");
                                }
                            }
                        }
                        if (dataBean2 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean2.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean2.setUserModel(userModel1);
                                    setLastMicData(dataBean2, iv_mute_place2, headShow2, iv_back_place2, headwear2, rl_points_place2, name2, kick2, keep2, iv_img_place2, iv_img_expression2, tv_img_place2, svgaSpeak2, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {

                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean2.setUserModel(userModel1);
                                    setLastMicData(dataBean2, iv_mute_place2, headShow2, iv_back_place2, headwear2, rl_points_place2, name2, kick2, keep2, iv_img_place2, iv_img_expression2, tv_img_place2, svgaSpeak2, "speak");
                                }
                            }
                        }
                        if (dataBean3 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean3.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean3.setUserModel(userModel1);
                                    setLastMicData(dataBean3, iv_mute_place3, headShow3, iv_back_place3, headwear3, rl_points_place3, name3, kick3, keep3, iv_img_place3, iv_img_expression3, tv_img_place3, svgaSpeak3, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {

                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean3.setUserModel(userModel1);
                                    setLastMicData(dataBean3, iv_mute_place3, headShow3, iv_back_place3, headwear3, rl_points_place3, name3, kick3, keep3, iv_img_place3, iv_img_expression3, tv_img_place3, svgaSpeak3, "speak");
                                }
                            }
                        }
                        if (dataBean4 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean4.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean4.setUserModel(userModel1);
                                    setLastMicData(dataBean4, iv_mute_place4, headShow4, iv_back_place4, headwear4, rl_points_place4, name4, kick4, keep4, iv_img_place4, iv_img_expression4, tv_img_place4, svgaSpeak4, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {

                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean4.setUserModel(userModel1);
                                    setLastMicData(dataBean4, iv_mute_place4, headShow4, iv_back_place4, headwear4, rl_points_place4, name4, kick4, keep4, iv_img_place4, iv_img_expression4, tv_img_place4, svgaSpeak4, "speak");
                                }
                            }
                        }
                        if (dataBean5 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean5.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean5.setUserModel(userModel1);
                                    setLastMicData(dataBean5, iv_mute_place5, headShow5, iv_back_place5, headwear5, rl_points_place5, name5, kick5, keep5, iv_img_place5, iv_img_expression5, tv_img_place5, svgaSpeak5, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean5.setUserModel(userModel1);
                                    setLastMicData(dataBean5, iv_mute_place5, headShow5, iv_back_place5, headwear5, rl_points_place5, name5, kick5, keep5, iv_img_place5, iv_img_expression5, tv_img_place5, svgaSpeak5, "speak");
                                }
                            }
                        }
                        if (dataBean6 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean6.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean6.setUserModel(userModel1);
                                    setLastMicData(dataBean6, iv_mute_place6, headShow6, iv_back_place6, headwear6, rl_points_place6, name6, kick6, keep6, iv_img_place6, iv_img_expression6, tv_img_place6, svgaSpeak6, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean6.setUserModel(userModel1);
                                    setLastMicData(dataBean6, iv_mute_place6, headShow6, iv_back_place6, headwear6, rl_points_place6, name6, kick6, keep6, iv_img_place6, iv_img_expression6, tv_img_place6, svgaSpeak6, "speak");
                                }
                            }
                        }
                        // Seat 7 follows the same rules as the other seats, except for the null
                        // kick and keep views.
                        if (dataBean7 != null) {
                            VoiceUserBean.DataBean userModel1 = dataBean7.getUserModel();
                            if (speakers[j].uid == 0 && userModel1 != null && userModel1.getId() == userToken) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean7.setUserModel(userModel1);
                                    // Seat 7 passes null for the kick and keep views, so
                                    // setLastMicData must accept null in those two positions.
                                    setLastMicData(dataBean7, iv_mute_place7, headShow7, iv_back_place7, headwear7, rl_points_place7, name7, null, null, iv_img_place7, iv_img_expression7, tv_img_place7, svgaSpeak7, "speak");
                                }
                            } else if (userModel1 != null && userModel1.getId() == speakers[j].uid) {
                                if (speakers[j].volume > 10) {
                                    userModel1.setSpeak(true);
                                    dataBean7.setUserModel(userModel1);
                                    setLastMicData(dataBean7, iv_mute_place7, headShow7, iv_back_place7, headwear7, rl_points_place7, name7, null, null, iv_img_place7, iv_img_expression7, tv_img_place7, svgaSpeak7, "speak");
                                }
                            }
                        }
                    }
                }
                break;
            case 15: // 远端用户/主播加入当前频道回调
                LogUtils.e("远端用户/主播加入当前频道回调");
                break;
            case 18:
                // The music dialog exists only after it has been opened, so the refresh is skipped
                // while it is null.
                if (musicDialog != null) {
                    musicDialog.refreshMusic();
                }
                break;
        }
    }

    /**
     * These are the eight seats. Each dataBeanN belongs with the view fields that share its
     * suffix, and a null seat is skipped by the speaker loop.
     */
    VoiceMicBean.DataBean dataBean, dataBean1, dataBean2, dataBean3, dataBean4, dataBean5, dataBean6, dataBean7;

}
