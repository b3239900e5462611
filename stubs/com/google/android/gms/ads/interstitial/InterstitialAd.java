// Stand-in for the ad service in this project (not the real SDK).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.c.b.b.a.y.b_2;
import d.c.b.b.f.a.cb;

// A full-screen ad that is loaded once and shown once.
public abstract class InterstitialAd {
    /**
     * Hands a new ad to the callback later on the main thread, as a network answer would come.
     */
    public static void load(Context context, final String adUnitId, AdRequest request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.b(new cb(adUnitId)); }
        });
    }

    public abstract void show(Activity activity);
}
