/*
 * Handles the reply to a CP availability query for IsBlindCpDialog. On a zero code it branches on
 * data.state, and only state 0 goes on to requestCpUpdate.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.SelectIsHaveCpBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class CpStateCallback extends HttpCallback {
    final IsBlindCpDialog dialog;

    CpStateCallback(IsBlindCpDialog isBlindCpDialog, Context context) {
        super(context);
        this.dialog = isBlindCpDialog;
    }

    @Override
    public void success(String str) {
        SelectIsHaveCpBean res = (SelectIsHaveCpBean) JSON.parseObject(str, SelectIsHaveCpBean.class);
        if (res.getCode() == 0) {
            switch (res.getData().getState()) {
                // State 0 sets the dialog's state to 1 and requests the update; states 1 to 3 show
                // hints (already a CP, you already have one, the other side has one); unknown
                // states do nothing.
                case 0:
                    dialog.state = 1;
                    dialog.requestCpUpdate();
                    return;
                case 1:
                    dialog.showHintDialog("你们已经是CP了！");
                    return;
                case 2:
                    dialog.showHintDialog("您已有CP了,不能再跟其他人结为Cp！");
                    return;
                case 3:
                    dialog.showHintDialog("对方已有CP了,您还是找其他的单身狗吧！");
                    return;
                default:
                    return;
            }
        }
        // Only reached on a non-zero code, because every switch branch returns.
        Toast.create(dialog.context).show(res.getMsg());
    }
}
