// Stand-in for the Google Mobile Ads initialization listener (OnInitializationCompleteListener).
package c.d.b.b.a.x;

public interface c_2 {
}
