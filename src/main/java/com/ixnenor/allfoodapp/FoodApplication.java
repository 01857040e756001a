package com.ixnenor.allfoodapp;

import android.app.Application;

import c.d.b.b.a.n;
import c.d.b.b.a.x.c_2;

import com.facebook.ads.AudienceNetworkAds;

public class FoodApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Audience Network is initialized here, once per process, before any activity creates ads.
        AudienceNetworkAds.initialize(this);
        n.p(this, new c_2() {});
    }


}
