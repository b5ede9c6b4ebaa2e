/*
 * Asks the user for a number of keys, checks the cost against the locally stored gold balance at
 * 20 gold per key, and sends a buy request with the uid and the key count. The cancel and confirm
 * views each get a listener built with this dialog. The request callback is built with this dialog
 * and its context. listener holds whatever receiver was set through setKeyAndGoldListener.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sinata.xldutils.utils.Toast;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.utils.Const;
import com.zalrotro.uvyuyin.utils.SharedPreferenceUtils;

import java.util.HashMap;

public class MyBuyKeyDialog extends Dialog {

    KeyAndGoldListener listener;
    @BindView(R.id.tv_hintshow)
    EditText editText;
    @BindView(R.id.tv_cancel)
    TextView cancel;
    @BindView(R.id.tv_sure)
    TextView sure;
    /**
     * User id sent as the uid parameter of the purchase request.
     */
    private int uid;

    Context context;

    public MyBuyKeyDialog(@NonNull Context context, int uid) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.uid = uid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCanceledOnTouchOutside(true) below turns cancelable back on, so the back key can
        // still dismiss the dialog.
        setCancelable(false);
        setContentView(R.layout.dialog_buykey);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setListeners();
        // Window size and gravity are applied after setContentView, so they affect the created
        // window: wrapped to content and centred.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setListeners() {
        cancel.setOnClickListener(new MyBuyKeyDismissListener(this));
        sure.setOnClickListener(new MyBuyKeyConfirmListener(this));
    }

    final void buy() {
        //获取用户金币
        int userGold = (int) SharedPreferenceUtils.get(context, Const.User.GOLD, -1);
        //判断是否满足20金币/把
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            Toast.create(context).show("请先输入购买数量");
            return;
        }
        // Zero or a negative count is refused before any cost is worked out.
        if (Integer.parseInt(editText.getText().toString().trim()) <= 0) {
            Toast.create(context).show("购买数量不能低于1把钥匙");
            return;
        }
        // Cost is 20 gold per key. For example, 3 keys cost 60, so a balance of 59 is refused and
        // a balance of 60 passes.
        int totalGold = Integer.parseInt(editText.getText().toString().trim()) * 20;
        if (userGold < totalGold) {
            Toast.create(context).show("余额不足请先充值");
            return;
        }
        //发送请求
        HashMap<String, Object> map = HttpManager.getInstance().getBaseParams();
        map.put("uid", uid);
        map.put("keynum", Integer.parseInt(editText.getText().toString().trim()));
        HttpManager.getInstance().request(ApiUrls.BUY_KEY, map, new MyBuyKeyRequestCallback(this, context));
    }

    public void setKeyAndGoldListener(KeyAndGoldListener listener) {
        // Only one receiver is held; a later call replaces the earlier one.
        this.listener = listener;
    }

    /**
     * Callback that receives the new key count and gold balance after a purchase.
     */
    public interface KeyAndGoldListener {
        void onKeyAndGoldChanged(int key, int gold);
    }

}
