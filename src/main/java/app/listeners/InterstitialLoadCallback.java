package app.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.SolleRix.LearnReadAndWrite.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import d.c.b.b.f.a.cb;

// Ad load callbacks for MainActivity.
// Keeps the loaded ad and attaches an AdCallback to it.
public class InterstitialLoadCallback extends d.c.b.b.a.y.b_2 {
    public final MainActivity mainActivity;
    public InterstitialLoadCallback(MainActivity activity) { this.mainActivity = activity; }
    @Override
    public void a(d.c.b.b.a.k loadAdError) {
        Log.i("TAG", loadAdError.b);
        // Drop any stored ad so MainActivity never keeps one after this callback.
        mainActivity.interstitialAd = null;
    }
    @Override
    public void b(Object interstitialAd) {
        // Both casts here are unchecked: the object must be an InterstitialAd and also a cb.
        InterstitialAd loadedAd = (InterstitialAd) interstitialAd;
        mainActivity.interstitialAd = loadedAd;
        Log.i("TAG", "onAdLoaded");
        AdCallback adCallback = new AdCallback(this);
        cb adImpl = (cb) loadedAd;
        try {
            // Hand the callback to the ad's remote callback holder, if it has one.
            d.c.b.b.f.a.v callbackHolder = adImpl.c_4;
            // When the holder is null nothing is attached, but the ad is still kept.
            if (callbackHolder != null) {
                callbackHolder.c4(new d.c.b.b.f.a.d_2(adCallback));
            }
        } catch (RemoteException e) {
            c.b.k.k.i.J2("#007 Could not call remote method.", e);
        }
    }
}
