/*
 * Plays GameActivity1 under Robolectric with 100 ms sounds and paused animation frames, opened
 * with level 3. Helpers find a letter button by its text, spell a word one tap at a time, read the
 * board and the image of a marker, and tap the eraser. The tests cover ten words, undo, the timing
 * gates on taps, three wrong words, the back button and a word sound that cannot load. Host.step
 * moves the clock so timed posts fire in order.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameActivity1Test {

    private static final int[] KEYS = {R.id.btn_1, R.id.btn_2, R.id.btn_3};
    private GameActivity1 game;

    @Before
    public void start() {
        Host.soundsPlay();
        Host.framesWaitForTheClock();
        // as door 4 of the home screen sends it
        Intent door4 = new Intent(RuntimeEnvironment.getApplication(), GameActivity1.class).putExtra("level", 3);
        game = Robolectric.buildActivity(GameActivity1.class, door4).setup().get();
    }

    /**
     * Scans the three buttons for the one whose text is the letter. A button emptied by a tap no
     * longer matches, and no match throws.
     */
    private TextView key(char letter) {
        for (int id : KEYS) {
            TextView b = game.findViewById(id);
            if (b.getText().toString().equals("" + letter)) return b;
        }
        throw new AssertionError("no button shows " + letter);
    }

    private void spell(String s) { for (char c : s.toCharArray()) key(c).performClick(); }

    /** The word with its first letter moved to the end: wrong for every word of the game. */
    private static String misspelt(String w) { return w.substring(1) + w.charAt(0); }

    private String board() { return ((TextView) game.findViewById(R.id.board)).getText().toString(); }

    private int image(int id) { return Host.imageOf((ImageView) game.findViewById(id)); }

    private void undo() { game.findViewById(R.id.eraser).performClick(); }

    @Test
    public void tenWordsWithTwoWrongStoreLevel3ThenAl5AndClose() {
        // By 1250 ms the 100 ms prompt and word sound have both ended, so letters are taken; the
        // timing test below shows the earlier gates.
        Host.step(1250);
        int wrong = 0;
        for (int x = 0; x < 10; x++) {
            String word = game.words[x];
            // Three placeholder slots, one per button, open every word.
            assertEquals("... ... ...", board());
            if (x == 0 || x == 2) {
                spell(misspelt(word));
                wrong++;
                // A wrong word blasts balloon wrong-1 but hides monkey wrong, so the first miss
                // hides monkeys[1].
                assertEquals(R.drawable.marking_box_non_done, image(game.marks[x]));
                assertEquals(R.drawable.baloon_blast, image(game.balloons[wrong - 1]));
                assertEquals(View.GONE, game.findViewById(game.monkeys[wrong]).getVisibility());
            } else {
                spell(word);
                assertEquals(R.drawable.marking_box_done, image(game.marks[x]));
                assertEquals(word, board());
            }
            // After the tenth word, 150 ms reaches the al5 sound while the screen is still open,
            // and 100 ms more closes it.
            Host.step(x < 9 ? 350 : 150);
        }
        // the extra "level" is not read: level_3, not level_5
        assertEquals(Collections.singletonMap("level_3", true),
                game.getSharedPreferences("Levels", 0).getAll());
        assertEquals(R.raw.al5, shadowOf(game.mediaPlayer).getSourceResId());
        assertFalse(game.isFinishing());
        Host.step(100);
        assertTrue(game.isFinishing());
    }

    @Test
    public void lettersGoOnTheBoardAndUndoGivesTheLastOneBack() {
        Host.step(1250);
        String word = game.words[0];
        TextView first = key(word.charAt(0)), second = key(word.charAt(1));
        first.performClick();
        assertEquals(word.charAt(0) + " ... ...", board());
        second.performClick();
        assertEquals(word.substring(0, 2) + " ...", board());
        // A tapped button is emptied, so each button gives one letter per word.
        assertEquals("", second.getText().toString());

        undo();
        assertEquals(word.charAt(0) + " ... ...", board());
        assertEquals("" + word.charAt(1), second.getText().toString());
        // Undo takes back only the last letter: the second button gets its letter again while the
        // first stays empty.
        assertEquals("", first.getText().toString());
        first.performClick(); // a used button adds nothing
        assertEquals(word.charAt(0) + " ... ...", board());
        undo();
        undo(); // nothing left to take back
        assertEquals("... ... ...", board());
        for (int id : KEYS) assertNotEquals("", ((TextView) game.findViewById(id)).getText().toString());

        spell(word);
        assertEquals(R.drawable.marking_box_done, image(R.id.marking_box_1));
    }

    @Test
    public void tapsAndUndoRefusedUntilTheWordSoundEndsAndWhileTheResultPlays() {
        String word = game.words[0];
        // At 1050 ms the prompt is still sounding and at 1150 ms the word sound is, so both taps
        // are ignored.
        Host.step(1050); // prompt playing
        key(word.charAt(0)).performClick();
        Host.step(100); // word sound playing
        key(word.charAt(0)).performClick();
        assertEquals("... ... ...", board());

        Host.step(100);
        spell(word);
        // Undo after a full word is refused while the result sound plays, so the word stays on the
        // board.
        undo();
        assertEquals(word, board());
        assertEquals(R.drawable.marking_box_done, image(R.id.marking_box_1));
    }

    @Test
    public void thirdWrongWordDropsMonkeyAndClosesWithoutStoring() {
        Host.step(1250);
        for (int x = 0; x < 3; x++) {
            assertFalse(game.isFinishing());
            spell(misspelt(game.words[x]));
            Host.step(350);
        }
        assertEquals(R.drawable.baloon_blast, image(R.id.bl_3));
        // The third miss starts an animation on the monkey. The screen closes 1100 ms later and
        // stores no level.
        assertNotNull(game.findViewById(R.id.monkey).getAnimation());
        assertFalse(game.isFinishing());
        Host.step(1100);
        assertTrue(game.isFinishing());
        assertTrue(game.getSharedPreferences("Levels", 0).getAll().isEmpty());
    }

    @Test
    public void backClosesAndDuringTheDelayNoWordStarts() {
        game.onBackPressed(); // the system key does nothing
        assertFalse(game.isFinishing());
        game.findViewById(R.id.back).performClick();
        assertTrue(game.isFinishing());
        Host.step(2000);
        // An empty board shows that no word was set up after the back button.
        assertEquals("", board());
    }

    @Test
    public void aWordWhoseSoundCannotLoadStillTakesLetters() {
        // Only the first word's sound fails to load, and that word must still take its letters.
        Host.soundsPlayBut(game.soundIds[0]);
        Host.step(1250);
        spell(game.words[0]);
        assertEquals(R.drawable.marking_box_done, image(R.id.marking_box_1));
    }
}
