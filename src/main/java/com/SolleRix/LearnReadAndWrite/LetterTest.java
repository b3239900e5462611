/*
 * Runs an Arabic letter quiz screen: a letter is shown as text in tvShape and the user picks its
 * matching image from three buttons, one correct and two taken from the next entries of a randomly
 * chosen 30-entry sequence. onCreate waits one second, then setUp binds the views, loads the
 * banner ad and starts the idle timer. showQuestion draws each question and plays the al6 prompt;
 * clickbtns judges a tap, plays the answer sound and, when that sound completes, either advances
 * questionCounter or calls playLevelEnd after the 28th answer. mAlsharh is one player shared by
 * prompts, answer sounds and closing sounds, while vehicle taps use effectPlayer.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.listeners.LetterTestShowAnimCar2Listener;
import app.listeners.LetterTestEnableCarListener;
import app.listeners.LetterTestShowAnimCarListener;
import app.listeners.LetterTestEnableDuckListener;
import app.listeners.LetterTestShowAnimDuckListener;
import app.listeners.LetterTestEnableScooterListener;
import app.listeners.LetterTestShowAnimScooterListener;
import app.listeners.LetterTestEnableTrainListener;
import app.listeners.LetterTestShowAnimTrainListener;
import app.listeners.LetterTestIdleTimer;
import app.listeners.LetterTestSoundDoneListener;
import app.listeners.LetterTestFinishListener;
import app.listeners.LetterTestFinishListenerAlt;
import app.listeners.LetterTestEnableCar2Listener;

import java.util.ArrayList;
import java.util.Random;

public class LetterTest extends AppCompatActivity {

    /**
     * Created in onCreate to delay setUp by one second, then replaced inside setUp by a
     * LetterTestIdleTimer; Back cancels whichever timer is current.
     */
    public CountDownTimer startTimer;
    public AdView adView;
    public LinearLayout mainBackground;
    public Context appContext;
    /**
     * pickSequence appends its three sequences here on each call and returns one of the entries at
     * index 0 to 2.
     */
    public final ArrayList<int[]> letterChallengeSets = new ArrayList<>();//all arrays of questions
    /**
     * Holds 30 one-based letter numbers; entries 0 to 27 are the questions, and the last two exist
     * so the distractors at questionCounter+1 and +2 stay in range on the last question (27 + 2 =
     * 29).
     */
    public int[] currentChallengeSet;                      //current Array to pick question from
    /**
     * One-based letter number from 1 to 28; showQuestion subtracts 1 from it to index Al7rf and
     * letterImage.
     */
    public int currentQuestionNumber = 1;                  //current question
    public ImageView btn_1, btn_2, btn_3;
    public TextView tvShape;
    /**
     * showQuestion gives exactly one of the three buttons correctTag, and clickbtns compares the
     * tapped button's tag with equals to judge the answer.
     */
    public String correctTag = "correct", wrongTag = "wrong";
    /**
     * Shared by playSound, showQuestion and playLevelEnd, which each release it before creating a
     * new player, so a new sound stops whatever was playing; onPause and Back release it too.
     */
    public MediaPlayer mAlsharh;
    public ImageView imageViewTrain, imageViewScooter, imageViewCar, imageViewCar2, imageViewDuck;
    public View teddy;
    /**
     * Same order as Al7rf, so letterImage[k-1] is the image for letter number k.
     */
    public final int[] letterImage = {R.drawable.ar_a1,
            R.drawable.ar_a2,
            R.drawable.ar_a3,
            R.drawable.ar_a4,
            R.drawable.ar_a5,
            R.drawable.ar_a6,
            R.drawable.ar_a7,
            R.drawable.ar_a8,
            R.drawable.ar_a9,
            R.drawable.ar_a10,
            R.drawable.ar_a11,
            R.drawable.ar_a12,
            R.drawable.ar_a13,
            R.drawable.ar_a14,
            R.drawable.ar_a15,
            R.drawable.ar_a16,
            R.drawable.ar_a17,
            R.drawable.ar_a18,
            R.drawable.ar_a19,
            R.drawable.ar_a20,
            R.drawable.ar_a21,
            R.drawable.ar_a22,
            R.drawable.ar_a23,
            R.drawable.ar_a24,
            R.drawable.ar_a25,
            R.drawable.ar_a26,
            R.drawable.ar_a27,
            R.drawable.ar_a28
    };
    /**
     * Loaded once in setUp; clickbtns plays rotation on a correct button and shake on a wrong one.
     */
    public Animation shake, rotation;


    public TranslateAnimation trainAnim, scooterAnim, car2Anim, carAnim, duckAnim;
    public MediaPlayer effectPlayer;
    public final int[] sounds = {R.raw.char1_ar,
            R.raw.char2_ar,
            R.raw.char3_ar,
            R.raw.char4_ar,
            R.raw.char5_ar,
            R.raw.char6_ar,
            R.raw.char7_ar,
            R.raw.char8_ar,
            R.raw.char9_ar,
            R.raw.char10_ar,
            R.raw.char11_ar,
            R.raw.char12_ar,
            R.raw.char13_ar,
            R.raw.char14_ar,
            R.raw.char15_ar,
            R.raw.char16_ar,
            R.raw.char17_ar,
            R.raw.char18_ar,
            R.raw.char19_ar,
            R.raw.char20_ar,
            R.raw.char21_ar,
            R.raw.char22_ar,
            R.raw.char23_ar,
            R.raw.char24_ar,
            R.raw.char25_ar,
            R.raw.char26_ar,
            R.raw.char27_ar,
            R.raw.char28_ar,
            R.raw.correct,
            R.raw.wrong
    };

    /**
     * Ids of the ten marking boxes, filled in order by clickbtns through markingCounter; ten boxes
     * match the marks made at questionCounter 0, 3, 6, ..., 27.
     */
    public final int[] numbers = {
            R.id.marking_box_1,
            R.id.marking_box_2,
            R.id.marking_box_3,
            R.id.marking_box_4,
            R.id.marking_box_5,
            R.id.marking_box_6,
            R.id.marking_box_7,
            R.id.marking_box_8,
            R.id.marking_box_9,
            R.id.marking_box_10
    };
    /**
     * The letter shown in tvShape is Al7rf[currentQuestionNumber - 1].
     */
    public final String[] Al7rf = {
            "أ",
            "ب",
            "ت",
            "ث",
            "ج",
            "ح",
            "خ",
            "د",
            "ذ",
            "ر",
            "ز",
            "س",
            "ش",
            "ص",
            "ض",
            "ط",
            "ظ",
            "ع",
            "غ",
            "ف",
            "ق",
            "ك",
            "ل",
            "م",
            "ن",
            "هـ",
            "و",
            "ي"};


    /**
     * Position of the current question in currentChallengeSet, from 0 to 27; it advances only in
     * the answer sound's completion listener and is reset to 0 when the level ends.
     */
    public int questionCounter;
    /**
     * Index into numbers of the next box to mark; it grows by one per marked box.
     */
    public int markingCounter;
    /**
     * questionCounter value at which the next box is marked; it starts at 0 and grows by 3.
     */
    public int counterBoxMark;
    /**
     * In this class it is only cleared: clickbtns and playLevelEnd set it false, and both tap
     * handlers do nothing while it is false.
     */
    public boolean canClick;
    /**
     * Wrong answers since the last marked box.
     */
    public int wrongClicksALLCount;
    /**
     * Wrong answers over the whole test; it is never reset here, and playLevelEnd compares it with
     * 7.
     */
    public int wrongClicksCounter;
    /**
     * Set false only by Back, just before the screen closes.
     */
    public boolean checkActivity = true;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Binds every view and animation field that the other methods use; until it has run those
     * fields are null, so it must come before showQuestion or any tap handler touches them.
     */
    public static void setUp(LetterTest test){
        //initialize the instance
        test.adView = test.findViewById(R.id.adView);

        /** initialize the ad */
        AdRequest adRequest = new AdRequest.Builder().build();
        test.adView.loadAd(adRequest);

        test.mainBackground = test.findViewById(R.id.main_background);
        test.btn_1 = test.findViewById(R.id.btn_1);
        test.btn_2 = test.findViewById(R.id.btn_2);
        test.btn_3 = test.findViewById(R.id.btn_3);

        test.tvShape = test.findViewById(R.id.tvShape);

        test.imageViewTrain = test.findViewById(R.id.imageViewTrain);
        test.imageViewScooter = test.findViewById(R.id.imageViewScooter);
        test.imageViewCar = test.findViewById(R.id.imageViewCar);
        test.imageViewCar2 = test.findViewById(R.id.imageViewCar2);
        test.imageViewDuck = test.findViewById(R.id.imageViewDuck);
        test.teddy = test.findViewById(R.id.imageViewTeddy);

        // The teddy tap loads its own shake each time instead of reusing this instance.
        test.shake = AnimationUtils.loadAnimation(test, R.anim.shake);

        test.rotation = AnimationUtils.loadAnimation(test.getApplicationContext(), R.anim.clockwise);

        /**init the timer*/

        if (test.startTimer != null) {
            // When reached from the onCreate timer's onFinish that timer has already finished;
            // cancelling keeps an older timer from firing again once the field is replaced.
            test.startTimer.cancel();
        }
        // Same 1000 ms span and 1 ms interval as the timer built in onCreate.
        test.startTimer = new LetterTestIdleTimer(test,1000, 1);
        test.startTimer.start();


    }

    /***** end of the test: unlocks level 3 when fewer than 7 answers were wrong ******/
    public static void playLevelEnd(LetterTest test) {
        // Blocks answers and vehicle taps while the closing sound plays.
        test.canClick = false;

        // The count covers all 28 answers: with 6 wrong the else branch stores level_3, with 7
        // wrong al7 plays and nothing is stored.
        if (test.wrongClicksCounter >= 7) {
            //too many wrong answers
            try {

                if (test.mAlsharh != null) {
                    test.mAlsharh.release();
                    test.mAlsharh = null;
                }
                // If create returns null, the next call throws NullPointerException and the method
                // returns with no sound.
                test.mAlsharh = MediaPlayer.create(test, R.raw.al7);
                test.mAlsharh.setOnCompletionListener(new LetterTestFinishListener(test));
                if (test.mAlsharh == null) {
                    return;
                }
            } catch (NullPointerException npe) {
                return;
            } catch (IllegalStateException ise) {
                return;
            }
        } else {
            // commit() writes synchronously, so the unlock is stored before the closing sound
            // starts.
            test.prefs = test.getSharedPreferences("Levels", MODE_PRIVATE);
            test.prefsEditor = test.prefs.edit();
            test.prefsEditor.putBoolean("level_3", true);
            test.prefsEditor.commit();
            try {
                if (test.mAlsharh != null) {
                    test.mAlsharh.release();
                    test.mAlsharh = null;
                }
                test.mAlsharh = MediaPlayer.create(test, R.raw.al5);
                test.mAlsharh.setOnCompletionListener(new LetterTestFinishListenerAlt(test));
                if (test.mAlsharh == null) {
                    return;
                }
            } catch (NullPointerException npe) {
                return;
            } catch (IllegalStateException ise) {
                return;
            }
        }
        try {
            // Shared start for both branches, reached only once a closing player was created and
            // given its listener.
            test.mAlsharh.start();
        } catch (NullPointerException npe) {
        } catch (IllegalStateException ise) {
        }
    }


    /**
     * onClick handler for the vehicle and teddy images. Each vehicle becomes unclickable, plays
     * its effect and starts an exit slide with a ShowAnim listener, while the matching entry slide
     * is only built and stored in its field (trainAnim, scooterAnim and so on) with an Enable
     * listener; both listeners get this activity.
     */
    public void Cars(View v) {
     if (canClick) {
         switch (v.getId()) {
             case R.id.imageViewTrain:
                 imageViewTrain.setClickable(false);
                 playEffect(R.raw.train_anim);
                 // TranslateAnimation takes x and y deltas in pixels: the entry slides from 1800
                 // px right back to place, while the exit moves the train 2500 px left over two
                 // seconds.
                 trainAnim = new TranslateAnimation(1800, 0, 0, 0); //start x - end x , start y - end y
                 trainAnim.setDuration(2000);
                 trainAnim.setAnimationListener(new LetterTestEnableTrainListener(this));
                 TranslateAnimation trainExit = new TranslateAnimation(0f, -2500f, 0f, 0f);
                 trainExit.setDuration(2000);
                 trainExit.setAnimationListener(new LetterTestShowAnimTrainListener(this));
                 imageViewTrain.startAnimation(trainExit);

                 break;
             case R.id.imageViewScooter:
                 imageViewScooter.setClickable(false);
                 playEffect(R.raw.scooter_anim);
                 // Opposite direction to the train: the scooter exits to the right and its entry
                 // comes from the left.
                 scooterAnim = new TranslateAnimation(-1800, 0, 0, 0); //start x - end x , start y - end y
                 scooterAnim.setDuration(2000);
                 scooterAnim.setAnimationListener(new LetterTestEnableScooterListener(this));
                 TranslateAnimation scooterExit = new TranslateAnimation(0f, 2000f, 0f, 0f);
                 scooterExit.setDuration(2000);
                 scooterExit.setAnimationListener(new LetterTestShowAnimScooterListener(this));
                 imageViewScooter.startAnimation(scooterExit);


                 break;
             case R.id.imageViewCar:
                 imageViewCar.setClickable(false);
                 playEffect(R.raw.car_anim);
                 carAnim = new TranslateAnimation(-2500, 0, 0, 0); //start x - end x , start y - end y
                 carAnim.setDuration(2000);
                 carAnim.setAnimationListener(new LetterTestEnableCarListener(this));
                 TranslateAnimation carExit = new TranslateAnimation(0f, 2000f, 0f, 0f);
                 carExit.setDuration(2000);
                 carExit.setAnimationListener(new LetterTestShowAnimCarListener(this));
                 imageViewCar.startAnimation(carExit);

                 break;
             case R.id.imageViewCar2:
                 imageViewCar2.setClickable(false);
                 playEffect(R.raw.car_anim);
                 // Like the train, car2 exits to the left and its entry comes from the right.
                 car2Anim = new TranslateAnimation(3000, 0, 0, 0); //start x - end x , start y - end y
                 car2Anim.setDuration(2000);
                 car2Anim.setAnimationListener(new LetterTestEnableCar2Listener(this));
                 TranslateAnimation car2Exit = new TranslateAnimation(0f, -1800f, 0f, 0f);
                 car2Exit.setDuration(2000);
                 car2Exit.setAnimationListener(new LetterTestShowAnimCar2Listener(this));
                 imageViewCar2.startAnimation(car2Exit);

                 break;
             case R.id.imageViewDuck:
                 imageViewDuck.setClickable(false);
                 playEffect(R.raw.duckling);
                 duckAnim = new TranslateAnimation(2500, 0, 0, 0); //start x - end x , start y - end y
                 duckAnim.setDuration(2000);
                 duckAnim.setAnimationListener(new LetterTestEnableDuckListener(this));
                 TranslateAnimation duckExit = new TranslateAnimation(0f, -1800f, 0f, 0f);
                 duckExit.setDuration(2000);
                 duckExit.setAnimationListener(new LetterTestShowAnimDuckListener(this));
                 imageViewDuck.startAnimation(duckExit);


                 break;
             // The teddy stays clickable, so each tap replays the wrong sound and a freshly loaded
             // shake.
             case R.id.imageViewTeddy:
                 playEffect(R.raw.wrong);
                 teddy.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake));
                 break;
         }
     }
    }

//***********************************Override the on pause for the media player

    @Override
    public void onPause() {
        // Only mAlsharh is released here; effectPlayer is kept until Back or the next effect.
        super.onPause();
        if (mAlsharh != null) {
            mAlsharh.release();
            mAlsharh = null;
        }
    }


    /**
     * Shows the letter at questionCounter, places its image on one random button and the next two
     * sequence entries on the others, retags all three, then plays the al6 prompt.
     */
    public void showQuestion() {
        try {
            currentQuestionNumber = currentChallengeSet[questionCounter];
        } catch (NullPointerException npe) {
            // currentChallengeSet is null on the first call, so indexing it throws; a sequence is
            // picked here and the lookup retried.
            this.currentChallengeSet = pickSequence();
            currentQuestionNumber = currentChallengeSet[questionCounter];

        }
        // Example: with l1 and questionCounter 0 the letter number is 5, so tvShape gets Al7rf[4].
        tvShape.setText(Al7rf[currentQuestionNumber - 1]);


        Random r = new Random();
        //1->3
        int random = r.nextInt(3) + 1;
        switch (random) {
            case 1:
                btn_1.setImageResource(letterImage[currentChallengeSet[questionCounter+1]-1]);
                btn_2.setImageResource(letterImage[currentQuestionNumber-1]);
                btn_3.setImageResource(letterImage[currentChallengeSet[questionCounter+2]-1]);
                btn_1.setTag(wrongTag);
                btn_2.setTag(correctTag);
                btn_3.setTag(wrongTag);

                break;
            case 2:
                btn_1.setImageResource(letterImage[currentChallengeSet[questionCounter+2]-1]);
                btn_2.setImageResource(letterImage[currentChallengeSet[questionCounter+1]-1]);
                btn_3.setImageResource(letterImage[currentQuestionNumber-1]);
                btn_1.setTag(wrongTag);
                btn_2.setTag(wrongTag);
                btn_3.setTag(correctTag);

                break;
            case 3:
                btn_1.setImageResource(letterImage[currentQuestionNumber-1]);
                btn_2.setImageResource(letterImage[currentChallengeSet[questionCounter+1]-1]);
                btn_3.setImageResource(letterImage[currentChallengeSet[questionCounter+2]-1]);
                btn_1.setTag(correctTag);
                btn_2.setTag(wrongTag);
                btn_3.setTag(wrongTag);
                break;
        }

        /****play alsharh*****/
        try {
            if (mAlsharh != null) {
                mAlsharh.release();
                mAlsharh = null;
            }
            // al6 plays after every question; its completion goes to LetterTestSoundDoneListener
            // with this activity.
            mAlsharh = MediaPlayer.create(this, R.raw.al6);
            mAlsharh.setOnCompletionListener(new LetterTestSoundDoneListener(this));
            if (mAlsharh != null) {
                mAlsharh.start();
            }
        } catch (NullPointerException npe) {
            // On a failed or null player the question stays shown without the prompt.
            return;
        } catch (IllegalStateException ise) {
            return;
        }//end catch
    }//end show question

    /***************************** back button method ********************************************************/
    public void Back(View v){
        // Cancelling the timer and releasing both players before finish stops sounds from playing
        // after the screen closes.
        checkActivity = false;
        // no set-up or question timer fires on the closed screen
        if (startTimer != null) {
            startTimer.cancel();
        }
        //close the media
        if(mAlsharh !=null){
            mAlsharh.release();
            mAlsharh = null;
        }//end close player
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }


        finish();
    }
    //*************************************on back press method

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_test);
        // Used by clickbtns and playEffect as the MediaPlayer context.
        appContext = this;

        // Delays setUp by one second; the 1 ms interval does no work because onTick is empty.
        startTimer = new CountDownTimer(1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                setUp(LetterTest.this);
            }
        };
        if (startTimer != null) {
            startTimer.start();
        }

    }


  /*
   * clickbtns : the method responsible for the onClick of the answer buttons.
   *  Checks if the answer is correct or wrong and plays the respecting sound, then moves
   *  the activity to the next question after the sound. Checks if it was the last question
   *  and ends the test, and marks a box every three questions.
   */
    public void clickbtns(View v) {
        if(canClick) {
            // Cleared at once so a second tap during the answer sound is ignored.
            canClick = false;
            ImageView clickBtn = (ImageView) v;
            MediaPlayer mp ;
            MediaPlayer.OnCompletionListener completionListener;
            if (clickBtn.getTag().equals(correctTag)) {
                clickBtn.startAnimation(rotation);
                // Index 28 of sounds is the correct sound and 29 the wrong sound. Indices 0 to
                // 27 are the letter sounds.
                mp = playSound(appContext, 28);
                completionListener = new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp1) {
                        // questionCounter 27 is the 28th and last question: after answering at 26
                        // it becomes 27 and one more question is shown before the level ends.
                        if (questionCounter > 26) {
                            questionCounter = 0;
                            playLevelEnd(LetterTest.this);
                        } else {
                            questionCounter++;
                            showQuestion();

                        }
                    }
                };
            } else {
                // Counted in both the per-box window and the whole-test total.
                wrongClicksALLCount++;
                wrongClicksCounter++;
                clickBtn.startAnimation(shake);
                mp = playSound(appContext, 29);
                completionListener = new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp1) {
                        if (questionCounter > 26) {
                            questionCounter = 0;
                            playLevelEnd(LetterTest.this);
                        } else {
                            questionCounter++;
                            showQuestion();

                        }
                    }
                };
            }
            // The listener runs when the answer sound finishes, so the next question or the level
            // end waits for that sound.
            mp.setOnCompletionListener(completionListener);
            // Checked before the listener increments questionCounter, so boxes are marked at 0, 3,
            // ..., 27; the box at 0 covers only the first answer, later ones the three answers
            // since, e.g. counters 1 to 3.
            if (questionCounter >= counterBoxMark) {
                counterBoxMark+=3;
                // wrongClicksALLCount is cleared whenever a box is marked, so each box counts only
                // the wrong answers of its own window.
                if (wrongClicksALLCount < 3) {
                    ((ImageView) findViewById(numbers[markingCounter]))
                            .setImageResource(R.drawable.marking_box_done);

                } else {
                    //show black box
                    ((ImageView) findViewById(numbers[markingCounter]))
                            .setImageResource(R.drawable.marking_box_non_done);
                }
                wrongClicksALLCount = 0;
                markingCounter++;
            }
        }
    }




    /**
     * playSound : Takes a number to reference to respecting sound and plays it,
     * releasing the previous player first.
     * @param context - launching activity's context need to be passed to MediaPlayer
     * @param number - the sound list's indexing
     * @return MediaPlayer - the sound's player object, or null if it could not be created
     */
    public MediaPlayer playSound(Context context,int number){
        // Releasing first stops the prompt or earlier answer sound, so its completion listener
        // does not fire.
        if (mAlsharh != null) {
            mAlsharh.release();
            mAlsharh = null;
        }
        try{
            // number runs from 0 to 29 into sounds.
            mAlsharh = MediaPlayer.create(context, sounds[number]);
            if (mAlsharh != null) {
                mAlsharh.start();
            }
        }catch(NullPointerException npe){
            // A null context or sounds entry ends the screen; the method still returns mAlsharh.
            finish();

        }catch(IllegalStateException ise){
            return mAlsharh;
        }
        // The returned player is the same object kept in mAlsharh and may be null when create
        // fails.
        return mAlsharh;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Coming back to the screen replays the current question with freshly shuffled button
            // positions and the al6 prompt; any exception, e.g. from views not yet bound by setUp,
            // is swallowed.
            showQuestion();
        } catch (Exception e) {
        }
    }

    /**
     * Uses its own player, effectPlayer, so vehicle effects never release the letter and answer
     * sounds held in mAlsharh.
     */
    public void playEffect(int indexFile)
    {
        // indexFile goes straight to MediaPlayer.create as a raw resource id such as
        // R.raw.train_anim, not as an index into sounds.
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }
        try{
        effectPlayer = MediaPlayer.create(appContext , indexFile);
        if (effectPlayer != null) {
            effectPlayer.start();
        }
        }catch(NullPointerException npe){
            finish();

        }catch(IllegalStateException ise){
            return;
        }
    }


    /**
     * pickSequence : Gathers all the question sequences in one list.
     * @return int[] array of questions picked randomly from the list.
     * */
    public int[] pickSequence() {
        // In each sequence, entries 0 to 27 hold every letter 1 to 28 once, each block of seven
        // positions shuffling the same seven letters (1-7, 8-14, 15-21, 22-28); the last two
        // entries repeat earlier letters and serve only as distractors.
        final int[] l1 = {5,3,6,4,2,7,1,8,10,9,13,12,14,11,15,17,20,16,18,21,19,25,22,24,26,23,27,28,25,22};
        final int[] l2 = {6,2,7,4,5,3,1,10,9,13,11,8,12,14,17,15,16,18,20,19,21,25,26,23,24,22,28,27,26,23};
        final int[] l3 = {3,4,1,7,6,5,2,13,10,8,9,12,14,11,17,20,18,19,21,16,15,22,25,24,26,23,28,27,21,25};
        letterChallengeSets.add(l1);
        letterChallengeSets.add(l2);
        letterChallengeSets.add(l3);
        Random r = new Random();
        // Picks 0, 1 or 2, so each of the three sequences is equally likely.
        int index = r.nextInt(3);

        return letterChallengeSets.get(index);
    }


}
