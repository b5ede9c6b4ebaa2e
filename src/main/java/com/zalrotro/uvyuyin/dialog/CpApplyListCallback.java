/*
 * Fills the my-CP area of CpApplyRecyclerDialog from the CP apply-list reply. Only the first entry
 * is shown, and its id and nickname are stored in the dialog's targetUserId and cpNickname. A
 * non-zero code shows the server message as a toast instead.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.ImageUtils;

import java.util.List;

class CpApplyListCallback extends HttpCallback {
    final CpApplyRecyclerDialog dialog;

    CpApplyListCallback(CpApplyRecyclerDialog cpApplyRecyclerDialog, Context context) {
        super(context);
        dialog = cpApplyRecyclerDialog;
    }

    @Override
    public void success(String str) {
        CPApplyListBean cPApplyListBean = JSON.parseObject(str, CPApplyListBean.class);
        if (cPApplyListBean.getCode() == 0) {
            List<CPApplyListBean.DataBean> data = cPApplyListBean.getData();
            if (data == null || data.size() == 0) {
                // 8 is View.GONE and 0 is View.VISIBLE. With a null or empty list, the CP row is
                // hidden and the hint text is shown.
                dialog.myCP.setVisibility(8);
                dialog.myCPHintTv.setVisibility(0);
                return;
            }
            CPApplyListBean.DataBean dataBean = (CPApplyListBean.DataBean) cPApplyListBean.getData().get(0);
            if (dataBean != null) {
                dialog.myCP.setVisibility(0);
                dialog.myCPHintTv.setVisibility(8);
                ImageUtils.loadUri(dialog.headView, dataBean.getImgTx());
                dialog.cpName.setText(dataBean.getNickname());
                // Sex 1 selects setShow and sex 2 deselects it; any other value leaves setShow as
                // it was.
                if (dataBean.getSex() == 1) {
                    dialog.setShow.setSelected(true);
                } else if (dataBean.getSex() == 2) {
                    dialog.setShow.setSelected(false);
                }
                dialog.targetUserId = dataBean.getId();
                dialog.cpNickname = dataBean.getNickname();
                return;
            }
            // A null first entry leaves the views and the stored fields unchanged.
            return;
        }
        Toast.create(dialog.context).show(cPApplyListBean.getMsg());
    }
}
