// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a;

// An ad error; b = message.
public class a {
    public final String b;

    public a(String message) {
        this.b = message;
    }
}
