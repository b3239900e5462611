/*
 * Ends the GameActivity held in context once the sound this listener is set on finishes; the
 * finished player itself is left untouched.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.GameActivity;

// Listener: sound completion → finishes GameActivity.
public class FinishOnCompletion implements MediaPlayer.OnCompletionListener {
    public final GameActivity context;
    public FinishOnCompletion(GameActivity activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) { context.finish(); }
}
