// Stand-in for the ad service in this project (not the real SDK).
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import d.c.b.b.f.a.cb;

// Full-screen interstitial: shows the word "Ad" and closes when tapped or on back.
public class AdActivity extends Activity {
    // The ad being shown; set by cb.show() just before it starts this activity.
    public static cb showing;
    private cb ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad = showing;
        TextView view = new TextView(this);
        view.setText("Ad");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        setContentView(view);
        // A re-created activity (e.g. after rotation) was already reported as shown.
        if (savedInstanceState == null && ad != null) ad.c_4.shown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real close is a dismissal, not a re-creation; onDestroy runs once per instance.
        if (isFinishing() && ad != null) {
            if (showing == ad) showing = null;
            ad.c_4.dismissed();
        }
    }
}
