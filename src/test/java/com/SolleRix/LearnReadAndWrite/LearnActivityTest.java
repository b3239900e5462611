/*
 * Runs LearnActivity for a given letter level under Robolectric. It logs every sound source in the
 * order the media info provider is asked for it. pick checks that only the G button shows the
 * level's picture before tapping by tag. rounds gives wrong picks, then three right ones.
 * backFromDrawing replays the lifecycle of returning from the drawing screen. The tests check the
 * drawing intent, the unlocked letter or level, the sound order, the repeat after two misses and
 * the release of the word sound.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {
    private final List<DataSource> heard = new ArrayList<>();
    private ActivityController<LearnActivity> c;
    private LearnActivity a;

    /**
     * As Host.soundsPlay, recording each sound made (all are started at once). Frames wait for
     * the clock, else a running animation drives the clock on by itself.
     */
    @Before
    public void soundsPlay() {
        Host.framesWaitForTheClock();
        ShadowMediaPlayer.setMediaInfoProvider(s -> {
            heard.add(s);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    private static List<DataSource> sounds(int... ids) {
        List<DataSource> l = new ArrayList<>();
        // Resource ids become android.resource URIs of this package so they can equal the recorded
        // DataSources.
        for (int id : ids) l.add(DataSource.toDataSource("android.resource://com.SolleRix.LearnReadAndWrite/" + id));
        return l;
    }

    /** Opens the lesson and plays it up to the first choice (phase 3). */
    private void start(int level) {
        c = Robolectric.buildActivity(LearnActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LearnActivity.class).putExtra("level", level)).setup();
        a = c.get();
        Host.step(1050);
    }

    /** Taps a choice by tag; only the right one ("G") shows the letter. */
    private ImageView pick(String tag) {
        ImageView[] b = {a.button1, a.button2, a.button3};
        for (ImageView v : b)
            assertEquals(v.getTag().equals("G"), Host.imageOf(v) == a.pitures[a.level - 1]);
        for (ImageView v : b)
            if (v.getTag().equals(tag)) {
                v.performClick();
                return v;
            }
        throw new AssertionError(tag);
    }

    /** Three rounds of right picks (each turns), after the given wrong picks. */
    private void rounds(int wrong) {
        for (; wrong > 0; wrong--) pick("F");
        for (int r = 0; r < 3; r++) {
            // Each right pick must start a RotateAnimation on the tapped button.
            assertTrue(pick("G").getAnimation() instanceof RotateAnimation);
            Host.step(250);
        }
    }

    private void backFromDrawing() {
        // Pause, stop, restart, start and resume stand for the drawing screen closing. The lesson
        // must then finish within 150 ms.
        c.pause().stop().restart().start().resume();
        Host.step(150);
        assertTrue(a.isFinishing());
    }

    @Test
    public void lessonOpensDrawingAndBackUnlocksNextLetter() {
        start(3);
        // At first only the first button shows, as ad3, and the second is hidden. 800 ms later the
        // second shows ar_a3.
        assertEquals(R.drawable.ad3, Host.imageOf(a.button1));
        assertEquals(View.GONE, a.button2.getVisibility());
        Host.step(800);
        assertEquals(R.drawable.ar_a3, Host.imageOf(a.button2));
        Host.step(400);
        // This single wrong pick stays under the limit that repeats the lesson, as the drawing
        // still opens.
        assertEquals(120, pick("F").getAnimation().getDuration());
        rounds(0);
        Intent drawing = shadowOf(a).getNextStartedActivity();
        assertEquals(DrawingLetters.class.getName(), drawing.getComponent().getClassName());
        assertEquals(3, drawing.getIntExtra("number", 0));
        assertFalse(a.isFinishing());

        backFromDrawing();
        // Finishing letter 3 sets letter_4 in Letters but leaves level_2 unset.
        assertTrue(a.getSharedPreferences("Letters", 0).getBoolean("letter_4", false));
        assertFalse(a.getSharedPreferences("Levels", 0).getBoolean("level_2", false));
        int ch = R.raw.char3_ar, al6 = R.raw.al6, ok = R.raw.correct;
        // The wrong sound comes after the first al6 and letter pair, matching the F pick before
        // the right ones. correct appears three times, once per right pick.
        assertEquals(sounds(R.raw.al1, ch, R.raw.al2, ch, R.raw.al3, ch, R.raw.al3, ch, ch, R.raw.ar_a3,
                al6, ch, R.raw.wrong, ok, al6, ch, ok, al6, ch, ok, R.raw.al4, R.raw.al5), heard);
    }

    @Test
    public void twoWrongPicksRepeatTheLessonWithCountReset() {
        start(1);
        Host.step(1200);
        rounds(2);
        assertNull(shadowOf(a).getNextStartedActivity());
        // After two misses the log ends with al7 then al1, as the lesson starts over.
        assertEquals(sounds(R.raw.al7, R.raw.al1), heard.subList(heard.size() - 2, heard.size()));

        Host.step(1200);
        // With the miss count reset, one miss in the second pass still opens drawing for letter 1.
        rounds(1);
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("number", 0));
    }

    @Test
    public void finishingLetter28UnlocksLevel2() {
        start(28);
        Host.step(1200);
        rounds(0);
        assertNotNull(shadowOf(a).getNextStartedActivity());
        backFromDrawing();
        // Letter 28 unlocks level_2, which letter 3 did not.
        assertTrue(a.getSharedPreferences("Levels", 0).getBoolean("level_2", false));
    }

    @Test
    public void theWordSoundIsReleasedWhenItEnds() {
        List<ShadowMediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, s) -> made.add(s));
        start(3);
        Host.step(1200);
        ShadowMediaPlayer word = made.stream().filter(s -> s.getSourceResId() == R.raw.ar_a3).findFirst().get();
        // The ar_a3 player has reached END, so it was released once it completed.
        assertEquals(ShadowMediaPlayer.State.END, word.getState());
    }
}
