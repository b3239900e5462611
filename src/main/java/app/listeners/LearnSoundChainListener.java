package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.LearnActivity;

// Listener: LearnActivity sound chain — plays the sound for the current level, then runs the next phase.
public class LearnSoundChainListener implements MediaPlayer.OnCompletionListener {
    public final LearnActivity context;
    public LearnSoundChainListener(LearnActivity activity) { this.context = activity; }
    @Override
    public void onCompletion(MediaPlayer arg0) {
        // If create returns null, the NullPointerException is caught and continueLesson is not
        // called for this level.
        try {
            if (arg0 != null) arg0.release();
            // level counts from 1, so level 1 plays words[0].
            final MediaPlayer player = MediaPlayer.create(context, context.words[context.level - 1]);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) { mp.release(); LearnActivity.continueLesson(context); }
            });
            player.start();
        } catch (NullPointerException e) { }
    }
}
