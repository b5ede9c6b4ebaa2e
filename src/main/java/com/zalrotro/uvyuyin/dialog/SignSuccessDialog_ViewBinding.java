/*
 * Binding used for the fragment's inflated view: it fills tvIncome on construction and nulls it on
 * unbind.
 */
package com.zalrotro.uvyuyin.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotro.uvyuyin.R;

public class SignSuccessDialog_ViewBinding implements Unbinder {
    private SignSuccessDialog target;
    @UiThread
    public SignSuccessDialog_ViewBinding(SignSuccessDialog dialog, View view)
    {
        target = dialog;
        // Throws if tv_income is absent or is not a TextView.
        dialog.tvIncome = Utils.findRequiredViewAsType(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SignSuccessDialog dialog = target;
        if (dialog == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // target is cleared first, so a later unbind sees null and throws instead of clearing
            // twice.
            target = null;
            dialog.tvIncome = null;
            return;
        }
    }
}
