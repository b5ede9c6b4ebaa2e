/*
 * Shows two tabbed level pages, wealth and charm, wired in initView. It looks up the pager and tab
 * layout with findViewById instead of view binding, so it needs no onCreate override.
 */
package com.zalrotro.uvyuyin.ui.mine;

import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.adapter.TabPagerAdapter;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.ui.mine.fragment.CharmFragment;
import com.zalrotro.uvyuyin.ui.mine.fragment.GradeFragment;

/**
 * 我的等级：财富等级、魅力等级两页
 */
public class GradeActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_grade);
    }

    @Override
    public void initView() {
        setTitleText("我的等级");
        ViewPager viewPager = findViewById(R.id.mViewPager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.getFragments().add(new GradeFragment());
        adapter.getTitles().add("财富等级");
        adapter.getFragments().add(new CharmFragment());
        adapter.getTitles().add("魅力等级");
        viewPager.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.mTabLayout)).setViewPager(viewPager);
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
