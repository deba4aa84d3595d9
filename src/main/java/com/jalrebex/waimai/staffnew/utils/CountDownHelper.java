/*
 * Disables a TextView and shows a per-second countdown on it for 60 seconds, then restores it.
 * start always begins with reset, so calling it again cancels the running timer and starts over.
 * onFinish also calls reset, which puts back the text captured when the helper was created.
 */
package com.jalrebex.waimai.staffnew.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的 60 秒倒计时：倒计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class CountDownHelper {
    private static final long TOTAL_MILLIS = 60 * 1000L;

    private final TextView button;
    private final CharSequence originText;
    private CountDownTimer timer;
    private boolean counting;

    private CountDownHelper(TextView button) {
        this.button = button;
        // The text is captured once here, so any text the caller sets on the button later is
        // replaced by this value on every reset.
        this.originText = button.getText();
    }

    public static CountDownHelper create(Context context, TextView button) {
        return new CountDownHelper(button);
    }

    public boolean isCounting() {
        return counting;
    }

    public void start() {
        reset();
        counting = true;
        button.setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives (59400 + 999) / 1000 = 60, and
                // 400 ms left gives 1.
                button.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    /**
     * 取消倒计时，按钮恢复可点与原文字
     */
    public void reset() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        counting = false;
        button.setEnabled(true);
        button.setText(originText);
    }
}
