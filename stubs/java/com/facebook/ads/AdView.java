// Stand-in for the Facebook Audience Network banner (AdView); it shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /** Loads a banner. No listener can be set, so nothing is reported. */
    public void loadAd() {
    }
}
