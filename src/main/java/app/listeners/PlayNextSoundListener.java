package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.GameActivity;

// Listener: GameActivity sound play chain — releases the finished player and plays the sound for the current round.
// When that sound completes, answering is allowed.
public class PlayNextSoundListener implements MediaPlayer.OnCompletionListener {
    public final GameActivity context;
    public PlayNextSoundListener(GameActivity activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) {
        if (arg0 != null) arg0.release();
        // context.round must be a valid index into soundIds, or this throws.
        arg0 = MediaPlayer.create(context, context.soundIds[context.round]);
        if (arg0 != null) arg0.start();
        // Answering is allowed only once the round's sound has finished, not when it starts; a
        // sound that cannot be loaded allows it at once.
        if (arg0 == null) context.canAnswer = true;
        else arg0.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) { 
                player.release();
                context.canAnswer = true;
            }
        });
    }
}
