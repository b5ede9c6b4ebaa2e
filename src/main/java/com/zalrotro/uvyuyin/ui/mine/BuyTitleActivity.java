/*
 * Shows a tabbed list of title categories and, while the screen is in the foreground, reacts to
 * channel messages from one fixed sender account. Tab names and types come from one server
 * request, and each type becomes a BuyTitleFragment page in the ViewPager. Incoming messages are
 * sorted by their code. Some open the medal, CP-invite or CP-result dialog for the current user,
 * and others are queued as site-wide notices. Queued notices play one at a time in a sliding
 * banner, and the end of each animation starts the next one.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.bean.AllInfromBean;
import com.zalrotro.uvyuyin.bean.BuyTitleBean;
import com.zalrotro.uvyuyin.bean.GetMedalBean;
import com.zalrotro.uvyuyin.bean.IsBindCPBean;
import com.zalrotro.uvyuyin.bean.IsBindCpYesOrNoBean;
import com.zalrotro.uvyuyin.control.ChannelMessageListener;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.dialog.GetMedalDialog;
import com.zalrotro.uvyuyin.dialog.IsBlindCpDialog1;
import com.zalrotro.uvyuyin.dialog.MyHintDialog;
import com.zalrotro.uvyuyin.model.MessageBean;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.mine.fragment.BuyTitleFragment;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Queue;

public class BuyTitleActivity extends BaseActivity {

    @BindView(R.id.buy_title_back)
    ImageView back;

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    TabPagerAdapter fragPagerAdapter;
    ArrayList<Fragment> fragments;
    private BuyTitleFragment buyTitleFragment;
    /**
     * titles and types are parallel lists filled in the same loop, so the tab at index i gets the
     * type stored at index i of types.
     */
    ArrayList<String> titles;
    ArrayList<Integer> types;

    private MyHintDialog myHintDialog;
    private GetMedalDialog getMedalDialog;
    private IsBlindCpDialog1 isBlindCpDialog1;

    /**
     * Pending banner notices. It is a ConcurrentLinkedQueue because offers happen inside the
     * message callback, while polls run on the UI thread through runOnUiThread.
     */
    Queue<AllInfromBean> zouMaDengList;
    /**
     * True while a banner animation is running. DoZouMaDeng returns early while it is set, so two
     * notices never overlap.
     */
    boolean isShowZouMaDeng = false;
    @BindView(R.id.zou_ma_deng)
    RelativeLayout zou_ma_deng;
    @BindView(R.id.all_infrom_bj)
    ImageView infromBj;
    @BindView(R.id.giftimg)
    ImageView giftimg;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;

    //获取信封用到的监听
    ChannelMessageListener chatMessage = new ChannelMessageListener() {
        @SuppressLint("CheckResult")
        @Override
        public void setMessageShow(String fromAccount, String messChannelID, int hats, String message) {
            // Messages from any other account are ignored. The queue is created here, ahead of
            // every path that offers to it, so DoZouMaDeng only runs once the queue exists.
            if (fromAccount.equals("88888888")) {
                if (zouMaDengList == null)
                    zouMaDengList = new ConcurrentLinkedQueue<>();
                // The JSON is parsed as a generic MessageBean only to read the code. The matching
                // specific bean is then parsed from the same string.
                MessageBean messageBean = new Gson().fromJson(message, MessageBean.class);
                if (messageBean == null)
                    return;
                if (messageBean.getCode() == 133) { //收到领取勋章信息
                    GetMedalBean getMedalBean = new Gson().fromJson(message, GetMedalBean.class);
                    if (getMedalBean == null)
                        return;
                    // The dialog is built on the UI thread, and only when the medal's uid equals
                    // this user's userToken.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getMedalBean.getUid() == userToken) {
                                showGetMedalDialog(getMedalBean.getData());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 134) { //领取表白信
                    IsBindCPBean isBindCPBean = new Gson().fromJson(message, IsBindCPBean.class);
                    if (isBindCPBean == null)
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (userToken == isBindCPBean.getData().getOtherid()) { //判断取到的CP值是否为当前登录用户
                                // The dialog is given the sender's uid and name, so the invited
                                // user sees who sent the invite.
                                showIsBindCpDialog(isBindCPBean.getData().getUid(), isBindCPBean.getData().getUsername());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 135) { //确定表白结果
                    IsBindCpYesOrNoBean isBindCpYesOrNoBean = new Gson().fromJson(message, IsBindCpYesOrNoBean.class);
                    if (isBindCpYesOrNoBean == null)
                        return;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the user whose uid sent the invite sees the result, and the
                            // result names the other side.
                            if (userToken == isBindCpYesOrNoBean.getData().getUid()) {
                                showHintMessage(isBindCpYesOrNoBean.getData().getOtherName(), isBindCpYesOrNoBean.getData().getState());
                            }
                        }
                    });
                } else if (messageBean.getCode() == 131 ||
                        messageBean.getCode() == 132 ||
                        messageBean.getCode() == 136 ||
                        messageBean.getCode() == 137 ||
                        messageBean.getCode() == 138) {   //接收全服消息
                    AllInfromBean allInfromBean = new Gson().fromJson(message, AllInfromBean.class);
                    if (allInfromBean == null)
                        return;
                    // The notice is queued before the UI post. If a banner is already playing, the
                    // notice waits in the queue and is picked up when that animation ends.
                    zouMaDengList.offer(allInfromBean);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DoZouMaDeng();
                        }
                    });
                }
            }
        }

        @Override
        public void setChannelAttrUpdated(String fromAccount, String message) {

        }
    };

    /**
     * Takes the next queued notice, fills the banner text and images according to its code, and
     * starts the slide animation. It returns at once if a banner is playing or the queue is empty.
     */
    private synchronized void DoZouMaDeng() {   //走马灯的详细设置
        if (isShowZouMaDeng || zouMaDengList.size() <= 0) // 动画执行过程中或队列为空时不执行
            return;

        AllInfromBean allInfromBean = zouMaDengList.poll();
        if (allInfromBean == null)
            return;
        int code = allInfromBean.getCode();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        AllInfromBean.DataBean data = allInfromBean.getData();
        if (code == 131) {     //送礼消息
            spannableStringBuilder.append("玩家 " + data.getUserName() + " 在 " + data.getRoomName() + " 房间送出");
        } else if (code == 132) {    //中奖消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 在 " + data.getRoomName() + " 房间获得");
        } else if (code == 136) {    //CP消息
            // The second name, shown after 和, is read from getUserShowInfo.
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 和 " + data.getUserShowInfo() + " 在 " + data.getRoomName() + " 房间结为Cp，快去送出祝福吧！");
        } else if (code == 137) {   //开通守护消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 开通 " + data.getRoomName() + " 爵位！");
        } else if (code == 138) {   //续费守护消息
            spannableStringBuilder.append("恭喜" + data.getUserName() + " 续费 " + data.getRoomName() + " 爵位！");
        }

        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(data.getBjImg(), infromBj);

        // Gift notices show the gift image and count, and the font size grows with the gift price.
        // For example, a price of 6000 falls in 5200–13140 and sets both views to size 9. A price
        // outside every listed band, such as 5000, keeps the sizes left by the previous notice.
        if (code == 131 || code == 132) {
            String giftportrait = data.getGiftportrait();
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(giftportrait, giftimg);

            textView7.setVisibility(View.VISIBLE);
            textView7.setText("  X" + data.getGiftNum());
            int giftprice = data.getGiftprice();
            if (giftprice >= 520 && giftprice <= 4999) {
                textView6.setTextSize(8);
                textView7.setTextSize(8);
            } else if (giftprice >= 5200 && giftprice <= 13140) {
                textView6.setTextSize(9);
                textView7.setTextSize(9);
            } else if (giftprice == 33440) {
                textView6.setTextSize(10);
                textView7.setTextSize(10);
            } else if (giftprice == 52000) {
                textView6.setTextSize(11);
                textView7.setTextSize(11);
            } else if (giftprice == 66666) {
                textView6.setTextSize(12);
                textView7.setTextSize(12);
            }
        } else {
            textView6.setTextSize(15);
            textView7.setVisibility(View.GONE);
            giftimg.setImageDrawable(null);
        }

        // This runs after the else branch above, so for codes 137 and 138 the cleared image is
        // replaced by the notice's portrait.
        if (code == 137 || code == 138) {
            String giftportrait = data.getGiftportrait();
            GlideLoadUtils.getInstance().loadNetWorkImgNoCache(giftportrait, giftimg);
            textView6.setTextSize(15);
            textView7.setVisibility(View.GONE);
        }

        textView6.setText(spannableStringBuilder);

        // The flag is set before the animation starts, so any notice that arrives in the meantime
        // is only queued.
        isShowZouMaDeng = true;
        zou_ma_deng.setVisibility(View.VISIBLE);

        // The click handler captures this notice's code and room id. Each later notice replaces it
        // with its own.
        zou_ma_deng.setOnClickListener(new View.OnClickListener() { //走马灯监听
            @Override
            public void onClick(View view) {  //开通或续费爵位消息不跳转房间
                if (code == 137 || code == 138)
                    return;
                JumpRoomUtils.updateRoomType(BuyTitleActivity.this, data.getRid());
            }
        });
        AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.view_access_right);
        animator.setTarget(zou_ma_deng);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The listener is attached right after start. The end callback hides the banner, clears
        // the flag and calls DoZouMaDeng again, which keeps draining the queue until it is empty.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                zou_ma_deng.setVisibility(View.GONE);
                isShowZouMaDeng = false;
                DoZouMaDeng();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Requests the title categories. On code 0, each entry appends a name and a type in matching
     * order and the pages are then built. Otherwise the server's msg is shown as a toast. The
     * lists must already exist from initData.
     */
    private void getCall() {
        HashMap<String, Object> params = HttpManager.getInstance().getBaseParams();
        HttpManager.getInstance().request(ApiUrls.TITLE_TYPE_LIST, params, new HttpCallback(this) {
            @Override
            public void success(String json) {
                BuyTitleBean bean = JSON.parseObject(json, BuyTitleBean.class);
                if (bean.getCode() == 0) {
                    for (BuyTitleBean.DataBean b : bean.getData()) {
                        titles.add(b.getTitlename());
                        types.add(b.getTitletype());
                    }
                    setFrag();
                } else {
                    Toast.create(BuyTitleActivity.this).show(bean.getMsg());
                }

            }
        });
    }

    /**
     * Builds one fragment per title and passes its type under the "type" key. It then sets the
     * adapter on the pager before attaching the tab strip, since the strip reads its tab titles
     * from the pager's adapter.
     */
    private void setFrag() {
        for (int i = 0; i < titles.size(); i++) {
            buyTitleFragment = new BuyTitleFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", types.get(i));
            buyTitleFragment.setArguments(bundle);
            fragments.add(buyTitleFragment);
        }

        //setup the viewpager with an adapter
        fragPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        fragPagerAdapter.setTitles(titles);
        fragPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(fragPagerAdapter);
        fragPagerAdapter.notifyDataSetChanged();
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {
        // The lists are created here so that getCall's callback has somewhere to append.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        types = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Hides the base title bar and starts loading the categories.
        showTitle(false);
        getCall();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through ActivityCollector with this class rather than a direct
                // finish call.
                ActivityCollector.getActivityCollector().finishActivity(BuyTitleActivity.class);
            }
        });
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to their views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered only while the activity is resumed. onPause removes the same
        // instance, so notices and dialogs arrive only in the foreground.
        MessageUtils.getInstans().addChatShows(chatMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageUtils.getInstans().removeChatShows(chatMessage);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_buy_title);
    }

    private void showGetMedalDialog(GetMedalBean.DataBean data) { //展示领取信封
        // Any medal dialog already showing is dismissed before it is replaced, so only the latest
        // one is on screen.
        if (getMedalDialog != null && getMedalDialog.isShowing()) {
            getMedalDialog.dismiss();
        }
        getMedalDialog = new GetMedalDialog(BuyTitleActivity.this, data);
        getMedalDialog.show();
    }

    private void showHintMessage(String name, int state) { //展示表白结果
        if (myHintDialog != null && myHintDialog.isShowing()) {
            myHintDialog.dismiss();
        }
        myHintDialog = new MyHintDialog(BuyTitleActivity.this);
        myHintDialog.show();
        // State 1 sets the agreed text and 2 the refused text. Any other state shows the dialog
        // with no message set.
        if (state == 1) {
            myHintDialog.setMessage(" “ " + name + " ” 同意和您结为CP！");
        } else if (state == 2) {
            myHintDialog.setMessage(" “ " + name + " ” 拒绝和您结为CP！");
        }

        // The button only dismisses this dialog.
        myHintDialog.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myHintDialog.dismiss();
            }
        });
    }

    private void showIsBindCpDialog(int cpUid, String cpUserName) {   //显示CP表白信信封
        // Replaces any invite dialog already showing. The new one receives this user's userToken
        // together with the sender's uid and name.
        if (isBlindCpDialog1 != null && isBlindCpDialog1.isShowing()) {
            isBlindCpDialog1.dismiss();
        }
        isBlindCpDialog1 = new IsBlindCpDialog1(BuyTitleActivity.this, userToken, cpUid, cpUserName);
        isBlindCpDialog1.show();
    }
}
