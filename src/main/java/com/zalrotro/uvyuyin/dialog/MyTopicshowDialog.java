/*
 * Shows a room topic: the title and body passed to the constructor are copied into two text views
 * in onCreate, and either click handler closes the dialog.
 */
package com.zalrotro.uvyuyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotro.uvyuyin.R;

/**
 * 房间话题：标题与内容
 */
public class MyTopicshowDialog extends Dialog {
    @BindView(R.id.tv_title_topicshow)
    TextView tvTitleTopicshow;
    @BindView(R.id.iv_close_topicshow)
    ImageView ivCloseTopicshow;
    @BindView(R.id.tv_show_topicshow)
    TextView tvShowTopicshow;
    /**
     * Bound to ll_back_onlines_user, an id the online-user dialog's binding also uses.
     */
    @BindView(R.id.ll_back_onlines_user)
    LinearLayout llBackOnlinesUser;
    String roomTopic;
    String topicCount;

    public MyTopicshowDialog(Context context, String roomTopic, String topicCount) {
        super(context, R.style.CustomDialogStyle);
        this.roomTopic = roomTopic;
        this.topicCount = topicCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_topicshow);
        ButterKnife.bind(this);
        // Outside taps close the dialog, in addition to the handlers below.
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        tvTitleTopicshow.setText(roomTopic);
        tvShowTopicshow.setText(topicCount);
    }

    public void onViewClicked(View view) {
        // Through this overload only the close icon dismisses; any other view passed in is
        // ignored.
        if (view.getId() == R.id.iv_close_topicshow) {
            dismiss();
        }
    }

    /**
     * This overload dismisses whatever triggered it, with no id check.
     */
    public void onViewClicked() {
        dismiss();
    }
}
