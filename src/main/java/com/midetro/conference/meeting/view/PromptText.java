/*
 * Shows a prompt for a time budget that grows with each call, driven by one repeating one-second
 * timer. The timer starts on the first addTime call. Each tick spends one unit of budget and keeps
 * the view visible, or hides it once the budget is zero. destroy stops the timer.
 */
package com.midetro.conference.meeting.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class PromptText extends TextView {

    private boolean isFirst = true;
    private int totalShowTime = 0;

    public PromptText(Context context) {
        this(context, null);
    }

    public PromptText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTime(String prompt) {
        // Each call adds five one-second ticks, so two quick calls keep the prompt visible for
        // about ten seconds.
        totalShowTime += 5;
        setText(prompt);
        // The flag ensures the timer is started only once; later calls just extend the running
        // budget.
        if (isFirst) {
            countDownTimer.start();
            isFirst = false;
        }

    }

    /**
     * A total of Integer.MAX_VALUE milliseconds lets the timer keep ticking until destroy cancels
     * it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (totalShowTime > 0) {
                totalShowTime--;
                setVisibility(VISIBLE);
            } else {
                setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onFinish() {

        }
    };

    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            Log.e("tagg", "CountDownTimer cancel called!!!");
        }
    }
}
