/*
 * Robolectric tests for the splash screen: it opens MainActivity and finishes two seconds after
 * setup, and backing out before then starts nothing.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpalshScreenTest {

    @Test
    public void opensHomeAfterTwoSecondsAndCloses() {
        SpalshScreen splash = Robolectric.buildActivity(SpalshScreen.class).setup().get();
        Host.run(1900);
        // peek leaves any intent in place; none has started yet at 1900.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        Host.run(200);
        // At 2100 in all, past two seconds, MainActivity has started and the splash is finishing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTwoSecondsOpensNothing() {
        ActivityController<SpalshScreen> c = Robolectric.buildActivity(SpalshScreen.class).setup();
        Host.run(1000);
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        // After back and destroy, waiting past the two seconds still starts nothing.
        Host.run(2000);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
