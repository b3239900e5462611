package app.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.SolleRix.LearnReadAndWrite.MainActivity;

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
        String.format(
            "domain: %s, code: %d, message: %s",
            loadAdError.c,
            Integer.valueOf(loadAdError.a),
            loadAdError.b);
    }
    @Override
    public void b(Object interstialAd) {
        // Both casts here are unchecked: the object must be a d.c.b.b.a.y.a and also a cb.
        d.c.b.b.a.y.a loadedAd = (d.c.b.b.a.y.a) interstialAd;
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
