// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a;

// An error that stopped an ad from loading; b = message.
public class k extends a {
    public k(String message) { super(message); }
}
