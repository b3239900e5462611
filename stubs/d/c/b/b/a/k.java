// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a;

// An error that stopped an ad from loading; a = code, b = message, c = domain.
public class k extends a {
    public k(int code, String message, String domain) { super(code, message, domain); }
}
