// Stand-in for the Google Mobile Ads task that creates a native ad loader builder.
package c.d.b.b.h.a;

import android.content.Context;

public class vh2 {

    public vh2(sh2 clientFactory, Context context, String adUnitId, ua adapterCreator) {
    }

    /** Creates the builder. */
    public mi2 b(Context context, boolean flag) {
        return new mi2();
    }
}
