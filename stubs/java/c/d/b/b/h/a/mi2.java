// Stand-in for the Google Mobile Ads native ad loader builder.
package c.d.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class mi2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private z4 nativeListener;

    /** Sets the listener that gets each loaded native ad. */
    public void h2(z4 listener) throws RemoteException {
        nativeListener = listener;
    }

    /** Sets the ad listener. Loads never fail, so it is never called. */
    public void V5(ah2 listener) throws RemoteException {
    }

    /** Builds the loader; the builder itself serves as it. */
    public mi2 V1() throws RemoteException {
        return this;
    }

    /** Hands an empty native ad to the native listener set by then, a moment later. */
    public void load() {
        handler.post(() -> {
            if (nativeListener != null) {
                nativeListener.listener.a(new o4());
            }
        });
    }
}
