// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a;

// Request configuration; -1 means the value is not set.
public class o {
    public int a = -1;
    public int b = -1;
}
