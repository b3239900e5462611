/*
 * Shows four level doors and sends each tap to its level screen, putting a rate screen or an
 * interstitial ad in between. A one-second timer sets up the banner ad, the ads SDK and the
 * interstitial load, paints the background and doors, reads the saved rating and only then sets
 * initialized to let taps through. Levels stores the chosen Intent in nextIntent and often leaves
 * starting it to onResume. Shared flags record what is pending: adShown, rateFlow and
 * levelRequested.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.k;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.InterstitialLoadCallback;
import app.listeners.MainAdListener;
import d.c.b.b.a.o;
import d.c.b.b.f.a.c_2;
import d.c.b.b.f.a.g3;
import d.c.b.b.f.a.i2;
import d.c.b.b.f.a.kn;
import d.c.b.b.f.a.od;
import d.c.b.b.f.a.r1;
import d.c.b.b.f.a.s1;
import d.c.b.b.f.a.sd;
import d.c.b.b.f.a.t1;
import d.c.b.b.f.a.u1;

public class MainActivity extends AppCompatActivity {

    /**
     * initialized gates door taps: it is false until setup ends, and again from a tap until
     * onResume re-enables it. rated mirrors the "rate" key of the "Rate" preferences.
     */
    public boolean initialized, levelUnlocked, rated, levelRequested;
    /**
     * Door ids in level order; level i uses LEVELS[i - 1], so level 3 maps to index 2,
     * R.id.level_3.
     */
    public final int[] LEVELS = {R.id.level_1, R.id.level_2, R.id.level_3, R.id.level_4};
    public int rateFlow;
    public Intent nextIntent;
    public SharedPreferences levelPrefs, ratePrefs;
    public CountDownTimer adTimer;
    public AdView adView;
    public ImageView currentLevelView;
    public Context appContext;
    public boolean adShown;
    public InterstitialAd interstitialAd;

    /**
     * Hardware back is swallowed; only the Back button handler finishes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * A tap counts only while initialized is true, and handling it clears the flag, so a double
     * tap opens one screen. The level is started here only for a rated user with no interstitial
     * held.
     */
    public void Levels(View view) {
        if(initialized) {
            initialized = false;
            levelRequested = true;
            // Level 1 gets no "level" extra; levels 2 to 4 pass 1, 2 and 3. An id outside the four
            // cases leaves nextIntent as it was.
            switch (view.getId()) {
                case R.id.level_1:
                    nextIntent = new Intent(appContext, LearnLevels.class);
                    break;
                case R.id.level_2:
                    nextIntent = new Intent(appContext, LetterTest.class);
                    nextIntent.putExtra("level", 1);
                    break;
                case R.id.level_3:
                    nextIntent = new Intent(appContext, GameActivity.class);
                    nextIntent.putExtra("level", 2);
                    break;
                case R.id.level_4:
                    nextIntent = new Intent(appContext, GameActivity1.class);
                    nextIntent.putExtra("level", 3);
                    break;
            }

            // An unrated user sees Rate first. nextIntent is kept and started from onResume on
            // return, whether or not a rating was saved.
            if(rated) {
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    // adShown makes the next onResume start nextIntent, so the level opens once
                    // the ad screen is left.
                    adShown = true;
                } else {
                    if(nextIntent != null)
                    startActivity(nextIntent);
                }
            } else {
                rateFlow = 1;
                startActivity(new Intent(this, Rate.class));
            }
        }
    }

    public void Back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        appContext = this;

        // Setup runs in onFinish, about a second after creation; the 1 ms ticks do nothing.
        adTimer = new CountDownTimer(1000, 1) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                MainAdListener mainAdListener = new MainAdListener(MainActivity.this);
                u1 adsManager = u1.a();
                final Context context = MainActivity.this;

                // Mobile Ads SDK initialization
                synchronized (adsManager.b) {
                    if (adsManager.d_5) {
                        adsManager.a_5.add(mainAdListener);
                    } else if (adsManager.e) {
                        adsManager.c();
                    } else {
                        adsManager.d_5 = true;
                        adsManager.a_5.add(mainAdListener);

                        // A RemoteException here is logged and skips the remaining setup steps,
                        // but the interstitial load below still runs.
                        try {
                            if (od.b == null) {
                                od.b = new od();
                            }
                            od.b.a(context, null);
                            adsManager.d(context);
                            adsManager.c_4.G2(new t1(adsManager));
                            adsManager.c_4.b2(new sd());
                            adsManager.c_4.a();
                            adsManager.c_4.B0(null, new d.c.b.b.d.b_2<>(null));

                            if (adsManager.f.a != -1 || adsManager.f.b != -1) {
                                o requestConfiguration = adsManager.f;

                                try {
                                    adsManager.c_4.P2(new i2(requestConfiguration));
                                } catch (RemoteException e) {
                                    k.i.z2("Unable to set request configuration parcel.", e);
                                }
                            }
                            g3.a(context);
                            if (!c_2.d.c.a(g3.c3).booleanValue() && !adsManager.b().endsWith("0")) {
                                k.i.y2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                adsManager.g = new s1(adsManager);
                                kn.b.post(new r1(adsManager, mainAdListener));
                            }

                        } catch (RemoteException e) {
                            k.i.G2("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }
                InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(MainActivity.this);
                // interstitialAd is never assigned in this class; while it is null, a rated tap
                // starts the level directly.
                InterstitialAd.load(MainActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), interstitialLoadCallback);
                LinearLayout mainBackGround = findViewById(R.id.main_background);
                mainBackGround.setBackgroundResource(R.drawable.main_background);

                updateLevelDoors();

                    ratePrefs = getSharedPreferences("Rate", MODE_PRIVATE);
                    rated = ratePrefs.getBoolean("rate", false);

                initialized = true;
            }
        };

        if (adTimer != null) {
            adTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen left within the first second sets up no ads.
        if (adTimer != null) {
            adTimer.cancel();
        }
    }

    /**
     * Trace for an unrated user: a tap sets levelRequested and rateFlow = 1, and Rate opens. Back
     * here, rateFlow is reset and the level starts. On return from the level only levelRequested
     * is set, so taps are re-enabled and the doors are refreshed. The first resume after onCreate
     * matches no branch.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (adShown) {
            adShown = false;
            startActivity(nextIntent);
        } else if (rateFlow != 0) {
            // Back from the rate screen: reload the rating and open the chosen level
            rateFlow = 0;
            rated = ratePrefs.getBoolean("rate", false);
            startActivity(nextIntent);
        } else {
            if (levelRequested) {
                levelRequested = false;
                initialized = true;
                updateLevelDoors();
            }
        }
    }

    /**
     * Level 1 is always open; levels 2 to 4 are open when "level_2" to "level_4" in "Levels" is
     * true, and shut by default. Every door is made clickable; the lock only picks the image.
     */
    public final void updateLevelDoors() {
        levelPrefs = getSharedPreferences("Levels", MODE_PRIVATE);

        ImageView level1View = findViewById(R.id.level_1);
        level1View.setImageResource(R.drawable.door_open);

        for (int i = 2; i <= 4; i++) {
            levelUnlocked = levelPrefs.getBoolean("level_" + i, false);

            currentLevelView = findViewById(LEVELS[i - 1]);
            currentLevelView.setClickable(true);

            if (!levelUnlocked) {
                currentLevelView.setImageResource(R.drawable.door_close);
            } else {
                currentLevelView.setImageResource(R.drawable.door_open);
            }
        }
    }
}
