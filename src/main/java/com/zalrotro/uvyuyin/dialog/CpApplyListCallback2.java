/*
 * Receives a page of CP applications for CpApplyRecyclerDialog: it ends any running
 * pull-to-refresh, re-enables load-more on the adapter, then either passes the data to
 * bindApplyList on code 0 or toasts the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.CPApplyListBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class CpApplyListCallback2 extends HttpCallback {
  final CpApplyRecyclerDialog dialog;

  CpApplyListCallback2(CpApplyRecyclerDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String json) {
    SwipeRefreshLayout refreshLayout = dialog.mSwipeRefreshLayoutOnlines;
    // The refresh state is cleared before the code check, so the spinner also stops on error
    // replies.
    if (refreshLayout!=null&&refreshLayout.isRefreshing()) {
      dialog.mSwipeRefreshLayoutOnlines.setRefreshing(false);
      dialog.adapter.setEnableLoadMore(true);
    }
    CPApplyListBean bean=JSON.parseObject(json,CPApplyListBean.class);
    if(bean.getCode()==0){
      dialog.bindApplyList(bean.getData());
    }else{
      Toast.create(dialog.context).show(bean.getMsg());
    }
  }
}
