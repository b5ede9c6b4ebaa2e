/*
 * Debounced click handler that calls MyTopicshowDialog.onViewClicked without passing the view, so
 * every view it is bound to triggers the same action.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicshowClickListener extends DebouncingOnClickListener {
    final MyTopicshowDialog_ViewBinding binding;
    final MyTopicshowDialog dialog;

    TopicshowClickListener(MyTopicshowDialog_ViewBinding myTopicshowDialog_ViewBinding, MyTopicshowDialog myTopicshowDialog) {
        this.binding = myTopicshowDialog_ViewBinding;
        this.dialog = myTopicshowDialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
