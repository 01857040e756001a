// Stand-in for the Google Mobile Ads banner view (AdView); it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    /** Loads a banner. No listener can be set, so nothing is reported. */
    public void loadAd(AdRequest request) {
    }
}
