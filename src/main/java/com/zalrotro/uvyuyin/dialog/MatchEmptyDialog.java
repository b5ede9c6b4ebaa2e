/*
 * Centered, frameless dialog with one OK button; any dismissal while its view is still alive also
 * finishes the hosting activity. onCreateView inflates and binds the layout and clears
 * viewDestroyed, and onViewCreated makes OK dismiss the dialog. onDestroyView sets the flag before
 * teardown, so a dismissal caused by the view being destroyed leaves the activity running.
 */
package com.zalrotro.uvyuyin.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrotro.uvyuyin.R;

public class MatchEmptyDialog extends DialogFragment {
  @BindView(R.id.tv_ok)
  TextView tvOk;
   Unbinder unbinder;
  /**
   * True from onDestroyView until the next onCreateView; onDismiss checks it before finishing the
   * activity.
   */
  private boolean viewDestroyed;
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getDialog().getWindow().setGravity(Gravity.CENTER);
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Outside touches do not dismiss, so the dialog closes only through OK or back.
    getDialog().setCanceledOnTouchOutside(false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style must be set in onCreate, before the dialog object is built from it.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FadeDialog);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view=inflater.inflate(R.layout.dialog_match_empty,container,false);
    unbinder=ButterKnife.bind(this,view);
    viewDestroyed=false;
    return view;
  }

  @Override
  public void onDestroyView() {
    // Set before super.onDestroyView, which dismisses the dialog and so re-enters onDismiss;
    // without it, teardown would finish the activity.
    viewDestroyed=true;
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Every dismissal by the user, including back, closes the host activity.
    if (!viewDestroyed && getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvOk.setOnClickListener((v) -> dismiss());
  }
}
