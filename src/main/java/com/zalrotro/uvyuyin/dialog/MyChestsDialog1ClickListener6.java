/*
 * Forwards a click to MyChestsDialog1.onViewClicked with the clicked view, so the dialog picks the
 * action by view; the DebouncingOnClickListener base drops repeat clicks that come in quick
 * succession.
 */
package com.zalrotro.uvyuyin.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyChestsDialog1ClickListener6 extends DebouncingOnClickListener {
    final MyChestsDialog1_ViewBinding binding;
    final MyChestsDialog1 dialog;

    MyChestsDialog1ClickListener6(MyChestsDialog1_ViewBinding myChestsDialog1_ViewBinding, MyChestsDialog1 myChestsDialog1) {
        this.binding = myChestsDialog1_ViewBinding;
        this.dialog = myChestsDialog1;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
