package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * imageViewScooter becomes clickable only when the animation it listens to ends; start and repeat do
 * nothing.
 */
public class LetterTestEnableScooterListener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestEnableScooterListener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewScooter.setClickable(true); }
}
