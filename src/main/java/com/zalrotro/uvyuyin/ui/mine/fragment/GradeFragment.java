/*
 * Shows the user's wealth level. The avatar and the cached level come from shared preferences at
 * once. Then, the first time the fragment is visible, a GRADE_INFO request replaces the level and
 * fills the progress bar and the text about the next level. getGradeCall is static and
 * package-visible, and it takes the target views as arguments, so other code can call it with
 * another type and unit text. Tapping the rule icon opens GradeShowActivity with type 1.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.base.BaseFragment;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.ActivityCollector;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.ImageUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

/**
 * 财富等级：GRADE_INFO{uid,type:1} → data{grade,value,nextValue}（当前值与升到下一级所需的值）
 */
public class GradeFragment extends BaseFragment {
    @BindView(R.id.iv_rule_grade)
    ImageView ivRuleGrade;
    @BindView(R.id.iv_header_grade)
    SimpleDraweeView ivHeaderGrade;
    @BindView(R.id.tv_grade_grade)
    TextView tvGradeGrade;
    @BindView(R.id.mProgress_grade)
    ProgressBar mProgressGrade;
    @BindView(R.id.tv_next_grade)
    TextView tvNextGrade;
    @BindView(R.id.iv_one_grade)
    ImageView ivOneGrade;
    @BindView(R.id.tv_one_grade)
    TextView tvOneGrade;
    @BindView(R.id.iv_two_grade)
    ImageView ivTwoGrade;
    @BindView(R.id.tv_two_grade)
    TextView tvTwoGrade;
    @BindView(R.id.iv_three_grade)
    ImageView ivThreeGrade;
    @BindView(R.id.tv_three_grade)
    TextView tvThreeGrade;
    Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grade, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        // The cached avatar and level stay on screen until the server reply arrives; if no image
        // is stored, an empty string is passed to the loader.
        ImageUtils.loadUri(ivHeaderGrade, (String) SharedPreferenceUtils.get(getContext(), Const.User.IMG, ""));
        // A stored GRADE_T of 5 shows "Lv.5"; with nothing stored, the default 0 shows "Lv.0".
        tvGradeGrade.setText("Lv." + SharedPreferenceUtils.get(getContext(), Const.User.GRADE_T, 0));
    }

    @Override
    protected void onFirstVisibleToUser() {
        super.onFirstVisibleToUser();
        // Type 1 asks for the wealth level, and "财富值" is the unit word placed in the progress
        // text.
        getGradeCall(this, 1, tvGradeGrade, mProgressGrade, tvNextGrade, "财富值");
    }

    /**
     * 查询等级进度（type 1 财富，2 魅力）并显示
     */
    static void getGradeCall(final BaseFragment fragment, int type, final TextView tvGrade, final ProgressBar progress,
                             final TextView tvNext, final String unit) {
        HashMap<String, Object> params = HttpManager.getInstance().getParams();
        // The uid is read from the "id" preference key with a default of 0; it does not come from
        // the userToken field used by the list screens.
        params.put("uid", SharedPreferenceUtils.get(fragment.getContext(), "id", 0));
        params.put("type", type);
        HttpManager.getInstance().request(ApiUrls.GRADE_INFO, params, new HttpCallback(fragment) {
            @Override
            public void success(String json) {
                JSONObject object = JSON.parseObject(json);
                // A nonzero code shows the server message and leaves the level, bar and text as
                // they were.
                if (object.getIntValue("code") != 0) {
                    showToast(object.getString("msg"));
                    return;
                }
                // The reply can arrive after the fragment's view is destroyed and its bindings
                // released, so nothing is written to the views in that case.
                if (fragment.getView() == null) {
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                // Both values are read as long, and they are cast to int only because ProgressBar
                // takes int limits.
                long value = data.getLongValue("value");
                long nextValue = data.getLongValue("nextValue");
                tvGrade.setText("Lv." + data.getIntValue("grade"));
                // When the next threshold is above the current value, the bar shows value out of
                // nextValue; for example, value 300 and nextValue 1000 give a bar at 300/1000 and
                // the text "还需 700". Any other case, including a missing nextValue read as 0,
                // takes the top-level branch.
                if (nextValue > value) {
                    progress.setMax((int) nextValue);
                    progress.setProgress((int) value);
                    tvNext.setText("当前" + unit + " " + value + "，距离下一等级还需 " + (nextValue - value));
                } else {
                    // Setting max and progress both to 1 draws a full bar without using any value
                    // from the reply.
                    progress.setMax(1);
                    progress.setProgress(1);
                    tvNext.setText("当前" + unit + " " + value + "，已是最高等级");
                }
            }
        });
    }

    @OnClick(R.id.iv_rule_grade)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Type 1 makes GradeShowActivity show the wealth rules and not the charm rules.
        bundle.putInt("type", 1);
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
        unbinder.unbind();
    }
}
