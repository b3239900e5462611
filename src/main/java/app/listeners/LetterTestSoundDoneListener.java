package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.LetterTest;

/** When a sound has finished playing, play the current letter's sound and enable player input */
public class LetterTestSoundDoneListener implements MediaPlayer.OnCompletionListener {
    public final LetterTest letterTest;
    public LetterTestSoundDoneListener(LetterTest lt) { this.letterTest = lt; }
    @Override
    public void onCompletion(MediaPlayer arg0) {
        try {
            if (arg0 != null) arg0.release();
            // currentQuestionNumber counts from 1, so letter 1 plays sounds[0].
            arg0 = MediaPlayer.create(letterTest, letterTest.sounds[letterTest.currentQuestionNumber - 1]);
            if (arg0 != null) arg0.start();
            if (arg0 != null) arg0.setOnCompletionListener(new ReleaseOnCompletion());
        } catch (NullPointerException | IllegalStateException e) { }
        // This runs after the catch, so input is enabled even when the sound failed.
        letterTest.canClick = true;
    }
}
