// Stand-in for the Google Mobile Ads native ad loader (AdLoader).
package c.d.b.b.a;

import android.content.Context;

import c.d.b.b.h.a.mi2;

public class d_2 {
    private final mi2 builder;

    public d_2(Context context, mi2 builder) {
        this.builder = builder;
    }

    /** Loads one native ad; it reaches the builder's native listener a moment later. */
    public void a(e_2 request) {
        builder.load();
    }
}
