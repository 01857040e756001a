// Stand-in for the Google Mobile Ads native ad loader (AdLoader).
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.b.h.a.mi2;

public class AdLoader {
    private final mi2 builder;

    public AdLoader(Context context, mi2 builder) {
        this.builder = builder;
    }

    /** Loads one native ad; it reaches the builder's native listener a moment later. */
    public void loadAd(AdRequest request) {
        builder.load();
    }
}
