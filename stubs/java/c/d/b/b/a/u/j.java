// Stand-in for the Google Mobile Ads unified native ad (UnifiedNativeAd) and its load listener.
package c.d.b.b.a.u;

import com.google.android.gms.ads.VideoController;

public abstract class j {
    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Price. */
    public abstract String g();

    /** Star rating. */
    public abstract Double h();

    /** Store. */
    public abstract String i();

    /** Video controller. */
    public abstract VideoController j();

    /** Gets each loaded native ad (OnUnifiedNativeAdLoadedListener). */
    public interface a_2 {
        void a(j ad);
    }
}
