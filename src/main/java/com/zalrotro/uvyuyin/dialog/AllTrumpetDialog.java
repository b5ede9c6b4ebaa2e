/*
 * A centered dialog that shows one line built from a sender's nickname and message. It has a
 * single button wired to a listener that holds this dialog. Views are bound in onCreate before
 * initViews uses them.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;

public class AllTrumpetDialog extends Dialog {

    @BindView(R.id.tv_mysee)
    TextView tvCancel;
    @BindView(R.id.trumpet_count)
    TextView seeCount;
    private Context context;
    private String nickname;
    private String message;

    public AllTrumpetDialog(Context context, String nickName, String content) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.message = content;
        this.nickname = nickName;
    }

    private void initViews() {
        tvCancel.setOnClickListener(new AllTrumpetDialogDismissListener(this));
        // For nickname "Ann" and content "hi" the text reads "Ann在线喊话: hi"; a null argument
        // appears as "null".
        seeCount.setText(nickname + "在线喊话: " + message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_alltrumpet);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        initViews();
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }
}
