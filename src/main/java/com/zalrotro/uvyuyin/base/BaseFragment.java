/*
 * Fragment base that combines the shared template hooks with the same visibility tracking as the
 * library lazy fragment. Resume, pause, hint and hidden changes each feed dispatchVisible, which
 * calls back only on a change. The first-visible flag is reset in onDestroyView, so a fragment
 * whose view is rebuilt, for example in a pager, gets onFirstVisibleToUser again.
 */
package com.zalrotro.uvyuyin.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sinata.xldutils.utils.Toast;

import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

/**
 * Fragment 基类。
 * onCreateView 读取 userToken 并返回 createView(...)（子类在自己的 onCreateView 里 super 之后 ButterKnife.bind）；
 * 子类 onCreateView 返回后，onViewCreated 调用 initView()、setOnclick()；每次 onResume 调用 setResume()。
 * 懒加载：第一次对用户可见时 onFirstVisibleToUser()，之后每次重新可见 onVisibleToUser()，不可见时 onInvisibleToUser()
 * （可见 = 已 resume、未 hide、且 userVisibleHint 为真）。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前登录用户的 id
     */
    protected int userToken;
    protected int page = 1;
    private boolean isFirstVisible = true;
    private boolean isVisibleNow = false;

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initView();

    public abstract void setOnclick();

    public abstract void setResume();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on every onCreateView, so a rebuilt view picks up the currently stored login id.
        userToken = (int) SharedPreferenceUtils.get(getContext(), "id", 0);
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setOnclick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setResume runs before the visibility dispatch, so a resumed page has refreshed before
        // onFirstVisibleToUser or onVisibleToUser fires.
        setResume();
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports invisible; the next onResume works out the real state again.
        dispatchVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstVisible = true;
        isVisibleNow = false;
    }

    private void dispatchVisible(boolean visible) {
        // Equal states are dropped. For example, when resumed and visible, a repeated
        // onHiddenChanged(false) produces no second callback.
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        if (!visible) {
            onInvisibleToUser();
        } else if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisibleToUser();
        } else {
            onVisibleToUser();
        }
    }

    protected void onFirstVisibleToUser() {
    }

    protected void onVisibleToUser() {
    }

    protected void onInvisibleToUser() {
    }

    public void showToast(String msg) {
        // A detached fragment has no context, so the toast is skipped rather than passing null on.
        if (getContext() == null) {
            return;
        }
        Toast.create(getContext()).show(msg);
    }
}
