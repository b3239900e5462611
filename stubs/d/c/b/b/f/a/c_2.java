// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

// Holds the flag values of this session: c_2.d.c.a(flag).
public class c_2 {
    public static final c_2 d = new c_2();

    public final e3 c = new e3();
}
