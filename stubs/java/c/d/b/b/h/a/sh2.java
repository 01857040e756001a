// Stand-in for the Google Mobile Ads client factory.
package c.d.b.b.h.a;

public class sh2 {
}
