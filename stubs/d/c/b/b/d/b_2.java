// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.d;

// Wraps an object to hand it to the service.
public class b_2<T> {
    public final T a;

    public b_2(T a) { this.a = a; }
}
