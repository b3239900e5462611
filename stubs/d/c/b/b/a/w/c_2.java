// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a.w;

// Listener told the initialization status.
public interface c_2 {
    void a(b_2 status);
}
