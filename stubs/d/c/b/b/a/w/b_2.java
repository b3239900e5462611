// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.a.w;

// Initialization status of the ad service.
public interface b_2 {
}
