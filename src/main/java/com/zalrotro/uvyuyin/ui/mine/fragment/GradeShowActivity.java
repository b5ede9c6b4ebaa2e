/*
 * Shows the rules for the wealth or charm level, chosen by the "type" extra. The choice sets the
 * title, the heading and an HTML string resource that a WebView renders. The second heading and
 * the list are hidden, so only the rule text appears.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseActivity;

/**
 * 等级说明："type" 1 财富等级，2 魅力等级
 */
public class GradeShowActivity extends BaseActivity {
    @BindView(R.id.mWebview_gradeshow)
    WebView mWebviewGradeshow;
    @BindView(R.id.mRecyclerView_gradeshow)
    RecyclerView mRecyclerViewGradeshow;
    @BindView(R.id.tv_showone_gradeshow)
    TextView tvShowoneGradeshow;
    @BindView(R.id.tv_showtwo_gradeshow)
    TextView tvShowtwoGradeshow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the declared fields to the views in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_grade_show);
    }

    @Override
    public void initView() {
        // Only type 2 selects charm; any other value, including the default 1 when the extra is
        // missing, shows the wealth rules.
        boolean charm = getBundleInt("type", 1) == 2;
        setTitleText(charm ? "魅力等级说明" : "财富等级说明");
        tvShowoneGradeshow.setText(charm ? "如何提升魅力等级" : "如何提升财富等级");
        String rule = getString(charm ? R.string.rule_charm_gradeshow : R.string.rule_wealth_gradeshow);
        // With a null base URL, the resource string is rendered directly as HTML text decoded as
        // UTF-8.
        mWebviewGradeshow.loadDataWithBaseURL(null, rule, "text/html", "utf-8", null);
        // The second heading and the list have no content here, so they are removed from the
        // layout entirely.
        tvShowtwoGradeshow.setVisibility(View.GONE);
        mRecyclerViewGradeshow.setVisibility(View.GONE);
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
