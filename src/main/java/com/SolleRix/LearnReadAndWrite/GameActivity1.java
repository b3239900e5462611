/*
 * Runs a three-letter spelling round. For each of ten words it shows a picture, deals the word's
 * letters onto three buttons in a shuffled order, and lets the player tap them onto a board, with
 * an undo that gives back the last letter. onCreate waits one second before setupViews binds the
 * views and calls loadWord then animateButtons. BtnsClick judges each answer once three letters
 * are placed, and a sound's completion listener moves on to the next word or, after the tenth, to
 * advanceLevel. The fields are state shared by these calls: wordIndex selects the entry in words,
 * images and marks, placed and builtString track the current attempt, and wrong counts misses over
 * the whole round, since loadWord never resets it.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.listeners.FinishOnCompletion1;
import app.listeners.FinishOnCompletionAlt1;
import app.listeners.GameSoundAnimationListener1;
import app.listeners.PlayNextSoundListener1;
import app.listeners.ReleaseOnCompletion;

import java.util.ArrayList;
import java.util.Random;

public class GameActivity1 extends AppCompatActivity {

    /**
     * Reassigned for each delayed action (the one-second start delay and each 500 ms balloon
     * hide), so it references only the most recent timer.
     */
    public CountDownTimer timer;

    public AdView mAdView;

    /**
     * Filled only by advanceLevel, when the round ends with fewer than three misses.
     */
    public android.content.SharedPreferences prefs;
    public android.content.SharedPreferences.Editor prefsEditor;

    public TextView board;
    public ImageView image;
    public TextView btn_1, btn_2, btn_3;

    public char[] letters;

    public int level = 1;
    /**
     * Index into words, images and marks, which have ten entries each, so it must stay in 0..9;
     * the completion listeners increment it only while it is below 9.
     */
    public int wordIndex = 0;
    /**
     * Misses over the whole round: 1 and 2 pop the first two balloons, and 3 pops the last one and
     * drops the monkey.
     */
    public int wrong;
    public MediaPlayer mediaPlayer;

    /**
     * Parallel to words and marks: entry i is the picture for words[i].
     */
    public final int[] images = {R.drawable.ar_a2, R.drawable.ar_a3, R.drawable.ar_a5, R.drawable.ar_a7, R.drawable.ar_a9,
    R.drawable.ar_a10, R.drawable.ar_a18, R.drawable.ar_a21, R.drawable.ar_a17, R.drawable.ar_a14};

    public final int[] soundIds = {R.raw.ar_a2, R.raw.ar_a3, R.raw.ar_a5,R.raw.ar_a7, R.raw.ar_a9,
            R.raw.ar_a10, R.raw.ar_a18, R.raw.ar_a21, R.raw.ar_a17,R.raw.ar_a14,R.raw.ar_a12,R.raw.ar_a13,R.raw.ar_a14};

    public final int[] marks = {R.id.marking_box_1, R.id.marking_box_2, R.id.marking_box_3, R.id.marking_box_4,
            R.id.marking_box_5, R.id.marking_box_6, R.id.marking_box_7, R.id.marking_box_8,
            R.id.marking_box_9, R.id.marking_box_10};

    /**
     * Each entry has exactly three characters, because showChoices reads letters[0..2] and an
     * answer is checked only when placed reaches 3.
     */
    public final String[] words = {"بيت", "توت", "جزر", "خبز", "ذرة", "رجل", "عنب", "قلم", "ظبي", "صوص"};

    /**
     * Letters tapped so far, in tap order; its length, 0 to 3, picks the board's placeholder
     * pattern in updateBoard.
     */
    public String builtString = "";

    /**
     * Replaced by loadWord before any answer can be checked.
     */
    public String targetWord = "أ";
    /**
     * Indexed by wrong-1, so the first miss pops bl_1 and the third pops bl_3; monkeys is indexed
     * by wrong, and its entry 0 is the one that falls on the third miss.
     */
    public int[] balloons = {R.id.bl_1, R.id.bl_2, R.id.bl_3};
    public int[] monkeys = {R.id.monkey, R.id.monkey_1, R.id.monkey_2};

    /**
     * Gate for BtnsClick and Removebtn; BtnsClick clears it once three letters are placed, so no
     * tap or undo can change an answer while its sound plays.
     */
    public boolean allowed = false;

    // cleared by Back so the delayed setup does not start the game
    public boolean active = true;

    /**
     * Letters placed in the current attempt; reaching 3 triggers the check.
     */
    public int placed = 0;


    /**
     * Selects one of the three fixed letter orders in showChoices, 1 to 3; it is drawn once per
     * word, so undo deals the same order again.
     */
    public int choice = 1;


    //undo
    public ArrayList<TextView> btn_list = new ArrayList<TextView>();

    /**
     * Moves a tapped button's letter onto the board and blanks the button, so each button is used
     * once per attempt. On the third letter it locks input and compares the board with targetWord.
     * A match marks the word done and plays the correct sound; a miss pops a balloon, and before
     * the third miss it also marks the word failed and plays the wrong sound. In both cases the
     * sound's completion listener loads the next word or, after the tenth, calls advanceLevel, so
     * a missed word is not retried.
     */
    public void BtnsClick(View view)
    {
        if(!allowed){return;}

        TextView theButton = (TextView) view;

        // An empty button was already used in this attempt, so it adds nothing and is not counted.
        if (theButton.length() > 0) {
            builtString = builtString + theButton.getText();
            theButton.setText("");
            // Pushed so that Removebtn can give the letter back to exactly the last button used.
            btn_list.add(theButton);
            updateBoard();
            placed++;
        }
        if (placed>=3)
        {
            allowed = false;
            // At length 3 updateBoard writes builtString alone, so this compares the tap order
            // with the word; the right letters tapped in another order count as a miss.
            if (board.getText().equals(targetWord))
            {
                ((ImageView)findViewById(marks[wordIndex])).setImageResource(R.drawable.marking_box_done);

                board.setText(words[wordIndex]);
                view.startAnimation(AnimationUtils.loadAnimation(this,R.anim.clockwise));

                try
                {
                    // Releasing the previous player before replacing the reference keeps a single
                    // shared player alive; the same pattern comes before each create below.
                    if (mediaPlayer!=null)
                    {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    mediaPlayer = MediaPlayer.create(this, R.raw.correct);

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                            // After the tenth word (wordIndex 9), the level ends instead of loading
                            // another word.
                            if (wordIndex<9)
                            {
                                wordIndex++;
                                loadWord();
                                animateButtons();
                            }

                            else
                            {
                                advanceLevel(GameActivity1.this);
                            }
                        }
                    });

                    if (null!=mediaPlayer)
                    {
                        mediaPlayer.start();
                    }

                }  catch (NullPointerException | IllegalStateException ignored) { }

            }

            else
            {
                wrong++;
                if (wrong<3)
                {
                    // For wrong 1 or 2 this pops balloons[0] or [1] and hides monkeys[1] or [2].
                    final ImageView img = findViewById(balloons[wrong-1]);
                    findViewById(monkeys[wrong]).setVisibility(View.GONE);
                    img.setImageResource(R.drawable.baloon_blast);
                    // A local player, so the blast can overlap the shared mediaPlayer without
                    // replacing it.
                    MediaPlayer blast = MediaPlayer.create(this, R.raw.baloon_blast);
                    blast.setOnCompletionListener(new ReleaseOnCompletion());
                    blast.start();
                    // Hides the popped balloon after 500 ms so the blast image shows briefly;
                    // onTick does nothing.
                    timer = new CountDownTimer(500, 1) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() { img.setVisibility(View.INVISIBLE); }
                    };
                    if(timer!=null){timer.start();}
                }
                // The third miss pops balloons[2] and drops monkeys[0] 1000 pixels over one
                // second, and setFillAfter keeps it at the bottom.
                if(wrong>=3)
                {
                    final ImageView img = findViewById(balloons[wrong-1]);
                    img.setImageResource(R.drawable.baloon_blast);
                    MediaPlayer blast = MediaPlayer.create(this, R.raw.baloon_blast);
                    blast.setOnCompletionListener(new ReleaseOnCompletion());
                    blast.start();

                    final TranslateAnimation animate = new TranslateAnimation(
                            0,
                            0,
                            0,
                            1000);
                    animate.setDuration(1000);
                    animate.setFillAfter(true);
                    findViewById(monkeys[0]).startAnimation(animate);
                    animate.setAnimationListener(new GameSoundAnimationListener1(this));
                    try
                    {
                        if (mediaPlayer!=null)
                        {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }

                        // Created but not started in this method, and given no completion listener
                        // here.
                        mediaPlayer = MediaPlayer.create(this, R.raw.wrong);

                    } catch (NullPointerException e) { mediaPlayer = null; }

                    timer = new CountDownTimer(500, 1) {
                        public void onTick(long millisUntilFinished) { }

                        public void onFinish() { img.setVisibility(View.INVISIBLE); }
                    };

                    if(timer!=null){timer.start();}
                }
                // Skipped on the third miss, so in that case this method neither marks the word
                // nor moves on to the next one.
                if (wrong<3)
                {
                    ((ImageView) findViewById(marks[wordIndex])).setImageResource(R.drawable.marking_box_non_done);
                    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));

                    try
                    {
                        if (mediaPlayer != null)
                        {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }

                        mediaPlayer = MediaPlayer.create(this, R.raw.wrong);

                        if (mediaPlayer!=null)
                        {
                            mediaPlayer.start();
                        }

                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                if (wordIndex < 9) {
                                    wordIndex++;
                                    loadWord();
                                    animateButtons();
                                }

                                else {
                                    advanceLevel(GameActivity1.this);
                                }
                            }
                        });
                    } catch (NullPointerException | IllegalStateException e) {

                    }
                }
            }
        }
    }

    /**
     * Shows the letters placed so far, followed by one "..." for each empty slot; for example, two
     * letters show as the pair then " ...". A length above 3 leaves the board unchanged.
     */
    public final void updateBoard()
    {
        switch (builtString.length())
        {
            case 0:
                board.setText("... ... ...");

                break;

            case 1:
                board.setText(builtString + " ... ...");

                break;

            case 2:
                board.setText(builtString + " ...");

                break;

            case 3:
                board.setText(builtString);

                break;

        }
    }

    /**
     * Takes back the last placed letter. showChoices first writes all three letters back onto the
     * buttons. Then the last button is popped from btn_list and the buttons still in the list are
     * blanked again, so only the popped button gets its letter back. With an empty builtString it
     * only redraws the board.
     */
    public void Removebtn(View view)
    {
        if(!allowed){return;}

        if (builtString != null)
        {
            if (builtString.length() > 0)
            {
                //undo
                builtString = builtString.substring(0,builtString.length() -1);

                placed--;

                showChoices();

                btn_list.remove(btn_list.size()-1);

                for (int i=0; i<btn_list.size(); i++)
                {
                    btn_list.get(i).setText("");
                }
            }
        }

        updateBoard();
    }

    /**
     * Ends the round after the tenth word. Three or more misses play the al7 sound with
     * FinishOnCompletion1 attached. Otherwise it stores a true level flag in the private Levels
     * preferences, committed synchronously, and then plays al5 with FinishOnCompletionAlt1
     * attached.
     */
    public static void advanceLevel(GameActivity1 activity)
    {
        if (activity.wrong>=3)
        {
            try
            {
                if(activity.mediaPlayer!=null)
                {
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;
                }

                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.al7);
                activity.mediaPlayer.setOnCompletionListener(new FinishOnCompletion1(activity));

                if (null!=activity.mediaPlayer)
                {
                    activity.mediaPlayer.start();
                }

            } catch (NullPointerException | IllegalStateException e) {

            }
        }
        else
        {
            activity.prefs = activity.getSharedPreferences("Levels", Context.MODE_PRIVATE);
            activity.prefsEditor = activity.prefs.edit();
            // level starts at 1 in a new activity, so the key written is level_3.
            activity.level += 2;
            activity.prefsEditor.putBoolean("level_" + activity.level, true);
            activity.prefsEditor.commit();

            try
            {
                if (activity.mediaPlayer!=null) {
                    activity.mediaPlayer.release();
                    activity.mediaPlayer = null;
                }
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.al5);
                activity.mediaPlayer.setOnCompletionListener(new FinishOnCompletionAlt1(activity));

                if(null!=activity.mediaPlayer){activity.mediaPlayer.start();}

            } catch (NullPointerException | IllegalStateException e)
            {

            }
        }

    }

    /**
     * Resets the attempt and shows word wordIndex. It clears placed, builtString and btn_list,
     * hides the three buttons so animateButtons can reveal them, draws a new random choice, deals
     * the letters, and then plays the le2 sound with PlayNextSoundListener1 attached. wrong is
     * left as it is.
     */
    public final void loadWord()
    {
        placed = 0;

        builtString="";

        // removeAll with the list itself as the argument empties it.
        btn_list.removeAll(btn_list);

        letters = words[wordIndex].toCharArray();

        targetWord = words[wordIndex];

        board.setText("... ... ...");

        image.setBackgroundResource(images[wordIndex]);


        btn_1.setVisibility(View.INVISIBLE);
        btn_2.setVisibility(View.INVISIBLE);
        btn_3.setVisibility(View.INVISIBLE);


        // nextInt(3) gives 0 to 2, so choice is 1 to 3, one value for each showChoices case.
        choice = new Random().nextInt(3) + 1;
        showChoices();

        try
        {
            if (mediaPlayer!=null)
            {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = MediaPlayer.create(this, R.raw.le2);

            if(null!=mediaPlayer)
            {
                mediaPlayer.start();
            }

            mediaPlayer.setOnCompletionListener(new PlayNextSoundListener1(this));

        } catch (NullPointerException | IllegalStateException e) {

        }
    }

    /**
     * Slides the buttons up 1000 pixels into place one after another: btn_1 at once, btn_2 when
     * the first one-second slide ends, and btn_3 when the second ends, so all three are in place
     * after about three seconds.
     */
    public final void animateButtons()
    {
        btn_1.setVisibility(View.VISIBLE);

        final Animation animate1 = new TranslateAnimation(
                0,
                0,
                1000,
                0);
        animate1.setDuration(1000);
        btn_1.startAnimation(animate1);

        final Animation animate2 = new TranslateAnimation(
                0,
                0,
                1000,
                0);
        animate2.setDuration(1000);

        final Animation animate3 = new TranslateAnimation(
                0,
                0,
                1000,
                0);
        animate3.setDuration(1000);



        animate1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btn_2.setVisibility(View.VISIBLE);
                btn_2.startAnimation(animate2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animate2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btn_3.setVisibility(View.VISIBLE);
                btn_3.startAnimation(animate3);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Deals the letters onto the buttons in one of three fixed orders, none of which keeps the
     * word's order 0,1,2; for choice 1 the buttons read letters 1, 0, 2. It needs letters set by
     * loadWord, and any choice outside 1 to 3 leaves the buttons unchanged.
     */
    public final void showChoices()
    {

        switch (choice)
        {
            case 1:
                btn_1.setText("" + letters[1]);
                btn_2.setText("" + letters[0]);
                btn_3.setText("" + letters[2]);
                break;
            case 2:
                btn_1.setText("" + letters[2]);
                btn_2.setText("" + letters[0]);
                btn_3.setText("" + letters[1]);
                break;
            case 3:
                btn_1.setText("" + letters[0]);
                btn_2.setText("" + letters[2]);
                btn_3.setText("" + letters[1]);
                break;
        }

    }

    /**
     * Handler for the on-screen exit button: it clears active, releases the shared player and
     * finishes the activity.
     */
    public void Back(View view)
    {
        active = false;

        if (null!=mediaPlayer)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        finish();
    }

    /**
     * Overridden with an empty body, so the system back action is ignored; the Back handler above
     * finishes the activity instead.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // Delays setupViews by one second; onTick does nothing.
        timer = new CountDownTimer(1000, 1) {
            public void onTick(long millisUntilFinished) { }

            public void onFinish() { setupViews(GameActivity1.this); }
        };

        if(timer!=null){timer.start();}
    }

    /**
     * Runs after the start delay. It loads the banner ad, shows the background, and binds the
     * board, the picture and the three buttons. If Back was not pressed, it then starts the first
     * word. Binding has to happen before loadWord, because loadWord writes to these views.
     */
    public static void setupViews(GameActivity1 activity)
    {
        activity.mAdView = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.mAdView.loadAd(adRequest);

        activity.findViewById(R.id.main_background).setBackgroundResource(R.drawable.main_background);
        activity.findViewById(R.id.main_background).setVisibility(View.VISIBLE);

        activity.board = activity.findViewById(R.id.board);
        activity.image = activity.findViewById(R.id.image);

        activity.btn_1 = activity.findViewById(R.id.btn_1);
        activity.btn_2 = activity.findViewById(R.id.btn_2);
        activity.btn_3 = activity.findViewById(R.id.btn_3);

        // False when Back was pressed during the delay. The activity is finishing, so no player,
        // word or sound is started.
        if(activity.active)
        {
            // instantiate the media player
            activity.mediaPlayer = new MediaPlayer();
            // loadWord releases the player created just above, since it is not null, before
            // creating the le2 player.
            activity.loadWord();
            activity.animateButtons();
        }
    }
}
