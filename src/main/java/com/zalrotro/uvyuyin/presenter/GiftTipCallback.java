package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import cn.sinata.xldutils.activity.ActivityView;

class GiftTipCallback extends HttpCallback {
    final int type;
    final RoomPresenter roomPresenter;

    GiftTipCallback(RoomPresenter roompresenter, ActivityView activityview, int i) {
        super(activityview);
        this.roomPresenter = roompresenter;
        this.type = i;
    }

    /**
     * A non-zero code always shows the server message. On code 0 the toast depends on type: 1 and
     * 2 each pick a fixed string resource, and any other type shows nothing.
     */
    @Override
    public void success(String s) {
        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        } else if (type == 1) {
            showToast(roomPresenter.getView().getSelfActivity().getString(R.string.tv_openjp_hint));
        } else if (type == 2) {
            showToast(roomPresenter.getView().getSelfActivity().getString(R.string.tv_disjp_hint));
        }
    }
}
