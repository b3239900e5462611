/*
 * Drives the DrawingLetters screen under Robolectric with native graphics, so bitmaps hold real
 * pixels for sameAs and getPixel. Each test opens the screen with a number extra. It compares the
 * view's drawnBitmap with the guide drawable scaled to the view, before and after a synthetic
 * finger stroke. It also checks the letter sound, the reset button, the colour buttons and
 * closing.
 */
package com.SolleRix.LearnReadAndWrite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.MotionEvent.*;

import android.content.Intent;
import android.graphics.*;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingLettersTest {
    private DrawingLetters a;

    /** Opens the screen with 5 s sounds and waits out its 0.5 s setup. */
    private DrawingLetters.DrawingView open(int number) {
        // A 5000 ms duration keeps the letter sound playing past the 550 ms wait, which the
        // isPlaying check relies on.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        a = Robolectric.buildActivity(DrawingLetters.class, new Intent(RuntimeEnvironment.getApplication(),
                DrawingLetters.class).putExtra("number", number)).setup().get();
        Host.run(550);
        return a.drawingView;
    }

    /** The guide stretched over the whole view. */
    private Bitmap guide(int res, View v) {
        Bitmap g = BitmapFactory.decodeResource(a.getResources(), res);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Scaling the whole source rectangle onto the whole target with a dithering paint gives
        // the picture a fresh view must hold.
        new Canvas(b).drawBitmap(g, new Rect(0, 0, g.getWidth(), g.getHeight()),
                new Rect(0, 0, b.getWidth(), b.getHeight()), new Paint(Paint.DITHER_FLAG));
        return b;
    }

    /** A finger stroke (50,50) to (150,50) to (150,150). */
    private static void stroke(View v) {
        long t = SystemClock.uptimeMillis();
        float[] xy = {50, 50, 150, 50, 150, 150, 150, 150};
        for (int i = 0; i < 4; i++)
            v.dispatchTouchEvent(obtain(t, t, i == 0 ? ACTION_DOWN
                    : i == 3 ? ACTION_UP : ACTION_MOVE, xy[2 * i], xy[2 * i + 1], 0));
    }

    @Test
    public void showsGuideAndSoundTakesStrokesClearsAndCloses() {
        DrawingLetters.DrawingView v = open(5);
        assertNull(a.findViewById(R.id.drawingViewId));
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(guide(R.drawable.ld_5, v).sameAs(v.drawnBitmap));
        assertEquals(R.raw.char5_ar, shadowOf(a.mediaPlayer).getSourceResId());
        assertTrue(a.mediaPlayer.isPlaying());

        stroke(v);
        assertFalse(guide(R.drawable.ld_5, v).sameAs(v.drawnBitmap));

        // After playId the activity holds a new DrawingView and the old one is detached, so the
        // stroke is gone.
        a.findViewById(R.id.playId).performClick();
        Host.run(100);
        DrawingLetters.DrawingView fresh = a.drawingView;
        assertNull(v.getParent());
        assertTrue(guide(R.drawable.ld_5, fresh).sameAs(fresh.drawnBitmap));

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void colourButtonsSetStrokeColourWithToast() {
        open(1);
        // Red comes twice, so the last pick is red and the stroke below must draw in it. Each
        // toast text pairs with its colour by index.
        int[] buttons = {R.id.blue, R.id.red, R.id.green, R.id.black, R.id.red};
        int[] colours = {R.color.blue, R.color.red, R.color.green, R.color.black, R.color.red};
        String[] names = {"أزرق", "أحمر", "أخضر", "أسود", "أحمر"};
        for (int i = 0; i < 5; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(a.getColor(colours[i]), a.paint.getColor());
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
        }
        stroke(a.drawingView);
        // Pixel (75,50) lies on the first segment, from (50,50) to (150,50), so it carries the
        // stroke colour.
        assertEquals(a.getColor(R.color.red), a.drawingView.drawnBitmap.getPixel(75, 50));
    }
}
