// Stand-in for the Google Mobile Ads wrapper that hands an ad listener to the loader builder.
package c.d.b.b.h.a;

import c.d.b.b.a.c_2;

public class ah2 {

    /** Loads never fail, so the wrapped listener is never called. */
    public ah2(c_2 listener) {
    }
}
