// Stand-in for the Google Mobile Ads interstitial (InterstitialAd): loads always succeed and
// showing a loaded ad displays nothing; an ad is shown once, and one not loaded is not shown.
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class k {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad; the listener set by then gets g() a moment later. */
    public void a(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.g();
            }
        });
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean d() {
        return loaded;
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad; the listener set by then gets b() (closed) a moment later. */
    public void e() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.b();
            }
        });
    }
}
