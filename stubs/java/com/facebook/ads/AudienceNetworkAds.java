// Stand-in for the Facebook Audience Network entry point (AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set once initialize has been called. */
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
