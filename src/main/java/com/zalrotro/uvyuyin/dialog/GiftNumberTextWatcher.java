/*
 * Copies a typed gift quantity into MyGiftDialog.giftLevel and tvNumberGift.
 */
package com.zalrotro.uvyuyin.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class GiftNumberTextWatcher implements TextWatcher {
    final MyGiftDialog dialog;

    GiftNumberTextWatcher(MyGiftDialog myGiftDialog) {
        this.dialog = myGiftDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Only 1 to 6 characters are parsed, so an empty field or a 7-digit entry leaves
            // giftLevel unchanged; for example, "12" sets it to 12.
            if (s.length() <= 6 && s.length() > 0) {
                dialog.giftLevel = Integer.parseInt(s.toString());
                dialog.tvNumberGift.setText(dialog.giftLevel + "");
            }
        } catch (Exception e) {
            // Non-numeric text such as "-" throws NumberFormatException, which is logged and
            // otherwise ignored.
            Log.e("MyGiftDialog", "afterTextChanged: error" + e);
        }
    }
}
