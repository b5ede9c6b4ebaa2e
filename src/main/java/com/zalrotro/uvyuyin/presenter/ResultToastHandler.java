/*
 * Parses a MicPresenter2 reply as a BaseBean and shows the server's message only when the code is
 * non-zero. A successful reply is silent.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ResultToastHandler extends HttpCallback {

    final MicPresenter2 presenter;


    ResultToastHandler(MicPresenter2 presenter1, ActivityView activityView) {
        super(activityView);
        presenter = presenter1;
    }

    @Override
    public void success(String result) {
        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
        // Code 0 is the only value this check accepts as success.
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        }
    }
}
