/*
 * Starts the Audience Network and Google Mobile Ads SDKs once per process in Application.onCreate,
 * which runs before any activity is created; nothing here waits for initialization to finish.
 */
package com.ixnenor.allfoodapp;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FoodApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {});
    }


}
