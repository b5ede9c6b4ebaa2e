/*
 * Builds a two-page ranking screen. A RankFragment for type 1 and one for type 2 go into a
 * TabPagerAdapter with matching titles, and the sliding tab layout is tied to the pager. The
 * remaining lifecycle hooks are empty.
 */
package com.zalrotro.uvyuyin.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.ui.home.fragment.RankFragment;

import java.util.ArrayList;

/**
 * 排行榜：财富榜（type 1）和魅力榜（type 2）两页，每页内可切换周榜/总榜。
 */
public class RankActivity extends BaseActivity {

    @BindView(R.id.mTabLayout_rank)
    SlidingTabLayout mTabLayoutRank;
    @BindView(R.id.mViewPager_rank)
    ViewPager mViewPagerRank;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_rank);
    }

    @Override
    public void initView() {
        setTitleText("排行榜");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(RankFragment.newInstance(1));
        fragments.add(RankFragment.newInstance(2));
        // Titles are matched to fragments by index, so their order must follow the fragments list.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("财富榜");
        titles.add("魅力榜");
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        adapter.setTitles(titles);
        mViewPagerRank.setAdapter(adapter);
        // Comes after setAdapter because the tab layout builds its tabs from the pager's adapter.
        mTabLayoutRank.setViewPager(mViewPagerRank);
        // Opens on the first page, which is type 1.
        mViewPagerRank.setCurrentItem(0);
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
