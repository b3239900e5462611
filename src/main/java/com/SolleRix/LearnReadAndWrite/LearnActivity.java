/*
 * Runs a letter lesson as a chain of audio clips: each MediaPlayer completion callback either
 * starts the next clip or calls runPhese, so the lesson moves on when a sound ends, not on a
 * timer. One mp field is shared by every step, and each step releases the current player before
 * creating the next, which also drops that player's pending completion callback. The fields phase,
 * round, wrongTaps and canChoose carry progress between callbacks, and BtnsClick feeds taps into
 * the phase 3 rounds. Once the drawing screen has been opened, onRestart saves the next letter as
 * unlocked in SharedPreferences and closes the activity.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LearnSoundChainListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows one letter in four phases, counted by phase. Phase 1 alternates children clips with the
 * letter sound. Phase 2 shows the picture named by the letter. Phase 3 asks for the letter
 * picture three times. Phase 4 either repeats the lesson or hands over to DrawingLetters.
 */
public class LearnActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * One player is shared by all steps. It is null between a release and the next successful
     * create, and MediaPlayer.create returns null when a clip cannot be prepared.
     */
    public MediaPlayer mp;
    // preferences
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    // timers
    public CountDownTimer menusTimer;
    // intent
    public Intent intent;
    // view components
    public ImageView button1;
    public ImageView button2;
    public ImageView button3;
    // letters details
    public final int[] children = {R.raw.al1, R.raw.al2, R.raw.al3, R.raw.al3};
    /**
     * Letter pictures, indexed by level minus one, used for the phase 1 picture and for every
     * choice image in phase 3.
     */
    public final int[] pitures = {R.drawable.ad1, R.drawable.ad2, R.drawable.ad3, R.drawable.ad4, R.drawable.ad5, R.drawable.ad6, R.drawable.ad7, R.drawable.ad8, R.drawable.ad9, R.drawable.ad10, R.drawable.ad11, R.drawable.ad12, R.drawable.ad13, R.drawable.ad14, R.drawable.ad15, R.drawable.ad16, R.drawable.ad17, R.drawable.ad18, R.drawable.ad19, R.drawable.ad20, R.drawable.ad21, R.drawable.ad22, R.drawable.ad23, R.drawable.ad24, R.drawable.ad25, R.drawable.ad26, R.drawable.ad27, R.drawable.ad28};
    /**
     * Letter sounds, indexed by level minus one; phase 1 copies the current one into sound.
     */
    public final int[] characters = {R.raw.char1_ar, R.raw.char2_ar, R.raw.char3_ar, R.raw.char4_ar, R.raw.char5_ar, R.raw.char6_ar, R.raw.char7_ar, R.raw.char8_ar, R.raw.char9_ar, R.raw.char10_ar, R.raw.char11_ar, R.raw.char12_ar, R.raw.char13_ar, R.raw.char14_ar, R.raw.char15_ar, R.raw.char16_ar, R.raw.char17_ar, R.raw.char18_ar, R.raw.char19_ar, R.raw.char20_ar, R.raw.char21_ar, R.raw.char22_ar, R.raw.char23_ar, R.raw.char24_ar, R.raw.char25_ar, R.raw.char26_ar, R.raw.char27_ar, R.raw.char28_ar};
    public final int[] words = {R.raw.ar_a1, R.raw.ar_a2, R.raw.ar_a3, R.raw.ar_a4, R.raw.ar_a5, R.raw.ar_a6, R.raw.ar_a7, R.raw.ar_a8, R.raw.ar_a9, R.raw.ar_a10, R.raw.ar_a11, R.raw.ar_a12, R.raw.ar_a13, R.raw.ar_a14, R.raw.ar_a15, R.raw.ar_a16, R.raw.ar_a17, R.raw.ar_a18, R.raw.ar_a19, R.raw.ar_a20, R.raw.ar_a21, R.raw.ar_a22, R.raw.ar_a23, R.raw.ar_a24, R.raw.ar_a25, R.raw.ar_a26, R.raw.ar_a27, R.raw.ar_a28};
    /**
     * Pictures shown in phase 2, indexed by level minus one.
     */
    public final int[] named = {R.drawable.ar_a1, R.drawable.ar_a2, R.drawable.ar_a3, R.drawable.ar_a4, R.drawable.ar_a5, R.drawable.ar_a6, R.drawable.ar_a7, R.drawable.ar_a8, R.drawable.ar_a9, R.drawable.ar_a10, R.drawable.ar_a11, R.drawable.ar_a12, R.drawable.ar_a13, R.drawable.ar_a14, R.drawable.ar_a15, R.drawable.ar_a16, R.drawable.ar_a17, R.drawable.ar_a18, R.drawable.ar_a19, R.drawable.ar_a20, R.drawable.ar_a21, R.drawable.ar_a22, R.drawable.ar_a23, R.drawable.ar_a24, R.drawable.ar_a25, R.drawable.ar_a26, R.drawable.ar_a27, R.drawable.ar_a28};
    /**
     * Candidate picture indexes for the wrong choices, rebuilt on each setUpChoices call.
     */
    public ArrayList<Integer> indexes = new ArrayList<Integer>();
    /**
     * Counts clips 0 to 3 in phase 1 and choice rounds 1 to 3 in phase 3; runPhese resets it to 0
     * on every phase change.
     */
    public int round = 0;
    /**
     * level must stay in 1 to 28 because it indexes the arrays as level minus one. phase is 0
     * before the lesson, 1 to 4 while it runs and 5 after the hand-off to DrawingLetters.
     */
    public int level = 1, phase = 0;
    /**
     * Cleared by Back, and checked in initialize, so a lesson left during the startup delay never
     * starts.
     */
    public boolean active = true;
    /**
     * Wrong taps across all three choice rounds of phase 3; phase 4 reads the total.
     */
    public int wrongTaps = 0;
    public int sound;
    public boolean canChoose = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);
        // set timer to finish initialization
        menusTimer = new CountDownTimer(1000, 1) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                initialize(); // create the layout
            }
        };
        menusTimer.start();
    }

    // initialization of the activity components
    public void initialize() {
        // advertisement
        adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // menus background
        LinearLayout l = findViewById(R.id.main_background);
        l.setBackgroundResource(R.drawable.learn_background);

        // activity components
        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);

        // Without the extra the lesson uses letter 1.
        level = getIntent().getIntExtra("level", 1);

        // start the main lesson
        if (active) {
            // Phase 1 calls playSound, which releases this blank player before creating the first
            // clip.
            mp = new MediaPlayer();
            runPhese();
        }
    }

    // run the next phase
    public final void runPhese() {
        // phase is raised before the switch, so each call moves exactly one phase forward. Values
        // of 5 and above fall to default and do nothing.
        phase++;
        round = 0;
        switch (phase) {
            // children's voice
            case 1:

                // Kept in a field because SoundListener and the phase 3 prompt both replay the
                // letter sound after other clips.
                sound = characters[level - 1];

                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);

                // Reset at every lesson start, including a repeat ordered by phase 4.
                wrongTaps = 0;

                button1.setImageResource(pitures[level - 1]);
                // Slides the picture in from 2000 pixels to the right over one second.
                TranslateAnimation anim = new TranslateAnimation(2000, 0, 0, 0);
                anim.setDuration(1000);
                button1.startAnimation(anim);
                // playing appropriate children speech
                playSound(children[round]);

                break;
            // picture named by the letter
            case 2:
                // button1 keeps the phase 1 letter picture, so both pictures are visible in this
                // phase.
                button2.setVisibility(View.VISIBLE);
                button2.setImageResource(named[level - 1]);
                TranslateAnimation anim2 = new TranslateAnimation(2000, 0, 0, 0);
                anim2.setDuration(1000);
                button2.startAnimation(anim2);
                // playing appropriate letter name
                try {
                    if (mp != null) {
                        mp.release();
                        mp = null;
                    }
                    mp = MediaPlayer.create(this, characters[level - 1]);
                    // What follows phase 2 is left to LearnSoundChainListener, which is given this
                    // activity.
                    mp.setOnCompletionListener(new LearnSoundChainListener(this));
                    mp.start();
                } catch (NullPointerException | IllegalStateException e) { }
                break;
            // choosing the letter image
            case 3:
                // Taps are accepted from here, even while the first round's prompt is still
                // playing.
                canChoose = true;
                setUpChoices();
                animateButtonsIn();
                break;
            // finish the lesson
            case 4:
                try {
                    // Two or more wrong taps across the three rounds repeat the lesson. phase is
                    // reset to 0 so runPhese raises it back to 1, and phase 1 resets wrongTaps.
                    if (wrongTaps > 1) {
                        if(mp != null) {
                            mp.release();
                            mp = null;
                        }
                        mp = MediaPlayer.create(this, R.raw.al7);
                        mp.setOnCompletionListener(new OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                phase = 0;
                                runPhese();
                            }
                        });
                        if(mp == null)return;
                        mp.start();
                    } else {
                        if(mp != null) {
                            mp.release();
                            mp = null;
                        }
                        mp = MediaPlayer.create(this, R.raw.al4);
                        mp.setOnCompletionListener(new OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // DrawingLetters receives the current letter number as the
                                // "number" extra.
                                intent = new Intent(LearnActivity.this, DrawingLetters.class).putExtra("number", level);
                                if (intent != null) {
                                    startActivity(intent);
                                }
                                // Marks the lesson as handed to the drawing screen. onRestart only
                                // advances the level when phase is 5, and runPhese does nothing for
                                // this value.
                                phase = 5;
                            }
                        });
                        if(mp == null)return;
                        mp.start();
                    }
                }catch(NullPointerException | IllegalStateException e){  }

                break;
            default:
                break;
        }
    }

    // setup the appropriate images for the choices
    public final void setUpChoices() {
        // Empties the list before refilling it with 0 to 27.
        indexes.removeAll(indexes);
        for (int m = 0; m < 28; m++) {
            indexes.add(m);
        }
        button1.setVisibility(View.INVISIBLE);
        button2.setVisibility(View.INVISIBLE);
        button3.setVisibility(View.INVISIBLE);

        // remove(int) removes by position. The list holds 0 to 27 in order, so this drops the
        // value level minus one, and the correct picture can never appear as a wrong choice.
        indexes.remove(level - 1);
        // index1 is drawn from the 27 remaining entries and index2 from one fewer, so index2 stays
        // in range after index1's entry is removed. For level 1 the list holds 1 to 27; if index1
        // is 4, pitures[5] is used and removed, and index2 picks from the 26 left, so the two
        // wrong pictures always differ.
        int index1 = new Random().nextInt(indexes.size());
        int index2 = new Random().nextInt(indexes.size() - 1);
        // Over the three calls in phase 3, round goes 1, 2, 3, which moves the correct picture to
        // button1, then button2, then button3.
        round++;

        // adjusting their tag and images
        switch (round) {
            case 1:
                // Tag G marks the correct button for BtnsClick, and F marks a wrong one.
                button1.setTag("G");
                button2.setTag("F");
                button3.setTag("F");
                button1.setImageResource(pitures[level - 1]);
                button2.setImageResource(pitures[indexes.get(index1)]);
                indexes.remove(index1);
                button3.setImageResource(pitures[indexes.get(index2)]);
                break;
            case 2:
                button1.setTag("F");
                button2.setTag("G");
                button3.setTag("F");
                button2.setImageResource(pitures[level - 1]);
                button1.setImageResource(pitures[indexes.get(index1)]);
                indexes.remove(index1);
                button3.setImageResource(pitures[indexes.get(index2)]);
                break;
            case 3:
                button1.setTag("F");
                button2.setTag("F");
                button3.setTag("G");
                button3.setImageResource(pitures[level - 1]);
                button2.setImageResource(pitures[indexes.get(index1)]);
                indexes.remove(index1);
                button1.setImageResource(pitures[indexes.get(index2)]);
                break;
            default:
                break;
        }
        // the choose speech
        try {
            if (mp != null) {
                mp.release();
                mp = null;
            }
            // The choose prompt plays first. Its completion plays the letter sound and reopens
            // taps.
            mp = MediaPlayer.create(this, R.raw.al6);
            mp.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    // playing the letter name after the choose speech
                    try {
                        if (mp != null) {
                            mp.release();
                            mp = null;
                        }
                        mp = MediaPlayer.create(LearnActivity.this, sound);
                        if (mp != null) {
                            mp.start();
                        }
                    } catch (NullPointerException | IllegalStateException e) {
                    }
                    // Reopens taps for rounds 2 and 3 after BtnsClick closed them on the previous
                    // correct answer. It is set even if the letter sound could not be created.
                    canChoose = true;
                }
            });
            if(mp != null) {
                mp.start();
            }
        } catch (NullPointerException | IllegalStateException e) { }
    }

    // moves the given activity to its next phase
    public static void continueLesson(LearnActivity activity) {
        // Lets code that holds only an activity reference move it to its next phase.
        activity.runPhese();
    }

    // animating the choice images
    public final void animateButtonsIn(){
        // Each image slides up 1000 pixels over one second, and each animation's end starts the
        // next one, so the three buttons appear in order one after another.
        button1.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(0, 0, 1000, 0);
        anim.setDuration(1000);
        button1.startAnimation(anim);
        final TranslateAnimation anim2 = new TranslateAnimation(0, 0, 1000, 0);
        anim2.setDuration(1000);
        final TranslateAnimation anim3 = new TranslateAnimation(0, 0, 1000, 0);
        anim3.setDuration(1000);
        anim.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                button2.setVisibility(View.VISIBLE);
                button2.startAnimation(anim2);
            }
        });
        anim2.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                button3.setVisibility(View.VISIBLE);
                button3.startAnimation(anim3);
            }
        });
    }

    // leave the lesson
    public void Back(View v) {
        active = false;
        // Releasing the player also drops any pending completion callback, so no further phase or
        // sound starts after finish.
        if(mp != null) {
            mp.release();
            mp = null;
        }
        finish();
    }

    // choice buttons action
    public void BtnsClick(View v) {
        // canChoose gates taps. It is false outside phase 3 and is cleared after a correct answer
        // until the next round's prompt finishes, so extra taps cannot skip rounds.
        if (canChoose) {
            // The tag is the G or F string set by setUpChoices.
            if (v.getTag().equals("G")) { // if the chosen button is the correct one
                canChoose = false;
                Animation rotation = AnimationUtils.loadAnimation(LearnActivity.this, R.anim.clockwise);
                v.startAnimation(rotation);
                try {
                    if (mp != null) {
                        mp.release();
                        mp = null;
                    }
                    // When the correct sound ends, rounds 1 and 2 set up the next choice, and
                    // round 3 calls runPhese to move to phase 4.
                    mp = MediaPlayer.create(this, R.raw.correct);
                    mp.setOnCompletionListener(new OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (round < 3) { // next round
                                setUpChoices();
                                animateButtonsIn();
                            } else { // next phase
                                runPhese();
                            }
                        }
                    });
                    if(mp != null) {
                        mp.start();
                    }
                } catch (NullPointerException | IllegalStateException e) {}
            } else { // wrong answer
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                v.startAnimation(shake);
                try {
                    if (mp != null) {
                        mp.release();
                        mp = null;
                    }
                    mp = MediaPlayer.create(this, R.raw.wrong);
                    if(mp != null) {
                        mp.start();
                    }
                } catch (NullPointerException | IllegalStateException e) { }
                // Each wrong tap counts, and canChoose stays true, so the child can try again in
                // the same round.
                wrongTaps++;
            }
        }
    }

    /**
     * In phase 1, plays the letter sound after a child clip and hands the end of that sound to
     * RoundCompletionListener.
     */
    public class SoundListener implements OnCompletionListener {

        public void onCompletion(MediaPlayer player) {
            try {
                if (mp != null) {
                    mp.release();
                    mp = null;
                }
                mp = MediaPlayer.create(LearnActivity.this, sound);
                if (mp != null) {
                    mp.start();
                }
                mp.setOnCompletionListener(new RoundCompletionListener());
            } catch (NullPointerException | IllegalStateException e) { }
        }
    }

    public class RoundCompletionListener implements OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // round is checked before it is raised. After the clip for round 3 and its letter
            // sound, round is 3 and phase 2 starts; otherwise the next child clip plays.
            if (round > 2) {
                runPhese();
            } else {
                round++;
                playSound(children[round]);
            }
        }
    }

    /**
     * Plays one clip and hands its end to SoundListener. Only the phase 1 child clips use it.
     */
    public final void playSound(int soundFileInt) {
        try {
            if (mp != null) {
                mp.release();
                mp = null;
            }
            mp = MediaPlayer.create(this, soundFileInt);
            if (mp != null) {
                mp.start();
            }
            mp.setOnCompletionListener(new SoundListener());
        } catch (NullPointerException | IllegalStateException e) { }
    }

    // back pressed action
    @Override
    public void onBackPressed() {
        // The system back action is ignored, so only the Back button handler leaves the lesson.
        return;
    }

    // restart action
    @Override
    public void onRestart() {
        super.onRestart();

        // Only phase 5, set after DrawingLetters was started, saves progress. Any other restart
        // does nothing here.
        if (phase == 5) {
            // commit writes synchronously before the closing sound plays.
            prefs = getSharedPreferences("Letters", MODE_PRIVATE);
            editor = prefs.edit();
            // level is raised first so the key names the next letter: finishing letter 3 writes
            // letter_4 as true.
            this.level++;
            editor.putBoolean("letter_" +this.level, true);
            editor.commit();
            try {
                if (mp != null) {
                    mp.release();
                    mp = null;
                }
                mp = MediaPlayer.create(LearnActivity.this, R.raw.al5);
                mp.setOnCompletionListener(new OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp2) {
                        mp2.release();
                        // level is now one past the finished letter. Finishing letter 28 makes it
                        // 29, which also unlocks level_2 in the Levels preferences.
                        if (level > 28) {
                            prefs = getSharedPreferences("Levels", MODE_PRIVATE);
                            editor = prefs.edit();
                            editor.putBoolean("level_2", true);
                            editor.commit();
                        }
                        finish();
                    }
                });
                if(mp != null) {
                    mp.start();
                }
            } catch (NullPointerException | IllegalStateException e) { }
        }
    }
}
