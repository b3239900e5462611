package com.SolleRix.LearnReadAndWrite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the host gives the screens under Robolectric: playable sounds and passing time. */
final class Host {

    /** Every sound the app creates plays for 100 ms, then completes. */
    static void soundsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** As soundsPlay, but the given sound cannot be loaded. */
    static void soundsPlayBut(int id) {
        DataSource lost = DataSource.toDataSource("android.resource://com.SolleRix.LearnReadAndWrite/" + id);
        ShadowMediaPlayer.setMediaInfoProvider(s -> s.equals(lost) ? null : new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Lets the main looper run for the given time: timers, animations and sounds go on. */
    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Animation frames wait for the clock; else a running animation drives the clock on by itself. */
    static void framesWaitForTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** run in 10 ms steps, as a pending frame holds other messages until a step ends. */
    static void step(long millis) {
        for (long t = 0; t < millis; t += 10) run(10);
    }

    /** The drawable resource an ImageView shows. */
    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
