/*
 * A centered dialog for writing a text notice. onCreate binds its views, reads a list of banned
 * words from a file, and gives the cancel and confirm buttons listener objects that hold this
 * dialog. sendNotice checks the trimmed input against that list. If the input passes, sendNotice
 * posts it with the uid to SEND_NOTICE_URL through HttpManager and hands the reply to
 * AllNoticionSendCallback.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;
import com.zalrotro.uvyuyin.net.ApiUrls;
import com.zalrotro.uvyuyin.net.HttpManager;
import com.zalrotro.uvyuyin.ui.JumpRoomUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class AllNoticionDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.input_sendcontent)
    EditText content;
    private Context context;
    private int uid;
    private List<String> bannedWords;

    public AllNoticionDialog(Context context, int uid) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.uid = uid;
    }

    /**
     * Must run after ButterKnife.bind, because it sets listeners on tvCancel and tvSure. If
     * readFile02 throws, bannedWords stays null, and sendNotice then skips the word check and
     * still sends.
     */
    private void loadBannedWords() {
        try {
            bannedWords = JumpRoomUtils.readFile02(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        tvCancel.setOnClickListener(new AllNoticionDialogDismissListener(this));
        tvSure.setOnClickListener(new AllNoticionDialogActionListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(R.layout.dialog_allnoticion);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        loadBannedWords();
        // Runs after setContentView and binding, so the window is sized to its content and centred
        // once the layout is in place.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Package-private, so classes in this package can trigger a send with the dialog's current
     * input.
     */
    final void sendNotice() {
        HashMap<String, Object> parms = HttpManager.getInstance().getBaseParams();
        String string = content.getText().toString().trim();
        // Input made only of whitespace trims to empty, so it gets the enter-content-first toast
        // and no request is made.
        if (TextUtils.isEmpty(string)) {
            android.widget.Toast.makeText(context, "请先输入要发送的内容", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.bannedWords != null) {
            for (String bannedWord : bannedWords) {
                // A banned word found anywhere in the text rejects it. For example, with banned
                // word "ab", the input "xaby" is refused with the sensitive-words toast and
                // nothing is sent.
                if (string.contains(bannedWord) || bannedWord.equals(string)) {
                    android.widget.Toast.makeText(context, "您输入的内容带有敏感词汇", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The base params from getBaseParams are extended with uid and the same trimmed text that
        // passed both checks.
        parms.put("uid", uid);
        parms.put("content", content.getText().toString().trim());
        HttpManager.getInstance().request(ApiUrls.SEND_NOTICE_URL, parms, new AllNoticionSendCallback(this, context));
    }
}
