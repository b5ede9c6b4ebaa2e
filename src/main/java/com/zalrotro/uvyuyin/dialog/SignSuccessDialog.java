/*
 * Frameless, centered fragment dialog that shows the amount passed under the key num with the
 * number enlarged, and starts a timer once its view exists. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.zalrotro.uvyuyin.dialog;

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

import cn.sinata.xldutils.utils.SpanBuilder;

import com.zalrotro.uvyuyin.R;

public class SignSuccessDialog extends DialogFragment {
    @BindView(R.id.tv_income)
    TextView tvIncome;
    Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FadeDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view; the binding class throws if unbind runs a second time.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set, and a missing num reads as 0 from the Bundle. Example: num 15
        // gives "+ 15音量", length 6, so the span from 2 to 4 covers just "15".
        String content = "+ " + getArguments().getInt("num") + "音量";
        tvIncome.setText(SpanBuilder.content(content)
                .sizeSpan(2, content.length() - 2, 30)
                .build());
        // The timer gets this fragment and 2000 ms for both of its time arguments.
        new SignSuccessCountDownTimer(this,2000L,2000L).start();
    }
}
