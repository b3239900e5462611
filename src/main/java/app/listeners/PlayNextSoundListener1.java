package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.GameActivity1;

// Listener: GameActivity1 sound play chain — releases the finished player and plays the sound for the current word.
// When that sound completes, input is enabled.
public class PlayNextSoundListener1 implements MediaPlayer.OnCompletionListener {
    public final GameActivity1 context;
    public PlayNextSoundListener1(GameActivity1 activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) {
        if (arg0 != null) arg0.release();
        // wordIndex must be a valid index into soundIds, or this throws.
        arg0 = MediaPlayer.create(context, context.soundIds[context.wordIndex]);
        if (arg0 != null) arg0.start();
        // Input is enabled only after the word's sound has finished playing, or at once when it
        // cannot be loaded.
        if (arg0 == null) context.allowed = true;
        else arg0.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) { player.release(); context.allowed = true; }
        });
    }
}
