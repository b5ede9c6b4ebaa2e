/*
 * Handles each lottery draw reply for MyWinningPrizesDialog. On success it spends one stored key,
 * saves the new gold, appends the prizes and scrolls to them, and, unless paused, posts
 * dismissRunnable after 500 ms.
 */
package com.zalrotro.uvyuyin.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.uikit.common.component.video.util.LogUtil;
import com.zalrotro.uvyuyin.bean.TurntableGiftBean;
import com.zalrotro.uvyuyin.net.HttpCallback;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.List;

class LotteryCallback extends HttpCallback {
    final MyWinningPrizesDialog dialog;

    LotteryCallback(MyWinningPrizesDialog myWinningPrizesDialog, Context context) {
        super(context);
        this.dialog = myWinningPrizesDialog;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void success(String str) {
        LogUtil.e(str);
        TurntableGiftBean bean = (TurntableGiftBean) JSON.parseObject(str, TurntableGiftBean.class);
        if (bean.getCode() == 0) {
            // The key count is read from shared preferences (default 0) and reduced by one; for
            // example, 3 stored keys show "钥匙 2" and save 2.
            int num = ((Integer) SharedPreferenceUtils.get(dialog.context, Const.User.APPKEYNUM, 0)).intValue() - 1;
            if (num == 0) {
                dialog.tv_key_num.setText("钥匙 0");
            } else {
                dialog.tv_key_num.setText("钥匙 " + num);
            }
            SharedPreferenceUtils.put(dialog.context, Const.User.APPKEYNUM, Integer.valueOf(num));
            // Gold is taken from the reply's user data, not computed locally.
            SharedPreferenceUtils.put(dialog.context, Const.User.GOLD, bean.getData().getUser().getGold());
            List<TurntableGiftBean.DataBean.LotteryBean> prize = bean.getData().getLottery();
            dialog.listener.onPrizeSelected(num);
            dialog.prizes.addAll(prize);
            dialog.prizeAdapter.notifyDataSetChanged();
            // Scrolls to the last item so the newest prize is visible.
            dialog.recyclerView.smoothScrollToPosition(dialog.prizeAdapter.getItemCount() - 1);
            // dismissed also serves as the pause flag that PrizePauseClickListener toggles; while
            // it is set, nothing is posted.
            if (!dialog.dismissed) {
                MyWinningPrizesDialog.handler.postDelayed(dialog.dismissRunnable, 500);
            }
        } else {
            // On failure the loop is put into the paused state: the button reads continue, the key
            // count shows 0, and the listener receives 0.
            dialog.dismissed = true;
            dialog.tvMore.setText("继续");
            dialog.tv_key_num.setText("钥匙 0");
            dialog.listener.onPrizeSelected(0);
            showToast(bean.getMsg());
        }
    }
}
