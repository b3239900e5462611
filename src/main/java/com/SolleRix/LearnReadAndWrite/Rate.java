/*
 * Asks for a one-to-five star rating and stores in the "Rate" preferences that a rating was given.
 * MainActivity reads that flag again when this screen closes. Before any handler works, a
 * half-second timer binds the star views and sets ready. Star taps set rating and redraw the
 * stars. Ok then saves the rating or rejects the press, or opens the store listing.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Rate extends AppCompatActivity {

    /**
     * 0 until a star is tapped, then 1 to 5.
     */
    public int rating;
    public ImageView star1View, star2View, star3View, star4View, star5View;
    public SharedPreferences ratePrefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Every handler, including hardware back, does nothing until this is true, so the star fields
     * are never used before they are bound.
     */
    public boolean ready;
    public CountDownTimer initTimer;

    public void Back(View view) {
        if (ready) {
            finish();
        }
    }

    /**
     * With rating 0, a toast asks for a rating and the screen stays open. With 1 to 4, "rate" is
     * saved as true, a thank-you toast shows and the screen finishes. With 5, the same flag is
     * saved, then the store app is tried by market URI and then the web page. If neither opens,
     * the code falls through to finish with no toast.
     */
    public void Ok(View view) {
        if (ready) {
            if (rating == 5) {
                ratePrefs = getSharedPreferences("Rate", MODE_PRIVATE);
                prefsEditor = ratePrefs.edit();
                prefsEditor.putBoolean("rate", true);
                // commit writes synchronously, so the flag is stored before the screen closes and
                // MainActivity's onResume reads it.
                prefsEditor.commit();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + getApplicationContext().getPackageName())));
                    finish();
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        // The web fallback names the package as a literal, whereas the market URI
                        // uses the running package name.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/"
                                + "store/apps/details?id=com.SolleRix.LearnReadAndWrite")));
                        finish();
                        return;
                    } catch (ActivityNotFoundException f) {

                    }
                }
            } else if (rating == 0) {
                Toast.makeText(Rate.this, "يرجى ادخال تقييم", Toast.LENGTH_SHORT).show();
                return;
            } else {
                ratePrefs = getSharedPreferences("Rate", MODE_PRIVATE);
                prefsEditor = ratePrefs.edit();
                prefsEditor.putBoolean("rate", true);
                prefsEditor.commit();

                Toast.makeText(Rate.this, "شكرا على تقييمك", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    /**
     * The tapped star and all stars before it get star1, and the rest get star. Example: star_3
     * sets stars 1 to 3 to star1, stars 4 and 5 to star, and rating to 3.
     */
    public void Star(View view) {
        if (ready) {
            switch (view.getId()) {
                case R.id.star_1:
                    star1View.setImageResource(R.drawable.star1);
                    star2View.setImageResource(R.drawable.star);
                    star3View.setImageResource(R.drawable.star);
                    star4View.setImageResource(R.drawable.star);
                    star5View.setImageResource(R.drawable.star);
                    rating = 1;
                    break;
                case R.id.star_2:
                    star1View.setImageResource(R.drawable.star1);
                    star2View.setImageResource(R.drawable.star1);
                    star3View.setImageResource(R.drawable.star);
                    star4View.setImageResource(R.drawable.star);
                    star5View.setImageResource(R.drawable.star);
                    rating = 2;
                    break;
                case R.id.star_3:
                    star1View.setImageResource(R.drawable.star1);
                    star2View.setImageResource(R.drawable.star1);
                    star3View.setImageResource(R.drawable.star1);
                    star4View.setImageResource(R.drawable.star);
                    star5View.setImageResource(R.drawable.star);
                    rating = 3;
                    break;
                case R.id.star_4:
                    star1View.setImageResource(R.drawable.star1);
                    star2View.setImageResource(R.drawable.star1);
                    star3View.setImageResource(R.drawable.star1);
                    star4View.setImageResource(R.drawable.star1);
                    star5View.setImageResource(R.drawable.star);
                    rating = 4;
                    break;
                case R.id.star_5:
                    star1View.setImageResource(R.drawable.star1);
                    star2View.setImageResource(R.drawable.star1);
                    star3View.setImageResource(R.drawable.star1);
                    star4View.setImageResource(R.drawable.star1);
                    star5View.setImageResource(R.drawable.star1);
                    rating = 5;
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (ready) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        // Binding waits about half a second; the 1 ms ticks do nothing.
        initTimer = new CountDownTimer(500, 1) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                star1View = findViewById(R.id.star_1);
                star2View = findViewById(R.id.star_2);
                star3View = findViewById(R.id.star_3);
                star4View = findViewById(R.id.star_4);
                star5View = findViewById(R.id.star_5);

                ready = true;
            }
        };

        if (initTimer != null) {
            initTimer.start();
        }
    }
}
