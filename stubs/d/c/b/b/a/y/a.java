// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a.y;

import com.google.android.gms.ads.interstitial.InterstitialAd;

// An interstitial ad as handed to load callbacks.
public abstract class a extends InterstitialAd {
}
