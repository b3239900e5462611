/*
 * Ends the GameActivity held in context once the sound this listener is set on finishes, and does
 * nothing with the finished player.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.GameActivity;

// Listener: alt variant — same behavior as FinishOnCompletion.
public class FinishOnCompletionAlt implements MediaPlayer.OnCompletionListener {
    public final GameActivity context;
    public FinishOnCompletionAlt(GameActivity activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) { context.finish(); }
}
