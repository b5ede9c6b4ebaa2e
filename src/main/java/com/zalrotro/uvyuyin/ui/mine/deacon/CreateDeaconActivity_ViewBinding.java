/*
 * Binds CreateDeaconActivity's eight view fields to their layout ids and clears them again. The
 * one-argument constructor searches inside the activity's decor view. Each lookup is required and
 * type-checked, so a missing id or a wrong widget class throws with the field name in the message.
 * unbind nulls the fields and can run only once.
 */
package com.zalrotro.uvyuyin.ui.mine.deacon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

/**
 * 创建公会
 */

public class CreateDeaconActivity_ViewBinding implements Unbinder {
    private CreateDeaconActivity target;

    @UiThread
    public CreateDeaconActivity_ViewBinding(CreateDeaconActivity target) {
        // Searching the decor view means the activity's content view must already be set when
        // binding happens.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateDeaconActivity_ViewBinding(CreateDeaconActivity target, View source) {
        this.target = target;

        target.uploadPhoto = Utils.findRequiredViewAsType(source, R.id.uploaddeaconphoto, "field 'uploadPhoto'", ImageView.class);
        target.deaconName = Utils.findRequiredViewAsType(source, R.id.input_deaconname, "field 'deaconName'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.input_userphone, "field 'phone'", EditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'name'", EditText.class);
        target.wChat = Utils.findRequiredViewAsType(source, R.id.input_wchaat, "field 'wChat'", EditText.class);
        target.qq = Utils.findRequiredViewAsType(source, R.id.input_qq, "field 'qq'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.input_deaconcontent, "field 'content'", EditText.class);
        target.createDeacon = Utils.findRequiredViewAsType(source, R.id.create_deacon, "field 'createDeacon'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateDeaconActivity target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first so that the binding no longer holds the activity.
        this.target = null;

        target.uploadPhoto = null;
        target.deaconName = null;
        target.phone = null;
        target.name = null;
        target.wChat = null;
        target.qq = null;
        target.content = null;
        target.createDeacon = null;
    }
}
