/*
 * Robolectric tests for the home screen's four doors and its interstitial ad. home() builds the
 * activity and waits 1000 so its set-up is over. tap(home, door) clicks the view LEVELS[door - 1]
 * and returns the started intent, and door() reads whether that view shows the open or closed door
 * picture. Tests cover the ad shown before a level, the rating screen shown first when unrated,
 * door pictures from the "Levels" preferences, ignored early and repeated taps, and the ad being
 * dropped when loading or showing fails.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.listeners.AdCallback;
import app.listeners.InterstitialLoadCallback;
import app.listeners.MainAdListener;
import d.c.b.b.f.a.u1;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private void store(String file, String key) {
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, true).commit();
    }

    private ActivityController<MainActivity> home() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.run(1000);
        return controller;
    }

    private Intent tap(MainActivity home, int door) {
        home.findViewById(home.LEVELS[door - 1]).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String door(MainActivity home, int door) {
        int image = Host.imageOf((ImageView) home.findViewById(home.LEVELS[door - 1]));
        // Any other picture gives "?", so it cannot pass as open or closed.
        return image == R.drawable.door_open ? "open" : image == R.drawable.door_close ? "closed" : "?";
    }

    @Test
    public void ratedHomeShowsTheLoadedAdThenOpensTheLevel() {
        store("Rate", "rate");
        ActivityController<MainActivity> controller = home();
        MainActivity home = controller.get();
        assertEquals("Ad", ((TextView) home.findViewById(R.id.adView)).getText().toString());
        boolean registered = false;
        // Looks through u1.a().a_5 for a MainAdListener whose mainActivity is this home.
        for (Object listener : u1.a().a_5) {
            registered |= listener instanceof MainAdListener && ((MainAdListener) listener).mainActivity == home;
        }
        assertTrue(registered);
        assertNotNull(home.interstitialAd);

        // Rated with an ad loaded, door 1 opens AdActivity before any level.
        Intent ad = tap(home, 1);
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        controller.pause();
        ((ViewGroup) adScreen.get().findViewById(android.R.id.content)).getChildAt(0).performClick();
        adScreen.pause().stop().destroy();
        assertNull(home.interstitialAd);

        // The level held back by the ad, LearnLevels, opens once home resumes.
        controller.resume();
        assertEquals(LearnLevels.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unratedHomeAsksForARatingFirstThenOpensTheChosenLevel() {
        ActivityController<MainActivity> controller = home();
        MainActivity home = controller.get();
        assertEquals(Rate.class.getName(), tap(home, 3).getComponent().getClassName());

        store("Rate", "rate");
        // Resuming after the rating opens the door tapped earlier: door 3 gives GameActivity with
        // level 2.
        controller.pause().resume();
        Intent level = shadowOf(home).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), level.getComponent().getClassName());
        assertEquals(2, level.getIntExtra("level", 0));
        assertTrue(home.rated);
    }

    @Test
    public void doorsShowStoredUnlocksOpenTheirLevelAtOnceWithoutAnAdAndRedrawOnReturn() {
        store("Rate", "rate");
        store("Levels", "level_3");
        ActivityController<MainActivity> controller = home();
        MainActivity home = controller.get();
        // Only level_3 is stored: doors 1 and 3 show open, 2 and 4 closed.
        assertEquals("open closed open closed",
                door(home, 1) + " " + door(home, 2) + " " + door(home, 3) + " " + door(home, 4));

        // With no ad loaded, taps open levels at once.
        home.interstitialAd = null;
        Class<?>[] levels = {LearnLevels.class, LetterTest.class, GameActivity.class, GameActivity1.class};
        for (int door = 1; door <= 4; door++) {
            Intent level = tap(home, door);
            assertEquals(levels[door - 1].getName(), level.getComponent().getClassName());
            // Door 1 is expected to give 0 and door n to give n - 1, so door 4 gives 3.
            assertEquals(door == 1 ? 0 : door - 1, level.getIntExtra("level", 0));
            // Stored between taps; the pause and resume redraw door 4 as open.
            store("Levels", "level_4");
            controller.pause().resume();
        }
        assertEquals("open", door(home, 4));
    }

    @Test
    public void tapsWaitForTheSetUpAndATapIsTakenOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        home.findViewById(R.id.level_1).performClick();
        // Tapped before the wait: ignored.
        assertNull(shadowOf(home).getNextStartedActivity());

        Host.run(1000);
        home.interstitialAd = null;
        home.rated = true;
        assertNotNull(tap(home, 1));
        // A second tap right after the first starts nothing.
        assertNull(tap(home, 2));
        home.findViewById(R.id.back).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFailedLoadOrShowLeavesNoAd() {
        MainActivity home = home().get();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(home);
        assertNotNull(home.interstitialAd);
        // Calling a with a load error leaves home with no ad.
        callback.a(new d.c.b.b.a.k("No fill."));
        assertNull(home.interstitialAd);

        InterstitialAd.load(home, "unit", new AdRequest.Builder().build(), callback);
        // load posts the new ad to the main looper, so it reaches the callback only once the queue
        // runs.
        Host.run(10);
        assertNotNull(home.interstitialAd);
        // An error while showing drops the ad too.
        new AdCallback(callback).b(new d.c.b.b.a.a("Could not show."));
        assertNull(home.interstitialAd);
    }
}
