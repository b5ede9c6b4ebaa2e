/*
 * Shows a ranking screen: a podium of up to three top entries above a scrolling list of the
 * remaining entries, both filled from one DEACON_RANKING request. On first visibility,
 * onFirstVisibleToUser reads type and deaconID from the arguments that newInstance stored, builds
 * the list adapter, calls getData, and wires pull-to-refresh to call getData again. getData
 * refills the shared mList in place and sets up the podium views in one of four branches, chosen
 * by how many top entries came back (none, one, two, or three and more). The type field decides
 * what every click does: 1 opens MyDeaconActivity for a guild id, and 2 opens a
 * MyBottomPersonDialog for a user id. All clicks share the myBottomPersonDialog field, and a
 * showing dialog is dismissed before a new one replaces it.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sinata.xldutils.fragment.BaseLazyFragment;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.DeaconRankingBean;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.dialog.MyBottomPersonDialog;
import com.zalrotro.uvyuyin.ui.mine.deacon.MyDeaconActivity;
import com.zalrotro.uvyuyin.ui.mine.deacon.adapter.DeaconRankingRecyclerAdapter;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.GlideLoadUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Must be created through newInstance, because onFirstVisibleToUser reads type and deaconID from
 * the arguments Bundle. All views below are bound by ButterKnife in onCreateView.
 */
public class DeaconRankingFragment extends BaseLazyFragment {

    /**
     * tvOffset1 and tvOffset2 show the yuml values of the second and third top entries. tvAccount1
     * shows the first entry's yuml, and tvAccount2 and tvAccount3 show the second and third guild
     * ids.
     */
    @BindView(R.id.tv_offset_1)
    TextView tvOffset1;
    @BindView(R.id.tv_offset_2)
    TextView tvOffset2;
    @BindView(R.id.tv_account_1)
    TextView tvAccount1;
    @BindView(R.id.tv_account_2)
    TextView tvAccount2;
    @BindView(R.id.tv_account_3)
    TextView tvAccount3;
    @BindView(R.id.tv_champion)
    TextView tvChampion;
    @BindView(R.id.tv_2nd)
    TextView tv2nd;
    @BindView(R.id.tv_3rd)
    TextView tv3rd;
    @BindView(R.id.iv_champion)
    SimpleDraweeView ivChampion;
    @BindView(R.id.iv_2nd)
    SimpleDraweeView iv2nd;
    @BindView(R.id.iv_3rd)
    SimpleDraweeView iv3rd;
    @BindView(R.id.msmartrefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * tvYuml shows the first entry's guild id. The deaconGrald images receive each podium entry's
     * grade image. The allYuml views are only shown or hidden here; their text is never set in
     * this class.
     */
    @BindView(R.id.tv_yuml)
    TextView tvYuml;
    @BindView(R.id.deacon_grald)
    ImageView deaconGrald;
    @BindView(R.id.tv_allyuml)
    TextView allYuml;

    @BindView(R.id.deacon_grald2)
    ImageView deaconGrald2;
    @BindView(R.id.tv_allyuml2)
    TextView allYuml2;
    @BindView(R.id.deacon_grald3)
    ImageView deaconGrald3;
    @BindView(R.id.tv_allyuml3)
    TextView allYuml3;



    /**
     * Created in initRecyclerView, which must run before getData, because the success callback
     * calls notifyDataSetChanged on it.
     */
    private DeaconRankingRecyclerAdapter deaconRankingRecyclerAdapter;
    /**
     * This same instance is handed to the adapter in initRecyclerView. getData clears and refills
     * it rather than assigning a new list, so the adapter keeps reading the current rows.
     */
    private List<DeaconRankingBean.DataBean.SlistBean> mList = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Sent as the "type" request parameter, and read again at each click: 1 means open the guild
     * page, 2 means show the person dialog, and any other value makes clicks do nothing.
     */
    private int type;
    /**
     * Optional filter, sent as "gid" only when it is non-empty.
     */
    private String deaconID;

    /**
     * One dialog reference shared by the podium clicks and the list row clicks, so opening a new
     * profile first dismisses the one still showing.
     */
    private MyBottomPersonDialog myBottomPersonDialog;

    /**
     * Builds the request from HttpManager's base parameter map plus type and the optional gid. On
     * a success code it refills mList, redraws the podium for the number of top entries, and
     * refreshes the list.
     */
    private void getData() {
        HashMap<String, Object> map = HttpManager.getInstance().getParams();
        map.put("type", type);
        // TextUtils.isEmpty is true for both null and "", so gid is left out of the request in
        // either case.
        if (!TextUtils.isEmpty(deaconID)) {
            map.put("gid", deaconID);
        }
        // The callback is built with this fragment. Only success is handled here; a body with a
        // non-zero code ends in a toast instead of a redraw.
        HttpManager.getInstance().request(ApiUrls.DEACON_RANKING, map, new HttpCallback(this) {
            @Override
            public void success(String data) {
                // A code of 0 marks success; any other code skips all view updates and shows the
                // server's msg.
                DeaconRankingBean bean = JSON.parseObject(data, DeaconRankingBean.class);
                if (bean.getCode() == 0) {
                    DeaconRankingBean.DataBean djlistDataBean = bean.getData();
                    // Declared final so the click listeners below can capture it; each listener
                    // indexes into this list when the click happens, not when the listener is set.
                    final List<DeaconRankingBean.DataBean.GulidListBean> dateTopStatusBeans = djlistDataBean.getGulidList();
                    // Clearing before addAll makes a refresh replace the rows instead of
                    // appending. For example, 5 rows followed by a refresh that returns 4 leaves 4
                    // rows, not 9.
                    mList.clear();
                    mList.addAll(djlistDataBean.getSlist());

                    // With no top entries, every podium image, value and grade view is set
                    // INVISIBLE, which keeps its layout space, and the three name slots get
                    // placeholder text.
                    if (dateTopStatusBeans.isEmpty()) {
                        ivChampion.setVisibility(View.INVISIBLE);
                        iv2nd.setVisibility(View.INVISIBLE);
                        iv3rd.setVisibility(View.INVISIBLE);

                        tvChampion.setText("暂无");
                        tv2nd.setText("暂无");
                        tv3rd.setText("暂无");
                        tvOffset1.setVisibility(View.INVISIBLE);
                        tvOffset2.setVisibility(View.INVISIBLE);
                        tvAccount1.setVisibility(View.INVISIBLE);
                        tvAccount2.setVisibility(View.INVISIBLE);

                        tvYuml.setVisibility(View.INVISIBLE);
                        deaconGrald.setVisibility(View.INVISIBLE);
                        allYuml.setVisibility(View.INVISIBLE);

                        deaconGrald2.setVisibility(View.INVISIBLE);
                        allYuml2.setVisibility(View.INVISIBLE);
                        deaconGrald3.setVisibility(View.INVISIBLE);
                        allYuml3.setVisibility(View.INVISIBLE);
                        tvAccount3.setVisibility(View.INVISIBLE);
                    } else if (dateTopStatusBeans.size() == 1) {
                        //第一名
                        ivChampion.setVisibility(View.VISIBLE);
                        // One top entry: only the first slot gets an avatar, name, guild id, yuml
                        // and grade image; the second and third slots are hidden or get the
                        // placeholder text.
                        ivChampion.setImageURI(dateTopStatusBeans.get(0).getImg());
                        //第二名
                        iv2nd.setVisibility(View.INVISIBLE);
                        //第三名
                        iv3rd.setVisibility(View.INVISIBLE);
                        //第一名昵称
                        tvChampion.setText(dateTopStatusBeans.get(0).getName());
                        tv2nd.setText("暂无");
                        tv3rd.setText("暂无");
                        tvOffset1.setVisibility(View.INVISIBLE);
                        tvOffset2.setVisibility(View.INVISIBLE);
                        tvAccount1.setVisibility(View.VISIBLE);

                        tvYuml.setVisibility(View.VISIBLE);
                        // Shows the first entry's guild id with an "ID: " prefix; for example, a
                        // guild id of 88 shows "ID: 88".
                        tvYuml.setText("ID: "+dateTopStatusBeans.get(0).getGuild_id());
                        deaconGrald.setVisibility(View.VISIBLE);
                        allYuml.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(dateTopStatusBeans.get(0).getGrade_img(),deaconGrald);

                        deaconGrald2.setVisibility(View.INVISIBLE);
                        allYuml2.setVisibility(View.INVISIBLE);
                        deaconGrald3.setVisibility(View.INVISIBLE);
                        allYuml3.setVisibility(View.INVISIBLE);

                        // The first entry's yuml goes into tvAccount1, while tvOffset1 and
                        // tvOffset2 stay hidden in this branch.
                        tvAccount1.setText(dateTopStatusBeans.get(0).getYuml());

                        //第二名公会id
                        tvAccount2.setVisibility(View.INVISIBLE);
                        //第三名公会id
                        tvAccount3.setVisibility(View.INVISIBLE);

                        //第一名点击事件
                        ivChampion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看公会
                                if (type == 1) {
                                    // Type 1: the guild id is turned into a string by
                                    // concatenating it with "" and passed under the same
                                    // "deaconID" key that newInstance uses, then MyDeaconActivity
                                    // is opened.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("deaconID", "" + dateTopStatusBeans.get(0).getGuild_id());
                                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                                }else if (type == 2){//点击查看个人信息
                                    // The current user's id comes from shared preferences, with 0
                                    // when none is stored. The other user's uid string goes
                                    // through Integer.parseInt, which throws NumberFormatException
                                    // if the uid is not numeric.
                                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                                    String otherId=dateTopStatusBeans.get(0).getUid();
                                    // Dismissing the showing dialog before the field is reassigned
                                    // keeps the old dialog from staying open once this fragment no
                                    // longer holds a reference to it.
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                                    myBottomPersonDialog.show();
                                }
                            }
                        });

                    } else if (dateTopStatusBeans.size() == 2) {
                        //第一名
                        ivChampion.setVisibility(View.VISIBLE);
                        // Two top entries: the first and second slots are filled, and the third
                        // slot is hidden or gets the placeholder text.
                        ivChampion.setImageURI(dateTopStatusBeans.get(0).getImg());
                        //第二名
                        iv2nd.setVisibility(View.VISIBLE);
                        iv2nd.setImageURI(dateTopStatusBeans.get(1).getImg());
                        //第三名
                        iv3rd.setVisibility(View.INVISIBLE);
                        //第一名昵称
                        tvChampion.setText(dateTopStatusBeans.get(0).getName());
                        //第二名昵称
                        tv2nd.setText(dateTopStatusBeans.get(1).getName());
                        tv3rd.setText("暂无");
                        tvOffset1.setVisibility(View.VISIBLE);
                        // tvOffset1 carries the second entry's yuml, which matches how the
                        // three-entry branch fills it.
                        tvOffset1.setText(dateTopStatusBeans.get(1).getYuml());
                        tvOffset2.setVisibility(View.INVISIBLE);
                        tvAccount1.setVisibility(View.VISIBLE);

                        tvYuml.setVisibility(View.VISIBLE);
                        tvYuml.setText("ID: "+dateTopStatusBeans.get(0).getGuild_id());
                        deaconGrald.setVisibility(View.VISIBLE);
                        allYuml.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(dateTopStatusBeans.get(0).getGrade_img(),deaconGrald);

                        deaconGrald2.setVisibility(View.VISIBLE);
                        allYuml2.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(dateTopStatusBeans.get(1).getGrade_img(),deaconGrald2);

                        deaconGrald3.setVisibility(View.INVISIBLE);
                        allYuml3.setVisibility(View.INVISIBLE);

                        tvAccount1.setText(dateTopStatusBeans.get(0).getYuml());
                        //第二名公会编号
                        tvAccount2.setVisibility(View.VISIBLE);
                        // This branch writes the second guild id as "ID:  " plus the id, so an id
                        // of 7 shows "ID:  7". The three-entry branch writes " ID:7".
                        tvAccount2.setText("ID:  " + dateTopStatusBeans.get(1).getGuild_id());
                        tvAccount3.setVisibility(View.INVISIBLE);
                        //第一名点击事件
                        ivChampion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看公会
                                if (type == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("deaconID", "" + dateTopStatusBeans.get(0).getGuild_id());
                                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                                }else if (type == 2){//点击查看个人信息
                                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                                    String otherId=dateTopStatusBeans.get(0).getUid();
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                                    myBottomPersonDialog.show();
                                }
                            }
                        });
                        //第二名点击事件
                        iv2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看公会
                                if (type == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("deaconID", "" + dateTopStatusBeans.get(1).getGuild_id());
                                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                                }else if (type == 2){//点击查看个人信息
                                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                                    String otherId=dateTopStatusBeans.get(1).getUid();
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                                    myBottomPersonDialog.show();
                                }
                            }
                        });
                    } else {
                        // Three or more top entries: only indexes 0, 1 and 2 are shown, and any
                        // further top entries are not displayed. The scrolling list is filled from
                        // slist, not from these entries.
                        ivChampion.setVisibility(View.VISIBLE);
                        iv2nd.setVisibility(View.VISIBLE);
                        iv3rd.setVisibility(View.VISIBLE);

                        //第一名
                        ivChampion.setImageURI(dateTopStatusBeans.get(0).getImg());
                        //第二名
                        iv2nd.setImageURI(dateTopStatusBeans.get(1).getImg());
                        //第三名
                        iv3rd.setImageURI(dateTopStatusBeans.get(2).getImg());
                        //第一名昵称
                        tvChampion.setText(dateTopStatusBeans.get(0).getName());
                        //第二名昵称
                        tv2nd.setText(dateTopStatusBeans.get(1).getName());
                        //第三名昵称
                        tv3rd.setText(dateTopStatusBeans.get(2).getName());
                        tvOffset1.setVisibility(View.VISIBLE);
                        // The second and third entries' yuml values go into tvOffset1 and
                        // tvOffset2, and the first entry's yuml goes into tvAccount1.
                        tvOffset1.setText(dateTopStatusBeans.get(1).getYuml());
                        tvOffset2.setVisibility(View.VISIBLE);
                        tvOffset2.setText(dateTopStatusBeans.get(2).getYuml());


                        tvAccount1.setVisibility(View.VISIBLE);

                        tvYuml.setVisibility(View.VISIBLE);
                        tvYuml.setText("ID: "+dateTopStatusBeans.get(0).getGuild_id());
                        deaconGrald.setVisibility(View.VISIBLE);
                        allYuml.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(dateTopStatusBeans.get(0).getGrade_img(),deaconGrald);

                        deaconGrald2.setVisibility(View.VISIBLE);
                        allYuml2.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(dateTopStatusBeans.get(1).getGrade_img(),deaconGrald2);

                        deaconGrald3.setVisibility(View.VISIBLE);
                        allYuml3.setVisibility(View.VISIBLE);
                        GlideLoadUtils.getInstance().loadNetWorkImgNoCache(dateTopStatusBeans.get(2).getGrade_img(),deaconGrald3);


                        tvAccount1.setText(dateTopStatusBeans.get(0).getYuml());
                        //第二名帐号
                        tvAccount2.setVisibility(View.VISIBLE);
                        // The second and third guild ids are prefixed with " ID:", so an id of 12
                        // shows " ID:12".
                        tvAccount2.setText(" ID:" + dateTopStatusBeans.get(1).getGuild_id());
                        //第三名帐号
                        tvAccount3.setVisibility(View.VISIBLE);
                        tvAccount3.setText(" ID:" + dateTopStatusBeans.get(2).getGuild_id());
                        //第一名点击事件
                        ivChampion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看公会
                                if (type == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("deaconID", "" + dateTopStatusBeans.get(0).getGuild_id());
                                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                                }else if (type == 2){//点击查看个人信息
                                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                                    String otherId=dateTopStatusBeans.get(0).getUid();
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                                    myBottomPersonDialog.show();
                                }
                            }
                        });
                        //第二名点击事件
                        iv2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看公会
                                if (type == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("deaconID", "" + dateTopStatusBeans.get(1).getGuild_id());
                                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                                }else if (type == 2){//点击查看个人信息
                                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                                    String otherId=dateTopStatusBeans.get(1).getUid();
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                                    myBottomPersonDialog.show();
                                }
                            }
                        });
                        //第三名点击事件
                        iv3rd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //点击查看公会
                                if (type == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("deaconID", "" + dateTopStatusBeans.get(2).getGuild_id());
                                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                                }else if (type == 2){//点击查看个人信息
                                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                                    String otherId=dateTopStatusBeans.get(2).getUid();
                                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                                        myBottomPersonDialog.dismiss();
                                    }
                                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                                    myBottomPersonDialog.show();
                                }
                            }
                        });
                    }

                    // Runs after every podium branch, once mList has been refilled, so the list
                    // redraws with the new rows or falls back to the empty view.
                    deaconRankingRecyclerAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code leaves the earlier podium and list unchanged and only shows
                    // the server's message.
                    showToast(bean.getMsg());
                }
            }
        });
    }


    /*
     * 初始化recyclerview
     * */
    private void initRecyclerView() {
        // Each list row uses the item_deacon_ranking layout.
        deaconRankingRecyclerAdapter = new DeaconRankingRecyclerAdapter(R.layout.item_deacon_ranking);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(deaconRankingRecyclerAdapter);
        // Passes the field list itself, so later refills of mList in getData show up after
        // notifyDataSetChanged.
        deaconRankingRecyclerAdapter.setNewData(mList);
        deaconRankingRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data; such a click is
                // ignored.
                DeaconRankingBean.DataBean.SlistBean item = (DeaconRankingBean.DataBean.SlistBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                //点击查看公会
                if (type == 1) {
                    // Row clicks follow the same type rules as the podium: type 1 opens the guild
                    // page with the row's guild id, and type 2 opens the person dialog with the
                    // row's uid.
                    Bundle bundle = new Bundle();
                    bundle.putString("deaconID", "" + item.getGuild_id());
                    ActivityCollector.getActivityCollector().toOtherActivity(MyDeaconActivity.class, bundle);
                }else if (type == 2){//点击查看个人信息
                    // The same rules as the podium clicks apply: the current id defaults to 0, and
                    // the uid must parse as an int.
                    int myid=(int) SharedPreferenceUtils.get(context,"id",0);
                    String otherId=item.getUid();
                    if (myBottomPersonDialog != null && myBottomPersonDialog.isShowing()) {
                        myBottomPersonDialog.dismiss();
                    }
                    myBottomPersonDialog = new MyBottomPersonDialog(context,myid,Integer.parseInt(otherId));
                    myBottomPersonDialog.show();
                }
            }
        });

        // The empty view is inflated without a parent. Its image is hidden and only the text is
        // shown, and the adapter displays it whenever mList has no rows.
        View view = View.inflate(getContext(), R.layout.layout_nodata, null);
        ImageView ivNoData = view.findViewById(R.id.iv_nodata);
        TextView tvNoData = view.findViewById(R.id.tv_nodata);
        ivNoData.setVisibility(View.GONE);
        tvNoData.setText("暂无数据");
        deaconRankingRecyclerAdapter.setEmptyView(view);
    }


    /**
     * Stores type and deaconID in the arguments; deaconID may be null, and getData then sends no
     * gid.
     */
    public static DeaconRankingFragment newInstance(int type, String deaconID) {
        DeaconRankingFragment deaconRankingFragment = new DeaconRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("deaconID", deaconID);
        deaconRankingFragment.setArguments(bundle);
        return deaconRankingFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view; binding runs on that view so every @BindView field is
        // set before onFirstVisibleToUser uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Left empty: loading happens only on first visibility, and later visibility changes do not
     * reload.
     */
    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    @Override
    protected void onFirstVisibleToUser() {
        // Reads the values stored by newInstance; getArguments must not be null here.
        type = getArguments().getInt("type");
        deaconID = getArguments().getString("deaconID");

        // initRecyclerView has to run before getData so that the adapter exists when the response
        // arrives.
        initRecyclerView();
        getData();

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives, because getData gives no completion callback.
                getData();
                mRefresh.finishRefresh();
            }
        });

        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // There is no paging: every row comes from the one ranking request, so load-more
                // only closes its indicator.
                mRefresh.finishLoadmore();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout that holds the podium views, the refresh layout and the RecyclerView bound above.
        return R.layout.fragment_deacon_ranking;
    }
}
