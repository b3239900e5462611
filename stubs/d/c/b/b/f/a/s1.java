// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import d.c.b.b.a.w.b_2;

// Initialization status: whether the set-up was done when the status was made.
public class s1 implements b_2 {
    public final boolean done;

    public s1(u1 manager) { this.done = manager.e; }
}
