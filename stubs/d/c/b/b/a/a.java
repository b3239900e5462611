// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a;

// An ad error.
public class a {
    public final int a;
    public final String b;
    public final String c;

    public a(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
