/*
 * Screen whose only bound view is a FrameLayout. Its lifecycle hooks, apart from choosing the
 * layout, do nothing.
 */
package com.zalrotro.uvyuyin.ui.find;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;

public class PalActivity extends BaseActivity {

    @BindView(R.id.frame_pal)
    FrameLayout framePal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window for R.id.frame_pal, so it relies on the layout having been
        // inflated before this line.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_pal);
    }

    @Override
    public void initView() {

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
