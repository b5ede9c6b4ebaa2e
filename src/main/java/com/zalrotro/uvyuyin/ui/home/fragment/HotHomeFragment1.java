/*
 * Builds the hot home tab: a two-column grid of recommended rooms with pull-to-refresh and
 * load-more paging, a rotating image banner, a vertical marquee of hot rooms, and text shortcuts
 * that open other screens. initView wires the views and sends the first grid, marquee and banner
 * requests, and each successful HttpManager response rebuilds its own section. The inherited page
 * counter and the lists newdatas, views and images are written by the request callbacks and read
 * later by listeners. The marquee timer and banner autoplay start when the tab becomes visible,
 * and stop when it is hidden or its view is destroyed, before ButterKnife clears the view fields.
 */
package com.zalrotro.uvyuyin.ui.home.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrotro.uvyuyin.base.BaseActivity;
import cn.sinata.xldutils.adapter.BaseRecyclerAdapter;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.bean.BannerListBean;
import com.zalrotro.uvyuyin.bean.GetOneBean;
import com.zalrotro.uvyuyin.bean.HomeItemData;
import com.zalrotro.uvyuyin.bean.HomeTuijianBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;
import com.zalrotro.uvyuyin.ui.find.RadioDatingActivity;
import com.zalrotro.uvyuyin.ui.find.RealnameActivity;
import com.zalrotro.uvyuyin.ui.home.RankActivity;
import com.zalrotro.uvyuyin.ui.home.SignUpActivity;
import com.zalrotro.uvyuyin.ui.home.adapter.HomeHotListAdapter;
import com.zalrotro.uvyuyin.ui.home.hotview.AudioWaveView;
import com.zalrotro.uvyuyin.ui.home.hotview.HotHomeBean;
import com.zalrotro.uvyuyin.ui.home.hotview.VerticalMarqueeLayout;
import com.zalrotro.uvyuyin.ui.other.WebActivity;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotHomeFragment1 extends BaseFragment {

    private HomeHotListAdapter hotAdapter1;
    /**
     * Marquee item views from the last hot-room response; this list is handed to hotHomeVertical
     * and refilled in place on each success.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Rows of the recommend grid. getData clears or appends to this list and then notifies
     * hotAdapter1, and item clicks look up rows here by adapter position, so its order must match
     * what the adapter shows.
     */
    private List<HomeItemData> newdatas = new ArrayList<>();
    /**
     * Banner image URLs from the latest banner response, read by position when XBanner loads each
     * page.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.home_hot_list1)
    RecyclerView hotList;
    @BindView(R.id.home_hot_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_my_room)
    TextView tvMyRoom;
    @BindView(R.id.hot_home_vertical)
    VerticalMarqueeLayout hotHomeVertical;
    @BindView(R.id.hot_home)
    LinearLayout hotHome;


    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_hothome, container, false);
    }

    @Override
    public void initView() {
        hotAdapter1 = new HomeHotListAdapter(newdatas, false);
        GridLayoutManager g = new GridLayoutManager(getActivity(), 2);
        hotList.setLayoutManager(g);
        hotList.setAdapter(hotAdapter1);
        hotAdapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the room for the tapped card by passing its user code to JumpRoomUtils;
                // the cast requires the host activity to be a BaseActivity.
                JumpRoomUtils.updateRoomType((BaseActivity) getActivity(), newdatas.get(position).getUsercoding());
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh resets to page 1 and reloads all three sections, and page 1
                // makes getData clear the grid before adding rows. finishRefresh runs as soon as
                // the requests are sent, not when they answer.
                page = 1;
                getBanner();
                getHotHome();
                getData(page);
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the following page; the counter advances only once that page has loaded.
                getData(page + 1);
                // As with refresh, the footer closes right after the request is sent.
                refresh.finishLoadmore();
            }
        });
        // The first grid load uses the current value of the inherited page counter.
        getData(page);

        //轮播图
        banner.setmAutoPalyTime(3000);
        // Autoplay advances every 3000 ms, and each slide animates over 1000 ms.
        banner.setPageChangeDuration(1000);
        banner.setPageTransformer(Transformer.Default);
        // The outline is a rounded rectangle the size of the view. It only clips the drawing once
        // setClipToOutline(true) is set below, so both steps are needed.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 圆角矩形，圆角半径 60
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 60f);
            }
        });
        banner.setClipToOutline(true);

        tvRank.setOnClickListener(v -> startActivity(new Intent(getActivity(), RankActivity.class)));
        tvSuggest.setOnClickListener(v -> startActivity(new Intent(getActivity(), RadioDatingActivity.class)));
        tvSign.setOnClickListener(v -> startActivity(new Intent(getActivity(), SignUpActivity.class)));
        // The my-room shortcut first checks the real-name state on the server; getRealNameCall
        // decides where each state leads.
        tvMyRoom.setOnClickListener(v -> {
            getRealNameCall();
        });
        // Marquee and banner requests follow the grid request. The three run independently and may
        // answer in any order.
        getHotHome();
        getBanner();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class supplies the view. ButterKnife then fills the @BindView fields through
        // HotHomeFragment1_ViewBinding, and the returned Unbinder is stored for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer and autoplay are stopped before unbind, because unbind sets hotHomeVertical and
        // banner to null and they could no longer be reached.
        if (hotHomeVertical != null && hotHomeVertical.started) {
            hotHomeVertical.stopTimer();
        }
        if (banner != null) {
            banner.stopAutoPlay();
        }
        unbinder.unbind();
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // The started check keeps a running marquee from being started again when the tab
        // reappears. The null checks cover calls made after the views were unbound.
        if (hotHomeVertical != null && !hotHomeVertical.started) {
            hotHomeVertical.startTimer();}
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        if (hotHomeVertical != null && hotHomeVertical.started) {
            hotHomeVertical.stopTimer();
        }
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Requests one page of 20 recommended rooms with state 1. The parameter shadows the page
     * field. Example: with page at 3, load-more sends pageNum 4, and on code 0 page becomes 4 and
     * the new rows are appended. A request for page 1 clears newdatas first instead.
     */
    private void getData(int page) {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("state", 1);
        map.put("pageSize", 20);
        map.put("pageNum", page);
        HttpManager.getInstance().post(ApiUrls.HOME_RECOMMEND, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                HomeTuijianBean g = JSON.parseObject(string, HomeTuijianBean.class);
                if (g.getCode() == 0) {
                    HotHomeFragment1.this.page = page;
                    List<HomeItemData> data = g.getData();
                    if (page == 1) newdatas.clear();
                    newdatas.addAll(data);
                    hotAdapter1.notifyDataSetChanged();
                } else {
                    // Non-zero codes only show the server message, leaving the grid and the page
                    // counter unchanged.
                    showToast(g.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the hot-room list with type 1 and builds one marquee view per entry.
     */
    private void getHotHome() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("type", 1);
        HttpManager.getInstance().post(ApiUrls.HOT_HOME, map, new HttpCallback(getActivity()) {
            @Override
            public void success(String string) {
                HotHomeBean hotHomeBean = JSON.parseObject(string, HotHomeBean.class);
                if (hotHomeBean.getCode() == 0) {
                    List<HotHomeBean.DataBean> list = hotHomeBean.getData();
                    // Views are cleared on every response, so the new list replaces the previous
                    // views whatever page the grid is on.
                    views.clear();
                    if (list != null && list.size() > 0) {
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        for (int index = 0; index < list.size(); index++) {
                            views.add(inflateView(inflater, hotHomeVertical, list.get(index), index));
                        }
                        // removeAllViews drops the children from the previous response before
                        // setViewList receives the new list.
                        hotHomeVertical.removeAllViews();
                        hotHomeVertical.setViewList(views);
                        // Starts the marquee; startTimer also sets started for the visibility callbacks.
                        hotHomeVertical.startTimer();
                        hotHome.setVisibility(View.VISIBLE);
                    } else {
                        // A null or empty list hides the whole hot section rather than showing an
                        // empty marquee; views was already cleared above.
                        hotHome.setVisibility(View.GONE);
                    }
                } else {
                    showToast(hotHomeBean.getMsg());
                }
            }
        });
    }

    //跑马灯
    private View inflateView(LayoutInflater inflater,VerticalMarqueeLayout v, HotHomeBean.DataBean dataBean, int index) {
        // The only caller passes an inflater; this fallback handles a null one.
        if (null == inflater) {
            inflater = LayoutInflater.from(getActivity());
        }
        // The marquee is passed as parent only for layout params, and attachToRoot false keeps the
        // view from being added to it here.
        View itemView = inflater.inflate(R.layout.item_hot_hot, v, false);
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.hothomelinearlayout);
        ImageView hotHomeContentHeader = (ImageView) itemView.findViewById(R.id.hotroomimageview);
        GlideLoadUtils.getInstance().loadCircleImg(dataBean.getUserimg(), hotHomeContentHeader);
        TextView hotHomeContentTv = (TextView) itemView.findViewById(R.id.hotroomtitletv);
        hotHomeContentTv.setText(dataBean.getRoomName());
        TextView hotroomroomtype = (TextView) itemView.findViewById(R.id.hotroomroomtype);
        hotroomroomtype.setText(dataBean.getRoomLabel());
        AudioWaveView hotroomroomnum = (AudioWaveView) itemView.findViewById(R.id.hotroomroomnum);
        TextView hotroomroomnumcount = (TextView) itemView.findViewById(R.id.hotroomroomnumcount);
        // The count is turned into a String, because TextView.setText with an int would treat it
        // as a string resource id.
        hotroomroomnumcount.setText(dataBean.getLineNum()+"");
        TextView hotroomjoinroom = (TextView) itemView.findViewById(R.id.hotroomjoinroom);
        // Tapping the card body only calls startTimer on the marquee; only the join button opens a
        // room.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hotHomeVertical.startTimer();
            }
        });
        hotroomjoinroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Join opens the room by this entry's rid, captured when the view was built.
                JumpRoomUtils.updateRoomType((BaseActivity) getActivity(), dataBean.getRid());
            }
        });
        // Entries alternate between two background sets by index parity. Indexes 0, 2, 4 use the
        // plain drawables, and 1, 3, 5 use the ones ending in 1.
        if(index%2==0){
            linearLayout.setBackgroundResource(R.drawable.activitybjimageview);
            hotroomroomtype.setBackgroundResource(R.drawable.textviewborder);
            hotroomjoinroom.setBackgroundResource(R.drawable.textview_radius);
        }else {
            linearLayout.setBackgroundResource(R.drawable.activitybjimageview1);
            hotroomroomtype.setBackgroundResource(R.drawable.textviewborder1);
            hotroomjoinroom.setBackgroundResource(R.drawable.textview_radius1);
        }
        return itemView;
    }

    /**
     * Loads banner images with type 1 and rebinds the banner's data, image loader and click
     * handling on each success.
     */
    private void getBanner() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("type", 1);
        HttpManager.getInstance().post(ApiUrls.BANNER_LIST, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                BannerListBean bannerBean = JSON.parseObject(string, BannerListBean.class);
                if (bannerBean.getCode() == 0) {
                    List<BannerListBean.DataBean> data = bannerBean.getData();
                    // A null or empty list returns early, so the banner keeps whatever it showed
                    // before.
                    if (data == null || data.isEmpty()) return;
                    images.clear();
                    for (int i = 0; i < data.size(); i++) {
                        images.add(data.get(i).getImgUrl());
                    }
                    banner.setData(images, null);
                    // The loader reads images by position, which lines up with data because images
                    // was filled from data in the same order.
                    banner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            GlideLoadUtils.getInstance().loadNetWorkImg(images.get(position), (ImageView) view);
                        }
                    });
                    banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, int position) {
                            // Each click reads urlType from the entry captured from this response.
                            // Type 2 opens getUrlHtml in an external browser with ACTION_VIEW, 3
                            // opens WebActivity with url and title in the bundle, 4 opens the room
                            // by rid, and any other value does nothing.
                            switch (data.get(position).getUrlType()) {
                                case 2:
                                    //跳转外部浏览器
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(data.get(position).getUrlHtml());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    //跳转应用内WebView
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("url", data.get(position).getUrlHtml());
                                    bundle3.putString("title", data.get(position).getTitle());
                                    ActivityCollector.getActivityCollector().toOtherActivity(WebActivity.class, bundle3);
                                    break;
                                case 4:
                                    //跳转房间
                                    JumpRoomUtils.updateRoomType((BaseActivity) getActivity(), data.get(position).getRid());
                                    break;
                            }
                        }
                    });
                } else {
                    showToast(bannerBean.getMsg());
                }
            }
        });
    }

    /**
     * Looks up the user's real-name state, sending userToken as uid, before letting them into
     * their own room.
     */
    private void getRealNameCall() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("uid", userToken);
        HttpManager.getInstance().post(ApiUrls.REAL_NAME_INFO, map, new HttpCallback(this) {
            @Override
            public void success(String string) {
                GetOneBean getOneBean = JSON.parseObject(string, GetOneBean.class);
                if (getOneBean.getCode() == 0) {
                    // State 0 opens the real-name form, and 1 only shows a waiting toast. State 2
                    // enters the room id saved under Const.User.ROOMID, or an empty string if none
                    // was saved. States 3 and 4 show a failure toast and reopen the form, and any
                    // other state does nothing.
                    int state = getOneBean.getData().getState();
                    if (state == 0) {
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class);
                    } else if (state == 1) {
                        showToast("实名认证审核中，请耐心等待");
                    } else if (state == 2) {
                        String roomId = (String) SharedPreferenceUtils.get(getContext(), Const.User.ROOMID, "");
                        JumpRoomUtils.updateRoomType((BaseActivity) getContext(), roomId);
                    } else if (state == 3 || state == 4) {
                        showToast("实名认证失败，请重新填写相关信息");
                        ActivityCollector.getActivityCollector().toOtherActivity(RealnameActivity.class);
                    }
                } else {
                    showToast(getOneBean.getMsg());
                }
            }
        });
    }
}
