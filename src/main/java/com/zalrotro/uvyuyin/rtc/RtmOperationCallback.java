/*
 * Shared result callback for RtmManager's login, logout, join, leave and send calls: it logs the
 * current statusText with the outcome. On a failure with error code 102 it posts a request for a
 * new RTM token for the stored uid and hands the reply to RtmTokenCallback, which logs in again.
 */
package com.zalrotro.uvyuyin.rtc;

import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.LogUtils;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.HashMap;

class RtmOperationCallback implements ResultCallback {

    private final RtmManager manager;

    RtmOperationCallback(RtmManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        LogUtils.d(manager.logTag, manager.statusText + "成功");
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.d(manager.logTag, manager.statusText + "失败" + errorInfo.getErrorDescription() + ":" + errorInfo.getErrorCode());
        // Only code 102 starts the token refresh; every other failure is just logged.
        if (errorInfo.getErrorCode() == 102) {
            //获取最新的Rtm Token
            HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
            // The uid defaults to 0 when no id is stored.
            int uid = (int) SharedPreferenceUtils.get(manager.context, "id", 0);
            map.put("uid", uid);
            HttpManager.getInstance().post(ApiUrls.userGetRtmToken, map, new RtmTokenCallback(this, manager.context, uid));
        }
    }
}
