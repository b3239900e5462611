package app.listeners;

import android.os.CountDownTimer;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/** When finished, picks a new sequence and shows a question,
    but only if the test is still active. */
public class RoundRestartTimer extends CountDownTimer {
    public final LetterTest letterTest;
    public RoundRestartTimer(LetterTest lt, long startTime, long interval) {
        super(startTime, interval);
        this.letterTest = lt;
    }
    @Override
    public void onFinish() {
        // The timer keeps running after the test ends unless cancelled, so it does nothing once
        // checkActivity is false.
        if (letterTest.checkActivity) {
            letterTest.currentChallengeSet = letterTest.pickSequence();
            // A new sequence always starts at its first entry.
            letterTest.questionCounter = 0;
            letterTest.showQuestion();
        }
    }
    @Override
    public void onTick(long millisUntilFinished) { }
}
