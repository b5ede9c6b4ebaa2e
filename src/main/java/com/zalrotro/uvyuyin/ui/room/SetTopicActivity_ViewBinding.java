/*
 * Binds SetTopicActivity's two EditText fields, edtTitleTopic and edtContentTopic, from a source
 * view by id and nulls them on unbind. No click handling is wired. unbind throws
 * IllegalStateException on a repeat call because the first call clears the target reference.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class SetTopicActivity_ViewBinding implements Unbinder {
    private SetTopicActivity target;

    @UiThread
    public SetTopicActivity_ViewBinding(SetTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetTopicActivity_ViewBinding(SetTopicActivity target, View source) {
        this.target = target;

        // Throws if either id is absent from the layout or is not an EditText, naming the field in
        // the message.
        target.edtTitleTopic = Utils.findRequiredViewAsType(source, R.id.edt_title_topic, "field 'edtTitleTopic'", EditText.class);
        target.edtContentTopic = Utils.findRequiredViewAsType(source, R.id.edt_content_topic, "field 'edtContentTopic'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SetTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtTitleTopic = null;
        target.edtContentTopic = null;
    }
}
