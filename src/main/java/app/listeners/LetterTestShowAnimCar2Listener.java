package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * When the animation it listens to ends, imageViewCar2 starts car2Anim; start and repeat events are
 * ignored.
 */
public class LetterTestShowAnimCar2Listener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestShowAnimCar2Listener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewCar2.startAnimation(letterTest.car2Anim); }
}
