// Stand-in for the Google Mobile Ads interstitial (InterstitialAd): loads always succeed and
// showing displays nothing.
package c.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Loads an ad; the listener set by then gets g() a moment later. */
    public void a(e_2 request) {
        handler.post(() -> {
            if (listener != null) {
                listener.g();
            }
        });
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad; the listener set by then gets b() (closed) a moment later. */
    public void e() {
        handler.post(() -> {
            if (listener != null) {
                listener.b();
            }
        });
    }
}
