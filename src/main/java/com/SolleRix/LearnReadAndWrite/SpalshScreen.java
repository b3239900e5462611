/*
 * Shows the splash layout for about two seconds, then opens MainActivity and closes itself.
 */
package com.SolleRix.LearnReadAndWrite;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

public class SpalshScreen extends AppCompatActivity {

    public CountDownTimer splashTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalsh_screen);

        // Only onFinish acts; the 1 ms ticks are empty.
        splashTimer = new CountDownTimer(2000, 1) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SpalshScreen.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so back from MainActivity
                // never returns here.
                finish();
            }
        };

        if (splashTimer != null) {
            splashTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving before the two seconds are up opens nothing.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }
}
