// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a;

// Full-screen content callback; override the events of interest.
public abstract class j {
    // The ad was dismissed.
    public void a() { }
    // The ad failed to show.
    public void b(a adError) { }
    // The ad was shown.
    public void c() { }
}
