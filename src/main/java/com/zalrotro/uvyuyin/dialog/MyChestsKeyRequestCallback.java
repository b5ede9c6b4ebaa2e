/*
 * Handles the reply to a chest-opening request. It parses a TurntableGiftBean and closes the
 * progress dialog. On code 0 it lowers the cached key count, stores the server's gold, refreshes
 * both labels, passes the prize list to showWinningPrizes and dismisses the chest dialog. Any
 * other code shows the server message as a toast.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.uikit.common.component.video.util.LogUtil;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.List;

class MyChestsKeyRequestCallback extends HttpCallback {
  final MyChestsDialog1 dialog;
  final int chestCount;

  MyChestsKeyRequestCallback(MyChestsDialog1 dialog, Context context, int chestCount) {
    super(context);
    this.dialog = dialog;
    this.chestCount = chestCount;
  }

  @SuppressLint({"SetTextI18n"})
  @Override
  public void success(String result) {
    LogUtil.e(result);
    TurntableGiftBean turntableGiftBean = JSON.parseObject(result, TurntableGiftBean.class);
    // The progress dialog closes before the code is checked, so it goes away on success and on
    // error alike.
    dialog.progressDialog.dismissDialog();
    if (turntableGiftBean.getCode() == 0) {
      // The stored key count is lowered by the chests opened and written back; for example, 12 becomes 2 after ten.
      int keyNum = (int) SharedPreferenceUtils.get(dialog.context, Const.User.APPKEYNUM, 0);
      keyNum -= chestCount;
      if (keyNum == 0) {
        dialog.keyNum.setText("钥匙 0");
      } else {
        dialog.keyNum.setText("钥匙 " + keyNum);
      }
      SharedPreferenceUtils.put(dialog.context, Const.User.APPKEYNUM, keyNum);
      // The server's gold replaces the cached value, which MyChestsBuyClickListener reads for its
      // next balance check.
      SharedPreferenceUtils.put(dialog.context, Const.User.GOLD, turntableGiftBean.getData().getUser().
          getGold());
      dialog.tvGoldChests.setText(turntableGiftBean.getData().getUser().getGold() +
          dialog.context.getString(R.string.tv_you));
      List<TurntableGiftBean.DataBean.LotteryBean> giftList = turntableGiftBean.getData().getLottery();
      // Prizes are shown before this dialog is dismissed.
      dialog.showWinningPrizes(giftList, true);
      dialog.dismiss();
    } else {
      showToast(turntableGiftBean.getMsg());
    }
  }
}
