// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// A loaded interstitial ad; it can be shown once.
public class cb extends InterstitialAd {
    public final String adUnitId;
    // Holds the full-screen content callback attached to this ad.
    public final v c_4 = new v();
    private boolean shown;

    public cb(String adUnitId) { this.adUnitId = adUnitId; }

    @Override
    public void show(Activity activity) {
        if (shown) {
            c_4.failedToShow(new d.c.b.b.a.a("The ad was already shown."));
            return;
        }
        shown = true;
        AdActivity.showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
