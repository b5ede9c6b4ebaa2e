/*
 * Parses a reply to a VoiceRoomPresenter request as a BaseBean and shows the server message only
 * when the code is nonzero.
 */
package com.zalrotro.uvyuyin.presenter;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import cn.sinata.xldutils.activity.ActivityView;

class ResultToastCallback extends HttpCallback {

    final VoiceRoomPresenter owner;

    ResultToastCallback(VoiceRoomPresenter voiceRoomPresenter, ActivityView activityView) {
        super(activityView);
        this.owner = voiceRoomPresenter;
    }

    @Override
    public void success(String response) {

        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
        // A code 0 reply ends silently, with no view callback and no toast.
        if (baseBean.getCode() != 0) {
            showToast(baseBean.getMsg());
        }
    }
}
