/*
 * Ends the GameActivity1 held in context once the sound this listener is set on finishes; the
 * finished player itself is left untouched.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.GameActivity1;

// Listener: sound completion → finishes GameActivity1.
public class FinishOnCompletion1 implements MediaPlayer.OnCompletionListener {
    public final GameActivity1 context;
    public FinishOnCompletion1(GameActivity1 activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) { context.finish(); }
}
