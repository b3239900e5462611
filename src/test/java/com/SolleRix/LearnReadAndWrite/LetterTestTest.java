/*
 * Robolectric tests for the LetterTest quiz, opened with level extra 1 as door 2 opens it. The
 * setup records each ShadowMediaPlayer as it is created, so played(k) names the k-th newest sound
 * by resource entry name. letter() reads the shown letter, and button(tag) finds the answer
 * picture tagged "correct" or "wrong". Tests answer all 28 questions and check the pass mark,
 * refused taps, marking boxes, tappable vehicles and the back button.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LetterTestTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private ActivityController<LetterTest> screen;
    private LetterTest test;

    /** Opened as door 2 opens it; after the two one-second timers the first prompt (al6) plays. */
    @Before
    public void openFromDoorTwo() {
        Host.soundsPlay();
        // Set before the activity is built so its first sounds are caught too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        Intent door2 = new Intent(app, LetterTest.class).putExtra("level", 1);
        screen = Robolectric.buildActivity(LetterTest.class, door2).setup();
        test = screen.get();
        Host.run(3050);
    }

    @Test
    public void asksAll28LettersOnceAndSixWrongStillUnlocksLevel3() {
        String first = letter();
        assertEquals("al6", played(1));
        screen.pause().stop();          // the child leaves during the prompt
        Host.run(1000);
        // While stopped no new sound is created, so al6 is still the latest.
        assertEquals("al6", played(1));
        screen.restart().start().resume();
        Set<String> asked = new HashSet<>();
        for (int q = 0; q < 28; q++) {
            Host.run(250);              // prompt, then the letter's sound
            // n is the letter's 1-based place in Al7rf; a letter at index 0 gives n = 1, so sound
            // char1_ar and correct picture ar_a1 are expected.
            int n = Arrays.asList(test.Al7rf).indexOf(letter()) + 1;
            if (q == 0) assertEquals(first, letter());
            assertTrue("asked twice: " + letter(), asked.add(letter()));
            // Each question plays the prompt al6 and then the letter's sound, so al6 is second
            // from last.
            assertEquals("al6", played(2));
            assertEquals("char" + n + "_ar", played(1));
            Set<String> pictures = new HashSet<>();
            for (ImageView b : buttons()) pictures.add(picture(b));
            assertEquals(3, pictures.size());
            assertEquals("ar_a" + n, picture(button("correct")));
            // Questions 22 to 27 are answered wrong: six wrong answers, which still unlock level
            // 3.
            boolean wrong = q >= 22;
            button(wrong ? "wrong" : "correct").performClick();
            assertEquals(wrong ? "wrong" : "correct", played(1));
        }
        // The result only comes after one more wait: then al5 plays, level_3 is stored in "Levels"
        // and the activity finishes.
        assertFalse(test.isFinishing());
        Host.run(250);
        assertEquals("al5", played(1));
        assertTrue(levels().getBoolean("level_3", false));
        assertTrue(test.isFinishing());
    }

    @Test
    public void sevenWrongStoresNoLevelButTheTestStillCloses() {
        for (int q = 0; q < 28; q++) {
            Host.run(250);
            // Questions 0 to 6 answered wrong give seven, one past the mark, so al7 plays and
            // level_3 is never written, yet the test still closes.
            button(q < 7 ? "wrong" : "correct").performClick();
        }
        Host.run(250);
        assertEquals("al7", played(1));
        assertFalse(levels().contains("level_3"));
        assertTrue(test.isFinishing());
    }

    @Test
    public void answersAreRefusedDuringThePromptAndWhileAnAnswerSounds() {
        String letter = letter();
        // Tapped while the prompt plays: refused, so no answer sound is created and the letter
        // stays.
        button("correct").performClick();
        assertEquals("al6", played(1));
        Host.run(100);                  // prompt over: the letter's sound starts
        assertEquals(letter, letter());
        button("correct").performClick();
        assertEquals("correct", played(1));
        // Tapped while the "correct" sound plays: refused, so no "wrong" sound follows.
        button("wrong").performClick();
        assertEquals("correct", played(1));
        Host.run(250);
        assertNotEquals(letter, letter());
    }

    @Test
    public void aBoxIsMarkedEveryThreeAnswersNotDoneOnceThreeAreWrong() {
        // With these seven answers the test expects boxes 1 and 3 marked done, box 2 marked not
        // done and box 4 still empty.
        String[] answers = {"correct", "wrong", "wrong", "wrong", "correct", "correct", "correct"};
        for (String answer : answers) {
            Host.run(250);
            button(answer).performClick();
        }
        assertEquals(R.drawable.marking_box_done, box(R.id.marking_box_1));
        assertEquals(R.drawable.marking_box_non_done, box(R.id.marking_box_2));
        assertEquals(R.drawable.marking_box_done, box(R.id.marking_box_3));
        assertEquals(R.drawable.marking_box_empty, box(R.id.marking_box_4));
    }

    @Test
    public void aTappedVehicleDrivesOffAndBackWithItsSoundThenIsTappableAgain() {
        Host.run(100);
        int[] ids = {R.id.imageViewTrain, R.id.imageViewScooter, R.id.imageViewCar,
                R.id.imageViewCar2, R.id.imageViewDuck};
        String[] effects = {"train_anim", "scooter_anim", "car_anim", "car_anim", "duckling"};
        for (int i = 0; i < ids.length; i++) {
            View vehicle = test.findViewById(ids[i]);
            vehicle.performClick();
            assertEquals(effects[i], played(1));
            Animation off = vehicle.getAnimation();
            assertNotNull(off);
            // Runs main-looper tasks one at a time until the vehicle's animation changes, with a
            // 10000-step cap so a stuck animation cannot loop forever; the vehicle must stay
            // unclickable throughout.
            for (int k = 0; k < 10000 && vehicle.getAnimation() == off; k++) {
                assertFalse(vehicle.isClickable());
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertNotNull("drives back", vehicle.getAnimation());
            assertFalse(vehicle.isClickable());
            // Only after this wait is the vehicle tappable again.
            Host.run(2500);
            assertTrue(vehicle.isClickable());
        }
        View teddy = test.findViewById(R.id.imageViewTeddy);
        // The teddy plays "wrong" and animates; its clickability afterwards is not checked.
        teddy.performClick();
        assertEquals("wrong", played(1));
        assertNotNull(teddy.getAnimation());
    }

    @Test
    public void backButtonClosesAndCutsOffThePrompt() {
        int before = sounds.size();
        test.findViewById(R.id.back).performClick();
        Host.run(2000);
        assertTrue(test.isFinishing());
        // No sound is created after back, so the pending prompt never plays.
        assertEquals(before, sounds.size());
    }

    private String letter() {
        return ((TextView) test.findViewById(R.id.tvShape)).getText().toString();
    }

    private List<ImageView> buttons() {
        return Arrays.asList(test.findViewById(R.id.btn_1), test.findViewById(R.id.btn_2),
                test.findViewById(R.id.btn_3));
    }

    private ImageView button(String tag) {
        // Throws AssertionError when no button has the tag, failing the test with the tag's name.
        for (ImageView b : buttons()) if (tag.equals(b.getTag())) return b;
        throw new AssertionError("no " + tag + " picture");
    }

    private String picture(ImageView view) {
        return app.getResources().getResourceEntryName(Host.imageOf(view));
    }

    private int box(int id) {
        return Host.imageOf(test.findViewById(id));
    }

    /** The sound created k-th from last. */
    private String played(int k) {
        // k = 1 is the newest; the shadow's source resource id is turned into its entry name, such
        // as al6.
        return app.getResources().getResourceEntryName(sounds.get(sounds.size() - k).getSourceResId());
    }

    private SharedPreferences levels() {
        return app.getSharedPreferences("Levels", Context.MODE_PRIVATE);
    }
}
