/*
 * Plays GameActivity under Robolectric with 100 ms sounds and paused frames, opened with level 2.
 * It records every MediaPlayer shadow as it is created, so the order of sounds can be checked.
 * Answers are taps on the button tagged G or F. The board shows the word with its first letter
 * hidden until a G answer. The tests cover ten rounds, timing gates, three misses, the back button
 * and a word sound that cannot load.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private final List<ShadowMediaPlayer> made = new ArrayList<>();
    private GameActivity game;

    @Before
    public void start() {
        Host.soundsPlay();
        Host.framesWaitForTheClock();
        // The create listener stays set for the whole test, so made lists every player in creation
        // order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        // as door 3 of the home screen sends it
        Intent door3 = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("level", 2);
        game = Robolectric.buildActivity(GameActivity.class, door3).setup().get();
    }

    /** Resource ids of the sounds made so far, in order. */
    private List<Integer> sounds() {
        List<Integer> ids = new ArrayList<>();
        // Players with source id 0 are skipped, so only sounds set from a resource count.
        for (ShadowMediaPlayer s : made) if (s.getSourceResId() != 0) ids.add(s.getSourceResId());
        return ids;
    }

    private int lastSound() { List<Integer> s = sounds(); return s.get(s.size() - 1); }

    /**
     * Buttons are told apart by tag, not position: G marks the round done and F counts a miss.
     */
    private View button(String tag) {
        for (int id : new int[] {R.id.btn_1, R.id.btn_2, R.id.btn_3})
            if (tag.equals(game.findViewById(id).getTag())) return game.findViewById(id);
        throw new AssertionError("no button tagged " + tag);
    }

    private int image(int id) { return Host.imageOf((ImageView) game.findViewById(id)); }

    private TextView board() { return game.findViewById(R.id.board); }

    private java.util.Map<String, ?> levels() { return game.getSharedPreferences("Levels", 0).getAll(); }

    @Test
    public void tenRoundsWithTwoWrongUnlockDoorFourThenAl5AndClose() {
        Host.step(1250);
        int wrong = 0;
        for (int r = 0; r < 10; r++) {
            String word = game.words[r];
            // Before an answer the first letter shows as three dots; for example, abc reads ...bc.
            assertEquals("..." + word.substring(1), board().getText().toString());
            if (r == 3 || r == 6) {
                button("F").performClick();
                wrong++;
                assertEquals(R.drawable.marking_box_non_done, image(game.markingBoxIds[r]));
                assertEquals(R.drawable.baloon_blast, image(game.balloonIds[wrong - 1]));
                // As in the other game, monkeyIds is indexed by wrong, one past the balloon index.
                assertEquals(View.GONE, game.findViewById(game.monkeyIds[wrong]).getVisibility());
            } else {
                button("G").performClick();
                assertEquals(R.drawable.marking_box_done, image(game.markingBoxIds[r]));
                assertEquals(word, board().getText().toString());
            }
            Host.step(r < 9 ? 350 : 150);
        }
        // Two misses out of ten still store level_4 and nothing else.
        assertEquals(Collections.singletonMap("level_4", true), levels());
        assertEquals(R.raw.al5, lastSound());
        assertFalse(game.isFinishing());
        Host.step(100);
        assertTrue(game.isFinishing());
    }

    @Test
    public void answersTakenOnlyAfterPromptAndWordSoundAndOncePerRound() {
        Host.step(1050); // prompt playing
        button("G").performClick();
        Host.step(100); // word sound playing
        button("G").performClick();
        // Only the prompt le1 and the first word sound were made, so neither early tap produced a
        // result sound.
        assertEquals(List.of(R.raw.le1, game.soundIds[0]), sounds());
        assertEquals(R.drawable.marking_box_empty, image(R.id.marking_box_1));
        assertEquals("..." + game.words[0].substring(1), board().getText().toString());

        Host.step(100);
        button("G").performClick();
        button("F").performClick(); // while the result sound plays
        assertEquals(R.drawable.marking_box_done, image(R.id.marking_box_1));
        // The refused F leaves the first balloon whole and wrongCount at 0.
        assertEquals(R.drawable.balloon, image(R.id.bl_1));
        assertEquals(0, game.wrongCount);
    }

    @Test
    public void thirdWrongDropsMonkeyAndClosesWithoutUnlocking() {
        Host.step(1250);
        for (int i = 0; i < 3; i++) {
            assertFalse(game.isFinishing());
            button("F").performClick();
            Host.step(350);
        }
        assertEquals(R.drawable.baloon_blast, image(R.id.bl_3));
        assertNotNull(game.findViewById(R.id.monkey).getAnimation());
        // A wrong answer leaves the first letter hidden on the third word's board.
        assertEquals("..." + game.words[2].substring(1), board().getText().toString());
        assertFalse(game.isFinishing());
        Host.step(1100);
        // 1100 ms after the third miss, oh is the last sound made and the screen has closed.
        assertEquals(R.raw.oh, lastSound());
        assertTrue(game.isFinishing());
        assertTrue(levels().isEmpty());
    }

    @Test
    public void backClosesAndDuringTheDelayNoRoundStarts() {
        game.onBackPressed(); // the system key does nothing
        assertFalse(game.isFinishing());
        game.findViewById(R.id.back).performClick();
        assertTrue(game.isFinishing());
        Host.step(2000);
        assertEquals("", board().getText().toString());
        // No player with a resource source was made in the 2000 ms after back.
        assertTrue(sounds().isEmpty());
    }

    @Test
    public void aRoundWhoseWordSoundCannotLoadStillTakesAnAnswer() {
        // Only the first word's sound fails to load, and a G answer must still mark the first box.
        Host.soundsPlayBut(game.soundIds[0]);
        Host.step(1250);
        button("G").performClick();
        assertEquals(R.drawable.marking_box_done, image(R.id.marking_box_1));
    }
}
