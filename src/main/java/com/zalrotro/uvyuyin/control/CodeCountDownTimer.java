/*
 * Drives a TextView as a verification-code countdown. While it runs, the view cannot be clicked
 * and shows the seconds left. On finish, the view becomes clickable again, shows the finish text
 * or a default string, and notifies the optional listener.
 */
package com.zalrotro.uvyuyin.control;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.sinata.xldutils.utils.StringUtils;

import com.zalrotro.uvyuyin.R;

public class CodeCountDownTimer extends CountDownTimer {

    private TextView txt;
    private FinishListener l;
    String finishText;

    public CodeCountDownTimer(TextView txt, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.txt = txt;
    }

    public CodeCountDownTimer(final TextView txt, String finishText, long millisInFuture, long countDownInterval,
                              FinishListener l) {
        super(millisInFuture, countDownInterval);
        this.txt = txt;
        this.finishText = finishText;
        this.l = l;
    }

    @Override
    public void onFinish() {
        txt.setClickable(true);
        // The three-argument constructor leaves finishText null, so the string resource is shown
        // instead.
        if (StringUtils.isEmpty(finishText)) {
            txt.setText(R.string.tv_getagain_code);
        } else {
            txt.setText(finishText);
        }
        if (l != null) {
            l.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        txt.setClickable(false);
        txt.setText(millisUntilFinished / 1000 + " 秒");
    }

    /**
     * 定时器完成
     */
    public interface FinishListener {
        void onFinish();
    }
}
