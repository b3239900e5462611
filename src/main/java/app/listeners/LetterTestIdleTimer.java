/*
 * Waits out a countdown, then shows LetterTest's learn background and starts a one-second
 * RoundRestartTimer that begins a new round.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.SolleRix.LearnReadAndWrite.LetterTest;
import com.SolleRix.LearnReadAndWrite.R;

public class LetterTestIdleTimer extends CountDownTimer {
    public final LetterTest letterTest;
    public LetterTestIdleTimer(LetterTest lt, long startTime, long interval) {
        super(startTime, interval);
        this.letterTest = lt;
    }
    @Override
    public void onFinish() {
        letterTest.mainBackground.setVisibility(View.VISIBLE);
        letterTest.mainBackground.setBackgroundResource(R.drawable.learn_background);
        // The earlier startTimer is cancelled before it is replaced, so two restart timers never
        // both start a round.
        if (letterTest.startTimer != null) letterTest.startTimer.cancel();
        // This is 1000 ms in 1 ms ticks, and since onTick is empty, only the finish after one
        // second matters.
        letterTest.startTimer = new RoundRestartTimer(letterTest, 1000, 1);
        letterTest.startTimer.start();
    }
    @Override
    public void onTick(long millisUntilFinished) { }
}
