// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import d.c.b.b.a.o;
import d.c.b.b.a.w.c_2;

// Set-up state of the ad service; one per process.
public class u1 {
    private static final u1 INSTANCE = new u1();

    // Lock for the fields below.
    public final Object b = new Object();
    // Set-up started.
    public boolean d_5;
    // Set-up done.
    public boolean e;
    // Listeners waiting for the initialization status.
    public final List<c_2> a_5 = new ArrayList<>();
    public o f = new o();
    // The initialization status, once known.
    public s1 g;
    // The service; made by d(Context).
    public w1 c_4;

    public static u1 a() { return INSTANCE; }

    // Set-up is already done: makes sure the status is there.
    public void c() {
        if (g == null) g = new s1(this);
    }

    public void d(Context context) {
        if (c_4 == null) c_4 = new w1();
    }

    public String b() { return "1.0.1"; }
}
