/*
 * Parses the server reply into a BaseBean and shows its message as a toast only when the code is
 * nonzero. A code of 0 gives the user no feedback at all.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class ManagerToastCallback extends HttpCallback {

    final RoomPresenter presenter;
    ManagerToastCallback(RoomPresenter roomPresenter, ActivityView view) {
        super(view);
        this.presenter = roomPresenter;
    }

    @Override
    public void success(String result) {
        BaseBean bean= JSON.parseObject(result,BaseBean.class);
        if (bean.getCode()!=0){
            showToast(bean.getMsg());
        }
    }
}
