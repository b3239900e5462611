package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * When the animation it listens to ends, imageViewDuck starts duckAnim; start and repeat events are
 * ignored.
 */
public class LetterTestShowAnimDuckListener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestShowAnimDuckListener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewDuck.startAnimation(letterTest.duckAnim); }
}
