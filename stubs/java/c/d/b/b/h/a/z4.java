// Stand-in for the Google Mobile Ads wrapper that hands a native ad listener to the loader builder.
package c.d.b.b.h.a;

import c.d.b.b.a.u.j;

public class z4 {
    final j.a_2 listener;

    public z4(j.a_2 listener) {
        this.listener = listener;
    }
}
