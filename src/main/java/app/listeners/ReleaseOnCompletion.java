package app.listeners;

import android.media.MediaPlayer;

// Listener: sound completion → releases the player that played it.
public class ReleaseOnCompletion implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer arg0) { arg0.release(); }
}
