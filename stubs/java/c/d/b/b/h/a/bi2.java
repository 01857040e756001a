// Stand-in for the Google Mobile Ads holder of the shared client factory.
package c.d.b.b.h.a;

public class bi2 {
    public static final bi2 j = new bi2();

    public final sh2 b = new sh2();
}
