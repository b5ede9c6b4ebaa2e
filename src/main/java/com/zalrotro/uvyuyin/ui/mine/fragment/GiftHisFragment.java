/*
 * Shows the signed-in user's gift records as a paged, pull-to-refresh list run by PagedRowLoader.
 * initView puts userToken and the record type into the request parameters and hands them, with a
 * row mapper, to a new loader. The first time the fragment becomes visible, that loader is
 * refreshed. This means initView must have run before onFirstVisibleToUser, or loader is still
 * null. Subclasses override only getType and getInfo, which change the request and the text of
 * each row.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.mine.MineRowAdapter;
import com.zalrotro.uvyuyin.ui.mine.PagedRowLoader;

import java.util.HashMap;

/**
 * 收到的礼物：GIFT_RECORD{uid,type:1,pageNum,pageSize} → data[{img,nickname,giftName,num,ct}]（img、nickname 是对方）
 */
public class GiftHisFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;
    /**
     * Created in initView and used in onFirstVisibleToUser; it stays null until initView has run.
     */
    PagedRowLoader loader;

    /**
     * 记录类型：1 收到，2 送出
     */
    protected int getType() {
        return 1;
    }

    /**
     * Builds the description text for a row; for example, giftName "rose" and num 3 give "送给你 rose
     * x3".
     */
    protected String getInfo(String giftName, int num) {
        return "送给你 " + giftName + " x" + num;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_his, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns from createView, and the unbinder it
        // gives is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        // Both uid and type are added to the shared parameter map before the loader takes it, so
        // every page request carries them.
        params.put("uid", userToken);
        params.put("type", getType());
        loader = new PagedRowLoader(getContext(), mSwipeRefreshLayout, mRecyclerView, ApiUrls.GIFT_RECORD, params, "暂无礼物记录",
                new PagedRowLoader.RowMapper() {
                    @Override
                    public MineRowAdapter.Row map(JSONObject item) {
                        // Each row pairs the other party's uid, avatar and nickname with the
                        // getInfo text and the ct field; a missing uid or num becomes 0 through
                        // getIntValue.
                        return new MineRowAdapter.Row(item.getIntValue("uid"), item.getString("img"), item.getString("nickname"),
                                getInfo(item.getString("giftName"), item.getIntValue("num")), item.getString("ct"));
                    }
                });
    }

    @Override
    protected void onFirstVisibleToUser() {
        super.onFirstVisibleToUser();
        // Loading waits for first visibility instead of running in initView, so a fragment that is
        // never shown sends no request.
        loader.refresh();
    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base class has finished its own view
        // teardown.
        unbinder.unbind();
    }
}
