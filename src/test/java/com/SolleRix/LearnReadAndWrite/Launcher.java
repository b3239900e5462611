/*
 * Walks the app's real start path under Robolectric, printing rather than asserting. It resolves
 * the launcher intent, builds the splash from it and follows the intent the splash started into
 * MainActivity. It then prints each of the four doors as open or closed.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does (README: the start command): the manifest's launcher
 * intent opens SpalshScreen, its timer runs, and the home screen it opens is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SpalshScreen.class, launch).setup().get();
        System.out.println("Started " + launch.getComponent().getShortClassName());
        // Two seconds of main-looper time let the splash timer start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records started activities instead of opening them, so MainActivity is built
        // by hand from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Now showing " + home.getClass().getSimpleName()
                + (splash.isFinishing() ? " (splash closed)" : ""));
        for (int door = 1; door <= 4; door++) {
            ImageView view = home.findViewById(home.LEVELS[door - 1]);
            // A door counts as open only when its image was created from door_open.
            int image = shadowOf(view.getDrawable()).getCreatedFromResId();
            System.out.println("Door " + door + ": " + (image == R.drawable.door_open ? "open" : "closed"));
        }
    }
}
