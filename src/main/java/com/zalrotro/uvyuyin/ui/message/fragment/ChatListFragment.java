package com.zalrotro.uvyuyin.ui.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.SessionListView;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.common.utils.DateTimeUtil;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.bean.VipHelperMessageBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.find.RadioDatingActivity;
import com.zalrotro.uvyuyin.ui.message.ChatActivity;
import com.zalrotro.uvyuyin.ui.message.official.OfficialHelperActivity;
import com.zalrotro.uvyuyin.ui.message.official.OfficialMessageActivity;
import com.zalrotro.uvyuyin.ui.message.official.VipHelperActivity;
import com.zalrotro.uvyuyin.ui.room.VoiceActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;

import java.util.HashMap;

public class ChatListFragment extends BaseFragment {
    @BindView(R.id.session_panel)
    SessionPanel sessionPanel;
    @BindView(R.id.line1)
    LinearLayout viewHeight;
    boolean isRoom;
    @BindView(R.id.official_message)
    RelativeLayout officicalMessage;
    @BindView(R.id.officeial_helper)
    RelativeLayout officicalHelper;
    @BindView(R.id.officialunreadcount)
    TextView officialUnReadCount;
    @BindView(R.id.helperunreadcount)
    TextView helperUnReadCount;
    @BindView(R.id.vip_helper_rela)
    RelativeLayout helperRela;
    @BindView(R.id.helper_photo)
    ImageView helperPhoto;
    @BindView(R.id.vip_helper_time)
    TextView helperTime;
    @BindView(R.id.vip_helper_content)
    TextView helperContent;

    View RootView;
    Unbinder unbinder;
    int titleRank;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatlist, container, false);
        return view;
    }

    @Override
    public void initView() {

        sessionPanel.setSessionClick(new SessionClickListener() {
            @Override
            public void onSessionClick(SessionInfo info) {
                // clicks within two seconds of the last one are ignored
                if (info.isGroup()) {//是群聊
                    long timeMillis = System.currentTimeMillis();
                    if (timeMillis - timeClicker > 2000) {
                        timeClicker = timeMillis;
                        ActivityCollector.getActivityCollector().toOtherActivity(RadioDatingActivity.class);
                    }
                } else {//是私聊
                    long timeMillis = System.currentTimeMillis();
                    if (timeMillis - timeClicker > 2000) {
                        timeClicker = timeMillis;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", info.getPeer());
                        bundle.putString("name", info.getPeer());
                        VoiceActivity room = (VoiceActivity) ActivityCollector.getActivity(VoiceActivity.class);
                        if (room == null) {
                            bundle.putBoolean("isRoom", false);
                        } else {
                            bundle.putBoolean("isRoom", true);
                        }
                        ActivityCollector.getActivityCollector().toOtherActivity(ChatActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Const.UnReadMessageCount.OFFICIALMESSAGEUNREADCOUNT <= 0) {
            if (officialUnReadCount != null) {
                officialUnReadCount.setVisibility(View.GONE);
            }
        } else {
            if (officialUnReadCount != null) {
                officialUnReadCount.setVisibility(View.VISIBLE);
            }
            if (Const.UnReadMessageCount.OFFICIALMESSAGEUNREADCOUNT > 99) {
                officialUnReadCount.setText("99+");
            } else {
                officialUnReadCount.setText("" + Const.UnReadMessageCount.OFFICIALMESSAGEUNREADCOUNT);
            }
        }
        if (Const.UnReadMessageCount.HELPERMESSAGEUNREADCOUNT <= 0) {
            if (helperUnReadCount != null) {
                helperUnReadCount.setVisibility(View.GONE);
            }
        } else {
            if (helperUnReadCount != null) {
                helperUnReadCount.setVisibility(View.VISIBLE);
            }
            if (Const.UnReadMessageCount.HELPERMESSAGEUNREADCOUNT > 99) {
                helperUnReadCount.setText("99+");
            } else {
                helperUnReadCount.setText("" + Const.UnReadMessageCount.HELPERMESSAGEUNREADCOUNT);
            }
        }
    }

    @OnClick({R.id.official_message, R.id.officeial_helper, R.id.vip_helper_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.official_message:
                updateReadState(1);
                break;
            case R.id.officeial_helper:
                updateReadState(2);
                break;
            case R.id.vip_helper_rela:
                ActivityCollector.getActivityCollector().toOtherActivity(VipHelperActivity.class);
                break;
        }
    }

    private void getVipHelperMessage() {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.VIP_HELPER_MESSAGE, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                VipHelperMessageBean messageBean = JSON.parseObject(s, VipHelperMessageBean.class);
                if (messageBean.getCode() == 0) {
                    titleRank = messageBean.getData().getTitlerank();
                    if (messageBean.getData().getTitlerank() >= 15) {
                        if (helperRela != null) {
                            helperRela.setVisibility(View.VISIBLE);
                        }
                        helperContent.setText(messageBean.getData().getQuestion());
                        helperTime.setText(DateTimeUtil.getTimeFormatText(new java.util.Date(Long.parseLong(messageBean.getData().getDateTime()))));
                        GlideLoadUtils.getInstance().loadCircleImg(messageBean.getData().getStewardimg(), helperPhoto);
                    } else {
                        if (helperRela != null) {
                            helperRela.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(messageBean.getMsg());
                }
            }
        });
    }

    private void updateReadState(int type) {
        HashMap<String, Object> params = HttpManager.getInstance().createParams();
        params.put("uid", userToken);
        params.put("type", type);
        HttpManager.getInstance().post(ApiUrls.UPDATE_READ_STATE, params, new HttpCallback(this) {
            @Override
            public void success(String s) {
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (type == 1) {
                        Const.UnReadMessageCount.OFFICIALMESSAGEUNREADCOUNT = 0;
                        ActivityCollector.getActivityCollector().toOtherActivity(OfficialMessageActivity.class);
                    } else {
                        Const.UnReadMessageCount.HELPERMESSAGEUNREADCOUNT = 0;
                        ActivityCollector.getActivityCollector().toOtherActivity(OfficialHelperActivity.class);
                    }
                } else {
                    showToast(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void setOnclick() {
    }

    public View getRootView() {
        return RootView;
    }

    public void setRootView(View rootView) {
        RootView = rootView;
    }

    long timeClicker;

    @Override
    public void setResume() {
        sessionPanel.initDefault();

        getVipHelperMessage();
        sessionPanel.setTitleRank(titleRank);
        if (RootView != null) {
            if (viewHeight != null) {
                viewHeight.setVisibility(View.GONE);
            }
            final WindowManager wm = getActivity().getWindowManager();
            final DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            sessionPanel.mSessionList.setItemLongClickListener(new SessionListView.ItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, int position, float x, float y) {
                    // shift the popup down by part of the screen height, more when the helper entry is shown
                    float spaceHeight;
                    if (titleRank >= 15) {
                        spaceHeight = outMetrics.heightPixels / 2;
                    } else {
                        spaceHeight = outMetrics.heightPixels / 3;
                    }
                    y += spaceHeight;
                    sessionPanel.showItemPopMenu(RootView, position, sessionPanel.getSessionAdapter().getItem(position), x, y);
                }
            });
        }

    }

}
