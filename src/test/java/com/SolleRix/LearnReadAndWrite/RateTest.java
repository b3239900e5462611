/*
 * Robolectric tests for the Rate screen. open() builds it and waits 500, since taps before that
 * are ignored. stars() draws the five stars as a pattern, '*' for a star1 picture and '.'
 * otherwise, and rated() reads the "rate" flag in the "Rate" preferences. Tests cover star
 * filling, OK with and without a rating, the store page for five stars with its web fallback, and
 * the initial tap delay.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateTest {

    private static final int[] STARS = {R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5};

    private Rate open() {
        Rate rate = Robolectric.buildActivity(Rate.class).setup().get();
        Host.run(500);
        return rate;
    }

    private static boolean rated(Rate rate) {
        return rate.getSharedPreferences("Rate", Context.MODE_PRIVATE).getBoolean("rate", false);
    }

    private static String stars(Rate rate) {
        StringBuilder shown = new StringBuilder();
        for (int star : STARS) {
            shown.append(Host.imageOf((ImageView) rate.findViewById(star)) == R.drawable.star1 ? '*' : '.');
        }
        return shown.toString();
    }

    @Test
    public void starsFillUpToTheTappedOneAndOkThanksStoresAndCloses() {
        Rate rate = open();
        rate.findViewById(R.id.star_4).performClick();
        // Stars fill from 1 up to the last tapped one, so tapping 2 after 4 leaves two filled.
        assertEquals("****.", stars(rate));
        rate.findViewById(R.id.star_2).performClick();
        assertEquals("**...", stars(rate));

        rate.findViewById(R.id.OK).performClick();
        assertTrue(rated(rate));
        // Below five stars, OK stores the rating, shows a toast and closes without opening a store
        // page.
        assertEquals("شكرا على تقييمك", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        assertNull(shadowOf(rate).getNextStartedActivity());
    }

    @Test
    public void okWithoutAStarAsksForOneAndStays() {
        Rate rate = open();
        rate.findViewById(R.id.OK).performClick();
        // With no star chosen, OK shows a different toast, stays open and stores nothing.
        assertEquals("يرجى ادخال تقييم", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        assertFalse(rated(rate));
    }

    @Test
    public void fiveStarsStoreTheRatingAndOpenTheStorePage() {
        Rate rate = open();
        rate.findViewById(R.id.star_5).performClick();
        assertEquals("*****", stars(rate));
        rate.findViewById(R.id.OK).performClick();
        assertTrue(rated(rate));
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Five stars open the store app's details page for this package.
        assertEquals("market://details?id=com.SolleRix.LearnReadAndWrite", store.getDataString());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void fiveStarsFallBackToTheWebPageWhenNoStoreAppIsThere() {
        Rate rate = open();
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://play.google.com/store/apps/details?id=com.SolleRix.LearnReadAndWrite"));
        shadowOf(rate.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        // checkActivities(true) makes starting an intent that nothing resolves fail; only the web
        // intent is registered, so the store-app intent fails and the web page is opened instead.
        shadowOf(rate.getApplication()).checkActivities(true);
        rate.findViewById(R.id.star_5).performClick();
        rate.findViewById(R.id.OK).performClick();
        assertEquals(web.getDataString(), shadowOf(rate).getNextStartedActivity().getDataString());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void tapsWaitHalfASecondAndBackCloses() {
        Rate rate = Robolectric.buildActivity(Rate.class).setup().get();
        rate.findViewById(R.id.star_5).performClick();
        rate.findViewById(R.id.back).performClick();
        // The star tap came before the wait, so no rating was kept, and back was ignored too.
        assertEquals(0, rate.rating);
        assertFalse(rate.isFinishing());

        Host.run(500);
        rate.findViewById(R.id.back).performClick();
        assertTrue(rate.isFinishing());
    }
}
