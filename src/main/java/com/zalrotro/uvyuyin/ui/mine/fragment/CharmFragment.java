/*
 * Shows the charm level page. The avatar and level text come from saved preferences first; then,
 * the first time the fragment becomes visible, GradeFragment.getGradeCall gets type 2 along with
 * the grade, progress and next-level views to fill. The rule icon opens GradeShowActivity with
 * type 2.
 */
package com.zalrotro.uvyuyin.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

/**
 * 魅力等级：GRADE_INFO{uid,type:2}，显示同财富等级
 */
public class CharmFragment extends BaseFragment {
    @BindView(R.id.iv_rule_charm)
    ImageView ivRuleCharm;
    @BindView(R.id.iv_header_charm)
    SimpleDraweeView ivHeaderCharm;
    @BindView(R.id.tv_grade_charm)
    TextView tvGradeCharm;
    @BindView(R.id.mProgress_charm)
    ProgressBar mProgressCharm;
    @BindView(R.id.tv_next_charm)
    TextView tvNextCharm;
    @BindView(R.id.iv_three_grade)
    ImageView ivThreeGrade;
    @BindView(R.id.tv_three_grade)
    TextView tvThreeGrade;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds it.
     */
    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charm, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound against the view the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        ImageUtils.loadUri(ivHeaderCharm, (String) SharedPreferenceUtils.get(getContext(), Const.User.IMG, ""));
        // The cached CharmGrade is shown before any request runs, with a default of 0 that shows
        // as "Lv.0".
        tvGradeCharm.setText("Lv." + SharedPreferenceUtils.get(getContext(), Const.User.CharmGrade, 0));
    }

    @Override
    protected void onFirstVisibleToUser() {
        super.onFirstVisibleToUser();
        // The grade request is tied to first visibility, not to view creation.
        GradeFragment.getGradeCall(this, 2, tvGradeCharm, mProgressCharm, tvNextCharm, "魅力值");
    }

    @OnClick(R.id.iv_rule_charm)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Same type 2 as the grade request.
        bundle.putInt("type", 2);
        ActivityCollector.getActivityCollector().toOtherActivity(GradeShowActivity.class, bundle);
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
        // Unbinding after the view is destroyed sets the bound fields to null so they no longer
        // point at the destroyed view.
        unbinder.unbind();
    }
}
