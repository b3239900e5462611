package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * imageViewDuck becomes clickable only when the animation it listens to ends; start and repeat do
 * nothing.
 */
public class LetterTestEnableDuckListener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestEnableDuckListener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewDuck.setClickable(true); }
}
