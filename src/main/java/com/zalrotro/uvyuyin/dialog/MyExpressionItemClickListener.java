/*
 * When an emoji in the list is tapped, fetches that item from the adapter, passes it to the
 * dialog's choose listener if one is set, then closes the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotro.uvyuyin.model.EmojiList;

class MyExpressionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyExpressionDialog dialog;

    MyExpressionItemClickListener(MyExpressionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EmojiList.DataBean dataBean = (EmojiList.DataBean) adapter.getItem(position);
        // With no listener registered, the tap only dismisses the dialog.
        if (dialog.onChooseListener != null) {
            dialog.onChooseListener.chooseOne(dataBean);
        }
        dialog.dismiss();
    }
}
