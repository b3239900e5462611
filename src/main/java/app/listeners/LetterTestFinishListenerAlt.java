/*
 * Finishes the LetterTest screen when the MediaPlayer it is set on completes its sound; the player
 * argument goes unused.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.SolleRix.LearnReadAndWrite.LetterTest;

public class LetterTestFinishListenerAlt implements MediaPlayer.OnCompletionListener {
    public final LetterTest letterTest;
    public LetterTestFinishListenerAlt(LetterTest test) { this.letterTest = test; }
    @Override
    public void onCompletion(MediaPlayer arg0) { letterTest.finish(); }
}
