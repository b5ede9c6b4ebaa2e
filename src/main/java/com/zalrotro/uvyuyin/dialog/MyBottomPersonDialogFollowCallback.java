/*
 * Applies the result of a follow or unfollow request to the person dialog. On code 0 it flips
 * dialog.state between 1 and 2, relabels the follow button to match and shows a confirmation
 * toast. Any other code shows the server's msg instead.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import cn.sinata.xldutils.utils.Toast;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.bean.BaseBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

class MyBottomPersonDialogFollowCallback extends HttpCallback {
  final MyBottomPersonDialog dialog;

  MyBottomPersonDialogFollowCallback(MyBottomPersonDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String result) {
    BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
    if (baseBean.getCode() == 0) {
      // State 1 becomes 2 and the button shows the followed label; state 2 becomes 1 and the
      // button shows the follow label. Any other state leaves the state and the button unchanged
      // and shows no toast.
      if (dialog.state == 1) {
        dialog.state = 2;
        dialog.btnAttentionPerson.setText(R.string.tv_attentioned_person);
        Toast.create(dialog.context).show("关注成功");
      } else if (dialog.state == 2) {
        dialog.state = 1;
        dialog.btnAttentionPerson.setText(R.string.tv_attention_person);
        Toast.create(dialog.context).show("取消关注成功");
      }
    } else {
      Toast.create(dialog.context).show(baseBean.getMsg());
    }
  }
}
