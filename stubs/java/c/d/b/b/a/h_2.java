// Stand-in for the Google Mobile Ads banner view (AdView); it shows nothing.
package c.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
    }

    /** Loads a banner. No listener can be set, so nothing is reported. */
    public void a(e_2 request) {
    }
}
