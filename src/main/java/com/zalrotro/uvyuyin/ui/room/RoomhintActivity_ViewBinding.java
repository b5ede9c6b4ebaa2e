/*
 * Binds RoomhintActivity's one EditText, edtShowRoomhint, from a source view by id and clears it
 * on unbind. No listeners are attached, so unbind only resets that field and nulls the target
 * first, which makes a second call throw.
 */
package com.zalrotro.uvyuyin.ui.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class RoomhintActivity_ViewBinding implements Unbinder {
    private RoomhintActivity target;

    @UiThread
    public RoomhintActivity_ViewBinding(RoomhintActivity target) {
        // Searches the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomhintActivity_ViewBinding(RoomhintActivity target, View source) {
        this.target = target;

        target.edtShowRoomhint = Utils.findRequiredViewAsType(source, R.id.edt_show_roomhint, "field 'edtShowRoomhint'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomhintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtShowRoomhint = null;
    }
}
