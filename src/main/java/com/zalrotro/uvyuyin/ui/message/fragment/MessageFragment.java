/*
 * Builds the two-tab message page: a sliding tab strip driven by a view pager whose pages are a
 * chat list and a friend list. createView supplies the layout, onCreateView lets the base class
 * produce the view and then binds the annotated fields to it, and initView fills the pager. The
 * bound fields are released again in onDestroyView.
 */
package com.zalrotro.uvyuyin.ui.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.base.BaseFragment;

import java.util.ArrayList;

/**
 * 首页的消息页：会话列表和好友两页
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.mTabLayout_message)
    SlidingTabLayout mTabLayoutMessage;
    @BindView(R.id.mViewPager_message)
    ViewPager mViewPagerMessage;
    Unbinder unbinder;

    ArrayList<Fragment> fragments;
    ArrayList<String> titles;
    TabPagerAdapter pagerAdapter;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the returned Unbinder so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        // titles and fragments are parallel lists: the title at index 0 labels the page at index
        // 0, so a new tab needs an entry in both lists in the same order.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("消息");
        fragments.add(new ChatListFragment());
        titles.add("好友");
        fragments.add(new FriendFragment());
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than added directly to the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        mViewPagerMessage.setAdapter(pagerAdapter);
        // The tab layout is attached after the adapter is set, because it reads the page count and
        // titles from the pager's adapter.
        mTabLayoutMessage.setViewPager(mViewPagerMessage);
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
        unbinder.unbind();
    }
}
