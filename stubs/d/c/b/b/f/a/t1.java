// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

// Told by the service when it is initialized; marks the set-up done.
public class t1 {
    public final u1 manager;

    public t1(u1 manager) { this.manager = manager; }

    public void a() {
        synchronized (manager.b) {
            manager.e = true;
        }
    }
}
