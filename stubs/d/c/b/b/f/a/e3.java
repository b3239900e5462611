// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

// Flag values of this session; the stand-in sets none, so each flag gives its default.
public class e3 {
    public Boolean a(g3 flag) {
        return flag.defaultValue;
    }
}
