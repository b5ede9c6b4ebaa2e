/*
 * Converts the gifts returned by a gift-get request into GiftBean.DataBean entries and hands them
 * to MyGiftDialog1.showGifts, so received gifts go through the same method as the regular gift
 * list; a nonzero code toasts the server message.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrotro.uvyuyin.bean.GiftBean;
import com.zalrotro.uvyuyin.bean.GiftGetBean;
import com.zalrotro.uvyuyin.net.HttpCallback;

import java.util.ArrayList;
import java.util.List;

class GiftGetCallback2 extends HttpCallback {
  final MyGiftDialog1 dialog;

  GiftGetCallback2(MyGiftDialog1 dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void success(String json) {
    GiftGetBean bean=JSON.parseObject(json,GiftGetBean.class);
    if(bean.getCode()==0) {
      // Turn the received packet gifts into regular gift entries
      List<GiftBean.DataBean> list=new ArrayList();
      // An empty data list still reaches showGifts, as an empty list.
      for(int i=0;i<bean.getData().size();i++){
        GiftBean.DataBean gift=new GiftBean.DataBean();
        GiftGetBean.DataEntity entity=bean.getData().get(i);
        gift.setName(entity.getName());
        // The entity carries only one image value, so it fills both the cover and image fields.
        gift.setImgFm(entity.getImg());
        gift.setImg(entity.getImg());
        gift.setGold(entity.getGold());
        gift.setNum(entity.getNum());
        // gid becomes the entry's id, which GiftItemClickListener copies into giftId when the item
        // is tapped.
        gift.setId(entity.getGid());
        gift.setStatus(1);
        gift.setXin(2);
        gift.setPacket(true);
        gift.setRestrict(2);
        list.add(gift);
      }
      dialog.showGifts(list);
    }else{
      showToast(bean.getMsg());
    }
  }
}
