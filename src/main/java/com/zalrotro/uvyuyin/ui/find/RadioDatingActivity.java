/*
 * Hosts one RadioDatingOneFragment inside the rl_radiodating container and sets the page title;
 * the other lifecycle hooks are empty.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;
import com.zalrotro.uvyuyin.ui.find.fragment.RadioDatingOneFragment;

/**
 * 广播：页面里放一个 RadioDatingOneFragment
 */
public class RadioDatingActivity extends BaseActivity {

    @BindView(R.id.rl_radiodating)
    RelativeLayout rlRadiodating;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // only on a fresh start keeps a single copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rl_radiodating, new RadioDatingOneFragment())
                    .commit();
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_radio_dating);
    }

    @Override
    public void initView() {
        setTitleText("广播");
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
