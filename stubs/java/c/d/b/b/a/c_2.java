// Stand-in for the Google Mobile Ads ad listener (AdListener); callers override what they need.
package c.d.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    /** The ad was closed (an interstitial after show). */
    public void b() {
    }

    /** The ad failed to load, with an error code. */
    public void c(int code) {
    }

    /** The ad failed to load. */
    public void d(LoadAdError error) {
    }

    /** The ad finished loading. */
    public void g() {
    }
}
