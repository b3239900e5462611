// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import d.c.b.b.a.a;
import d.c.b.b.a.j;

// Passes full-screen content events to the app's callback.
public class d_2 {
    public final j callback;

    public d_2(j callback) { this.callback = callback; }

    public void onShown() { callback.c(); }
    public void onDismissed() { callback.a(); }
    public void onFailedToShow(a adError) { callback.b(adError); }
}
