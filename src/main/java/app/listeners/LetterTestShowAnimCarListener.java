package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * When the animation it listens to ends, imageViewCar starts carAnim; start and repeat events are
 * ignored.
 */
public class LetterTestShowAnimCarListener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestShowAnimCarListener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewCar.startAnimation(letterTest.carAnim); }
}
