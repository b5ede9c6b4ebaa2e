/*
 * Handles the reply to a title purchase: on code 0 it saves the returned gold balance to shared
 * preferences, refreshes the dialog's view and shows a success hint; any other code toasts the
 * server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.BuyTitleShowInfoBean;
import com.zalrotro.uvyuyin.bean.BuyTitleSuccessBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

class BuyTitleCallback extends HttpCallback {
  final BuyTitleDialog dialog;

  final String titleName;

  final int position;

  BuyTitleCallback(BuyTitleDialog dialog, Context context, String titleName, int position) {
    super(context);
    this.dialog = dialog;
    this.titleName = titleName;
    this.position = position;
  }

  @Override
  public void success(String json) {
    BuyTitleSuccessBean bean=JSON.parseObject(json,BuyTitleSuccessBean.class);
    if(bean.getCode()==0){
      SharedPreferenceUtils.put(dialog.getContext(), Const.User.GOLD, (int)bean.getData().getGlod());
      dialog.refreshListener.refreshView();
      // position indexes dialog.dayList, whose items are cast to DayBean, so that list must still
      // hold the same entry at this index when the reply arrives.
      dialog.showSuccessHint(titleName, ((BuyTitleShowInfoBean.DataBean.DayBean) dialog.dayList.get(position)).getContent());
    }else{
      showToast(bean.getMsg());
    }
  }
}
