// Stand-in for the Google Mobile Ads entry point (MobileAds initialize) and its null check.
package c.d.b.b.a;

import android.content.Context;

public class n {
    /** Set once p has been called. */
    public static boolean initialized;

    /** Initializes the SDK. */
    public static void p(Context context, c.d.b.b.a.x.c_2 listener) {
        initialized = true;
    }

    /** Returns ref, or throws NullPointerException with the message when it is null. */
    public static <T> T i(T ref, Object message) {
        if (ref == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return ref;
    }
}
