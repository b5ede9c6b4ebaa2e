/*
 * Adds a presenter list to BaseActivity. Each presenter registered with addToPresenterManager is
 * disposed and the list cleared in onDestroy, before the base teardown runs.
 */
package com.zalrotro.uvyuyin.base;

import android.content.Context;
import android.os.Bundle;

import com.zalrotro.uvyuyin.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间页基类：BaseActivity 的模板方法与标题栏，加上 mContext 和随页面销毁而退订的 presenter。
 */
public abstract class BaseActivity2 extends BaseActivity {

    protected Context mContext;
    private final List<BasePresenter> presenters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate because that call runs setContentView, so subclass code
        // there can already use mContext.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public void addToPresenterManager(BasePresenter presenter) {
        presenters.add(presenter);
    }

    @Override
    protected void onDestroy() {
        for (BasePresenter presenter : presenters) {
            presenter.dispose();
        }
        presenters.clear();
        super.onDestroy();
    }
}
