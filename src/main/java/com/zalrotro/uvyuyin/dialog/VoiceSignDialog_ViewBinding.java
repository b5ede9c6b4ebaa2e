/*
 * Connects six view fields of a VoiceSignDialog to views found by id under a given root view, and
 * clears them again. The constructor looks up each id and casts the view to the field's type;
 * unbind nulls every field and the stored target. A binding can be unbound only once.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class VoiceSignDialog_ViewBinding implements Unbinder {
    private VoiceSignDialog target;

    @UiThread
    public VoiceSignDialog_ViewBinding(VoiceSignDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view has
        // another type, naming the field in the message.
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VoiceSignDialog target = this.target;
        // A second unbind throws, because the first one sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views, so none of them can be
        // used after unbind.
        target.tvUpload = null;
        target.tvLength = null;
        target.llVoice = null;
        target.tvRecord = null;
        target.tvDelete = null;
        target.tvPlay = null;
    }
}
