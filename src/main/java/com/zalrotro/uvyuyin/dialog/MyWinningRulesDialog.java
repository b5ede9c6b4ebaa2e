/*
 * Dialog that loads the winning rules from the server when it is created and shows them in a
 * scrollable text view. The close icon dismisses it.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;

import io.reactivex.Observer;

import java.util.Map;

public class MyWinningRulesDialog extends Dialog {

    private Context context;
    @BindView(R.id.iv_winning_close)
    ImageView ivWinningClose;
    @BindView(R.id.tv_rule_content)
    TextView textView;

    public MyWinningRulesDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    private void loadRules() {
        // Sends no parameters and hands the reply, together with this dialog, to
        // MyWinningRulesDialogCallback. The casts target the raw Map and Observer types.
        HttpManager.getInstance().request(ApiUrls.WINNING_RULES, (Map) null, (Observer) new MyWinningRulesDialogCallback(this, context));
    }

    @OnClick(R.id.iv_winning_close)
    public void onClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_winning_rules);
        ButterKnife.bind(this);
        // Lets the text scroll inside its own bounds when the rules are longer than the view.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        loadRules();
    }
}
