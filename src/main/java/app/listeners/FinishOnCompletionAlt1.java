/*
 * Ends the GameActivity1 held in context once the sound this listener is set on finishes, and does
 * nothing with the finished player.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.GameActivity1;

// Listener: alt variant — same behavior as FinishOnCompletion1.
public class FinishOnCompletionAlt1 implements MediaPlayer.OnCompletionListener {
    public final GameActivity1 context;
    public FinishOnCompletionAlt1(GameActivity1 activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) { context.finish(); }
}
