// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import d.c.b.b.a.w.c_2;

// Tells a listener the set-up's initialization status.
public class r1 implements Runnable {
    public final u1 manager;
    public final c_2 listener;

    public r1(u1 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() { listener.a(manager.g); }
}
