/*
 * Reads a custom gift quantity as the user types; when the text parses as a number, it stores it
 * as sendType and mirrors it in the number label.
 */
package com.zalrotro.uvyuyin.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class MyGiftDialog1NumberTextWatcher implements TextWatcher {
  final MyGiftDialog1 dialog;

  MyGiftDialog1NumberTextWatcher(MyGiftDialog1 dialog) {
    this.dialog = dialog;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    try {
      // Empty input, or input longer than six characters, is ignored and keeps the previous
      // sendType. Six digits at most (999999) stays within int range.
      if (s.length() > 6 || s.length() <= 0) {
        return;
      }
      Integer sendType = Integer.parseInt(s.toString());
      dialog.sendType = sendType;
      dialog.tvNumberGift.setText(dialog.sendType + "");
    } catch (Exception e) {
      Log.e("MyGiftDialog", "afterTextChanged: error" + e);
    }
  }
}
