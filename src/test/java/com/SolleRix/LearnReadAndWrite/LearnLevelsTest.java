/*
 * Robolectric tests for the LearnLevels grid of 28 letter tiles. open() builds the activity
 * through setup and must run before res, tile, click or touch, which all read from it. store()
 * sets a letter's flag in the "Letters" preferences, so it must run before open() or before a
 * lifecycle restart for the grid to show it. click and touch return the intent a tap started, or
 * null.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LearnLevelsTest {
    private ActivityController<LearnLevels> c;
    private LearnLevels a;

    private void open() {
        c = Robolectric.buildActivity(LearnLevels.class).setup();
        a = c.get();
    }

    private void store(String letter) {
        // commit writes synchronously, so the flag is stored before the activity next reads the
        // preferences; mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("Letters", 0).edit().putBoolean(letter, true).commit();
    }

    private int res(String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    private ImageView tile(int n) {
        return a.findViewById(res("num_" + n, "id"));
    }

    /** Letter 1 and the given letters show open, the others grey and unclickable. */
    private void assertOpen(int... open) {
        for (int n = 1; n <= 28; n++) {
            // Letter 1 is always expected open; for assertOpen(5, 28), tiles 1, 5 and 28 must be
            // clickable with no colour filter, while tile 3 must be grey and unclickable.
            boolean o = n == 1;
            for (int k : open) o |= k == n;
            ImageView v = tile(n);
            assertEquals(res("ad" + n, "drawable"), Host.imageOf(v));
            assertEquals("letter " + n, o, v.isClickable());
            assertEquals("letter " + n, o, v.getColorFilter() == null);
        }
    }

    private Intent click(int n) {
        tile(n).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started.
        return shadowOf(a).getNextStartedActivity();
    }

    /** A finger tap, which unlike performClick honours isClickable. */
    private Intent touch(int n) {
        View v = tile(n);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        // Gives queued work time to run, as View may post the click from ACTION_UP rather than run
        // it at once.
        Host.run(10);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void gridOpensLessonsRedrawsOnReturnAndBackCloses() {
        open();
        // A tap before the wait starts nothing.
        assertNull(click(1));
        Host.run(1000);
        assertEquals("Ad", ((TextView) a.findViewById(R.id.adView)).getText().toString());
        assertEquals(R.drawable.main_background,
                shadowOf(a.findViewById(R.id.main_background).getBackground()).getCreatedFromResId());
        assertOpen();

        Intent lesson = click(1);
        assertEquals(LearnActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(1, lesson.getIntExtra("level", 0));
        store("letter_2");
        // Going through restart makes the grid redraw from preferences, so the newly stored letter
        // 2 opens without rebuilding the activity.
        c.pause().stop().restart().start().resume();
        assertOpen(2);
        assertEquals(2, click(2).getIntExtra("level", 0));

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void onlyStoredLettersOpenAndTakeTaps() {
        store("letter_5");
        store("letter_28");
        open();
        Host.run(1000);
        assertOpen(5, 28);
        // Tile 3 is locked, so a real touch starts nothing.
        assertNull(touch(3));
        assertEquals(5, touch(5).getIntExtra("level", 0));
    }
}
