/*
 * Pairs a GameActivity1 animation with a sound and an exit. When the animation starts, it plays
 * the oh sound through the activity's shared mediaPlayer field, and when the animation ends, the
 * activity finishes.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.animation.Animation;

import com.SolleRix.LearnReadAndWrite.GameActivity1;
import com.SolleRix.LearnReadAndWrite.R;

// Listener: used by GameActivity1.
// Plays oh sound on animation start; finishes when animation ends.
public class GameSoundAnimationListener1 implements Animation.AnimationListener {
    public final GameActivity1 context;
    public GameSoundAnimationListener1(GameActivity1 activity) { this.context = activity; }
    @Override
    public void onAnimationStart(Animation animation) {
        try {
            // The player already held in the shared field is released and cleared before the field
            // takes the new one.
            if (context.mediaPlayer != null) { context.mediaPlayer.release(); context.mediaPlayer = null; }
            context.mediaPlayer = MediaPlayer.create(context, R.raw.oh);
            // create returns null when the sound cannot be prepared, so start is skipped then, and
            // the empty catch keeps the animation running to its end.
            if (context.mediaPlayer != null) context.mediaPlayer.start();
        } catch (NullPointerException | IllegalStateException e) { }
    }
    @Override
    public void onAnimationEnd(Animation animation) { context.finish(); }
    @Override
    public void onAnimationRepeat(Animation animation) { }
}
