/*
 * Hosts two tabbed pages of gift records, received first and sent second, built in initView from a
 * TabPagerAdapter and linked to the SlidingTabLayout through the ViewPager.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.ui.mine.fragment.GiftHisFragment;
import com.zalrotro.uvyuyin.ui.mine.fragment.SendOtherFragment;

/**
 * 礼物记录：收到的、送出的两页
 */
public class GiftHisActivity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_gift_his);
    }

    @Override
    public void initView() {
        setTitleText("礼物记录");
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Each fragment is added together with its title, so the two lists keep the same length
        // and order.
        adapter.getFragments().add(new GiftHisFragment());
        adapter.getTitles().add("收到的礼物");
        adapter.getFragments().add(new SendOtherFragment());
        adapter.getTitles().add("送出的礼物");
        mViewPager.setAdapter(adapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter must be set
        // before setViewPager is called.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnclick() {

    }

    @Override
    public void setResume() {

    }
}
