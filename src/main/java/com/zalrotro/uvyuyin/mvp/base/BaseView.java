package com.zalrotro.uvyuyin.mvp.base;

import cn.sinata.xldutils.activity.ActivityView;

/**
 * Mvp实现中的view基类: the screen a presenter talks back to.
 */
public interface BaseView {
    ActivityView getSelfActivity();

    void onError(int code, String msg);
}
