// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.os.RemoteException;

import d.c.b.b.a.a;

// Holds an ad's full-screen content callback and passes events to it, if one is attached.
public class v {
    public d_2 callback;

    public void c4(d_2 callback) throws RemoteException { this.callback = callback; }

    public void shown() { if (callback != null) callback.onShown(); }
    public void dismissed() { if (callback != null) callback.onDismissed(); }
    public void failedToShow(a adError) { if (callback != null) callback.onFailedToShow(adError); }
}
