// Stand-in for the Google Mobile Ads entry point (MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set once initialize has been called. */
    public static boolean initialized;

    /** Initializes the SDK. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
    }
}
