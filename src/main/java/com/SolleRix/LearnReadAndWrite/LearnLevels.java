/*
 * Shows a screen of 28 level images, each opening LearnActivity for its level, with a banner ad
 * and background. onCreate starts a one-second CountDownTimer, and its onFinish calls showLevels,
 * which loads the ad, sets the background, fills the images through refreshLetters and then
 * enables clicks. refreshLetters reads the "Letters" SharedPreferences and grays out and disables
 * each of levels 2 to 28 whose "letter_<n>" flag is not true. The levelsReady and launchingLevel
 * flags tie Levels to onResume: a click blocks further clicks until the screen resumes, and
 * onResume then redraws the levels and accepts clicks again.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LearnLevels extends AppCompatActivity {

    public SharedPreferences prefs;
    public ImageView levelView;
    public AdView adView;
    /**
     * Gate checked by Levels. It is false until showLevels finishes and false again from a click
     * until the following onResume.
     */
    public boolean levelsReady = false;
    /**
     * Scratch value, overwritten for each level inside refreshLetters.
     */
    public boolean letterLearned = false;
    /**
     * Index i-1 holds the image for level i. It must stay parallel to levelViewIds, since
     * refreshLetters indexes both with the same value.
     */
    public final int[] levelImages = {R.drawable.ad1, R.drawable.ad2, R.drawable.ad3, R.drawable.ad4, R.drawable.ad5, R.drawable.ad6, R.drawable.ad7, R.drawable.ad8, R.drawable.ad9, R.drawable.ad10, R.drawable.ad11, R.drawable.ad12, R.drawable.ad13, R.drawable.ad14, R.drawable.ad15, R.drawable.ad16, R.drawable.ad17, R.drawable.ad18, R.drawable.ad19, R.drawable.ad20, R.drawable.ad21, R.drawable.ad22, R.drawable.ad23, R.drawable.ad24, R.drawable.ad25, R.drawable.ad26, R.drawable.ad27, R.drawable.ad28};
    public final int[] levelViewIds = {R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9, R.id.num_10, R.id.num_11, R.id.num_12, R.id.num_13, R.id.num_14, R.id.num_15, R.id.num_16, R.id.num_17, R.id.num_18, R.id.num_19, R.id.num_20, R.id.num_21, R.id.num_22, R.id.num_23, R.id.num_24, R.id.num_25, R.id.num_26, R.id.num_27, R.id.num_28};
    /**
     * Kept between clicks and replaced only by a matching case in Levels.
     */
    public Intent launchIntent;
    public Context context;
    public CountDownTimer timer;
    /**
     * Set by Levels and consumed by onResume, so that only a return from a launched level
     * refreshes the screen.
     */
    public boolean launchingLevel = false;
    /**
     * When true, the next onResume clears it and returns without refreshing.
     */
    public boolean skipResume = false;

    @Override
    public void onBackPressed() {
        // The system back action is ignored, so the screen is closed only through Back.
        return;  // do nothing
    }

    /**
     * Static helper that works on the given activity's views. It runs from the timer's onFinish.
     * levelsReady is set last so that taps are ignored until the images have been filled.
     */
    public static void showLevels(LearnLevels learnLevels) {

        // prepare ad request

        learnLevels.adView = learnLevels.findViewById(R.id.adView);
        // A default request built with no added options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // start loading ad

        learnLevels.adView.loadAd(adRequest);

        // show background

        LinearLayout main_background = learnLevels.findViewById(R.id.main_background);
        main_background.setBackgroundResource(R.drawable.main_background);

        // fill in levels

        learnLevels.refreshLetters();

        // accept clicks

        learnLevels.levelsReady = true;
    }

    /**
     * Click handler that closes this screen.
     */
    public void Back(View view) {
        finish();
    };

    /**
     * Shared click handler for all 28 level views. For example, a tap on num_5 builds an intent
     * with extra "level" = 5 and starts LearnActivity.
     */
    public void Levels(View view) {

        if (!levelsReady)
            return;
        // Cleared before launching so that a second quick tap returns at the check above instead
        // of starting another activity.
        levelsReady = false;
        launchingLevel = true;

        switch (view.getId()) {
            case R.id.num_1:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 1);
                break;
            case R.id.num_2:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 2);
                break;
            case R.id.num_3:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 3);
                break;
            case R.id.num_4:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 4);
                break;
            case R.id.num_5:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 5);
                break;
            case R.id.num_6:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 6);
                break;
            case R.id.num_7:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 7);
                break;
            case R.id.num_8:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 8);
                break;
            case R.id.num_9:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 9);
                break;
            case R.id.num_10:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 10);
                break;
            case R.id.num_11:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 11);
                break;
            case R.id.num_12:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 12);
                break;
            case R.id.num_13:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 13);
                break;
            case R.id.num_14:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 14);
                break;
            case R.id.num_15:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 15);
                break;
            case R.id.num_16:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 16);
                break;
            case R.id.num_17:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 17);
                break;
            case R.id.num_18:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 18);
                break;
            case R.id.num_19:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 19);
                break;
            case R.id.num_20:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 20);
                break;
            case R.id.num_21:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 21);
                break;
            case R.id.num_22:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 22);
                break;
            case R.id.num_23:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 23);
                break;
            case R.id.num_24:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 24);
                break;
            case R.id.num_25:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 25);
                break;
            case R.id.num_26:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 26);
                break;
            case R.id.num_27:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 27);
                break;
            case R.id.num_28:
                launchIntent = new Intent(context, LearnActivity.class);
                launchIntent.putExtra("level", 28);
                break;
        }
        // Null only if no level has ever matched, in which case nothing is started.
        if (launchIntent != null)
            startActivity(launchIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_levels);

        // show levels after a short delay

        context = this;
        // Runs for 1000 ms with 1 ms ticks. onTick is empty, so only onFinish matters and the
        // levels appear after about one second.
        timer = new CountDownTimer(1000, 1) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                showLevels(LearnLevels.this);
            }
        };
        if (timer != null) {
            timer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen left within the first second shows no levels.
        if (timer != null) {
            // Cancelling keeps a pending onFinish from calling showLevels on this destroyed
            // activity.
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipResume) {
            skipResume = false;
            return;
        }
        // The first onResume after onCreate finds this flag false, so it cannot enable clicks
        // before the delayed showLevels has run.
        if (launchingLevel) {
            launchingLevel = false;
            levelsReady = true;
            // Redraws the levels so that letters saved as learned while a level was open show as
            // available.
            refreshLetters();
        }
    }

    /**
     * Sets each level image and its gray or normal state from the stored flags, and is called
     * again on each return from a level.
     */
    public final void refreshLetters() {

        // Read on every call so that the current stored flags are used, not a cached copy.
        prefs = getSharedPreferences("Letters", MODE_PRIVATE);

        // any time you start the app - we give you the access to the first level

        ImageView levelImg = findViewById(R.id.num_1);
        // Level 1's image is set with no flag lookup, so it is never grayed here.
        levelImg.setImageResource(R.drawable.ad1);

        // Starts at 2 because level 1 was handled above. For example, i = 5 reads "letter_5", uses
        // view levelViewIds[4] (num_5) and image levelImages[4].
        for (int i = 2; i <= 28; i++) {

            letterLearned = prefs.getBoolean("letter_" + i, false);

            // highlight learned letters

            levelView = findViewById(levelViewIds[i - 1]);
            levelView.setImageResource(levelImages[i - 1]);
            // Reset to active first, so that a view grayed on an earlier pass returns to normal
            // once its flag turns true.
            levelView.setClickable(true);
            levelView.clearColorFilter();

            // gray out not learned letters

            if (!letterLearned) {
                levelView.setColorFilter(Color.GRAY);
                // Also disabled, so that Levels is never reached for a letter not yet learned.
                levelView.setClickable(false);
            }
        }
    }
}
