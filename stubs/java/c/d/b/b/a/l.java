// Stand-in for the Google Mobile Ads load error (LoadAdError).
package c.d.b.b.a;

public class l {
}
