package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * When the animation it listens to ends, imageViewTrain starts trainAnim; start and repeat events are
 * ignored.
 */
public class LetterTestShowAnimTrainListener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestShowAnimTrainListener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewTrain.startAnimation(letterTest.trainAnim); }
}
