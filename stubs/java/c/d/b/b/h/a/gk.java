// Stand-in for the Google Mobile Ads logger.
package c.d.b.b.h.a;

import android.util.Log;

public class gk {
    private static final String TAG = "Ads";

    /** Logs a warning. */
    public static void y3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void p3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
