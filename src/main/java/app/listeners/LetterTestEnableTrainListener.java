package app.listeners;

import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/**
 * imageViewTrain becomes clickable only when the animation it listens to ends; start and repeat do
 * nothing.
 */
public class LetterTestEnableTrainListener implements Animation.AnimationListener {
    public final LetterTest letterTest;
    public LetterTestEnableTrainListener(LetterTest test) { this.letterTest = test; }
    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) { letterTest.imageViewTrain.setClickable(true); }
}
