// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

// Mediation adapter settings handed to the service; the stand-in has none.
public class sd {
}
