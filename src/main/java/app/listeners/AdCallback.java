package app.listeners;

import android.util.Log;

// Ad lifecycle callbacks attached by InterstitialLoadCallback.
// Clears MainActivity's interstitialAd once the ad is dismissed or fails to show.
public class AdCallback extends d.c.b.b.a.j {
    public final InterstitialLoadCallback owner;
    public AdCallback(InterstitialLoadCallback owner) { this.owner = owner; }
    @Override
    public void a() {
        owner.mainActivity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }
    @Override
    public void b(d.c.b.b.a.a adError) {
        // Same clearing as on dismissal, so a failed show also leaves no stored ad.
        owner.mainActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }
    @Override
    public void c() {
        // Only logs; the ad reference stays set while it is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
