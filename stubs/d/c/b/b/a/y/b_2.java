// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a.y;

import d.c.b.b.a.k;

// Interstitial load callback; override the events of interest.
public abstract class b_2 {
    // The ad failed to load.
    public void a(k loadAdError) { }
    // The ad loaded.
    public void b(Object ad) { }
}
