// Stand-in for the Google Mobile Ads mediation adapter creator.
package c.d.b.b.h.a;

public class ua {
}
