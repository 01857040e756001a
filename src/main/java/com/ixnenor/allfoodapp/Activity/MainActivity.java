/*
 * Builds the home screen: it applies the stored light or dark theme, warns with a toast when
 * neither Wi-Fi nor mobile data is connected, fills at most one ad slot picked from static flags
 * in ActivityLauncher, and wires six cards to their screens. Each card click checks its own
 * numbered pair of interstitial flags against interstitial objects held statically by
 * SplashActivity; when one of them is shown, the target screen is started from the ad's callback
 * instead of from the click. The permission callback handles request code 99 by recording a grant
 * in a static flag of DashboardActivity or by showing a warning dialog. Because those ad objects
 * are static and shared, any interstitial whose flag is 1 must already exist before a card is
 * clicked, or the click dereferences null.
 */
package com.ixnenor.allfoodapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.navigation.ActivityLauncher;
import app.callbacks.MainAdListener;
import app.callbacks.MainFacebookAdListener;
import app.callbacks.MainLocationPermissionListener;
import app.callbacks.MainNativeAdListener;

import c.d.b.b.a.c_2;
import c.d.b.b.a.u.j;
import c.d.b.b.h.a.ah2;
import c.d.b.b.h.a.bi2;
import c.d.b.b.h.a.gk;
import c.d.b.b.h.a.mi2;
import c.d.b.b.h.a.sh2;
import c.d.b.b.h.a.ua;
import c.d.b.b.h.a.vh2;
import c.d.b.b.h.a.z4;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.ixnenor.allfoodapp.R;

/**
 * Views and ad objects sit in public fields, and each listener object built in onCreate is handed
 * this activity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * topAdPlaceholder hosts the adaptive AdMob banner; adPlaceholder is the only container left
     * visible when the Google native branch runs.
     */
    public FrameLayout adPlaceholder, topAdPlaceholder;

    /**
     * Holds the Facebook banner and is hidden in every other branch.
     */
    public LinearLayout bannerContainer;
    /**
     * Left visible only in the Facebook native branch.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Each card is bound in onCreate to exactly one target activity.
     */
    public CardView foodCard, groceryCard, dealsCard, medicineCard, gameCard, settingCard;

    /**
     * Assigned only in the Google banner branch and null otherwise.
     */
    public com.google.android.gms.ads.AdView adView;
    /**
     * Assigned only in the Facebook native branch and null otherwise.
     */
    public NativeAd nativeAd;
    public j adCallback;

    /**
     * Holds the raw value read from the preference file during onCreate.
     */
    public String theme;
    public String themeKey = "";
    /**
     * Name of the private SharedPreferences file that stores the theme choice.
     */
    public String themePrefsName = "codeTheme";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is read before anything else because it has to be applied before
        // super.onCreate.
        SharedPreferences settings = getSharedPreferences(themePrefsName, MODE_PRIVATE);
        theme = settings.getString(themeKey, "");

        // Only the exact value "dark" selects DarkAppTheme; any other stored value, or none at
        // all, falls back to AppTheme.
        if ("dark".equals(theme))
            setTheme( R.style.DarkAppTheme);
        else
            setTheme(R.style.AppTheme);

        // setTheme has run by this point, so the layout inflated by setContentView picks up the
        // chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getActiveNetworkInfo can return null when there is no network, which the null check
        // below handles before any per-type query.
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isWifiConn = false;
        boolean isMobileConn = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Wi-Fi and mobile are queried separately, and either one counts as connected; no
            // other network type is examined, so a link of another type leaves both flags false.
            android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isConnectedOrConnecting()) {
                isMobileConn = true;
            }
            if (wifi != null && wifi.isConnectedOrConnecting()) {
                isWifiConn = true;
            }
        }


        // The toast only warns the user: onCreate carries on, and ads are still requested whatever
        // the connection state.
        if (!isWifiConn && !isMobileConn){

            Toast toast = Toast.makeText(this,  "Please check your Internet Connection!!", Toast.LENGTH_LONG);
            toast.show();
        }


        // All four ad containers are looked up before the branches run, because each branch hides
        // the containers it does not use.
        bannerContainer = findViewById(R.id.banner_container);


        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        topAdPlaceholder = findViewById(R.id.fl_adplaceholder1);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // The ad slot is chosen in fixed priority order: Google banner, Facebook banner, Google
        // native, then Facebook native; for example, with both googleBannerActive4 and
        // facebookBannerActive4 set to 1, only the Google banner is built.
        if (ActivityLauncher.googleBannerActive4 == 1) {
            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId(ActivityLauncher.googleBannerId4);
            topAdPlaceholder.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // The width in pixels is divided by density to get dp: a 1080-pixel-wide display at
            // density 3.0 gives 360, which becomes the anchored adaptive banner width for the
            // current orientation.
            DisplayMetrics displayMetrics = c.b.a.a.AdHelper.displayMetrics(getWindowManager().getDefaultDisplay());
            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize
                    .getCurrentOrientationAnchoredAdaptiveBannerSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
            // The unit id and size are both set before loadAd is called.
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);


            // This banner lives in topAdPlaceholder, so the other three containers are collapsed
            // with GONE and take no layout space.
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);

        } else if (ActivityLauncher.facebookBannerActive4 == 1) {
            // Facebook banner with a fixed 50 dp height, added to bannerContainer before it loads.
            AdView facebookBAnner = new AdView(this, ActivityLauncher.facebookBannerId4, AdSize.BANNER_HEIGHT_50);

            bannerContainer.addView(facebookBAnner);
            facebookBAnner.loadAd();

            topAdPlaceholder.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);

        } else if (ActivityLauncher.googleNativeActive4 == 1) {

            // The Google native loader is assembled step by step, and each step that can throw
            // RemoteException has its own catch, so a failed listener registration is only logged
            // and the build still goes ahead.
            String googleNativeUnitId = ActivityLauncher.googleNativeId4;

            // Set up the Google native ad loader and request an ad
            Preconditions.checkNotNull(this, "context cannot be null");
            sh2 clientFactory = bi2.j.b;
            ua adapterCreator = new ua();
            mi2 loaderBuilder = (mi2) new vh2(clientFactory, this, googleNativeUnitId, adapterCreator).b(this, false);

            try {
                // The native-ad listener and the general ad listener below each receive this
                // activity.
                loaderBuilder.h2(new z4(new MainNativeAdListener(this)));
            } catch(RemoteException e) {
                gk.y3("Failed to add google native ad listener", e);
            }

            MainAdListener maine = new MainAdListener(this);

            try {
                loaderBuilder.V5(new ah2(maine));
            } catch(RemoteException e) {
                gk.y3("Failed to set AdListener.", e);
            }

            // Stays null when building the loader throws, and in that case no ad request is sent.
            AdLoader builder2 = null;
            try {
                builder2 = new AdLoader(this, loaderBuilder.V1());
            } catch(RemoteException e) {
                gk.p3("Failed to build AdLoader.", e);
            }
            AdLoader builder = builder2;
            // Guards the load so that a failed build leaves the screen without a native ad instead
            // of crashing.
            if (builder != null) {
                builder.loadAd(new AdRequest.Builder().build());
            }

            // adPlaceholder is the one container not hidden here.
            bannerContainer.setVisibility(View.GONE);
            topAdPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);

        }

        else if (ActivityLauncher.facebookNativeActive4 == 1) {

            if (ActivityLauncher.facebookNativeActive4 == 1) {
                // The Facebook native ad loads into this activity with a listener that receives
                // the activity; nativeAdContainer is the container left visible for it.
                nativeAd = new NativeAd(this, ActivityLauncher.facebookNativeId4);
                nativeAd.setAdListener(new MainFacebookAdListener(this));
                nativeAd.loadAd();
            }

            bannerContainer.setVisibility(View.GONE);
            topAdPlaceholder.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);

        } else {
            // With no ad flag set to 1, every ad container is hidden and only the cards remain.
            bannerContainer.setVisibility(View.GONE);
            topAdPlaceholder.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }

        // Cards are bound after the ad setup; each click handler below reads its flags at click
        // time, not when onCreate runs.
        foodCard = findViewById(R.id.cardFood);
        groceryCard = findViewById(R.id.cardGrocery);
        dealsCard = findViewById(R.id.cardDeals);
        medicineCard = findViewById(R.id.cardMedicine);
        gameCard = findViewById(R.id.cardGame);
        settingCard = findViewById(R.id.cardSetting);





        // Food card uses the flags and interstitials with suffix 2; each branch ends up starting
        // FoodActivity.
        foodCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AdMob interstitial is preferred over the Facebook one when both are set and loaded.
                if (ActivityLauncher.googleInterstitialActive2 == 1 && SplashActivity.googleInterstitial2.d()) {
                    // FoodActivity opens only from inside this callback, never directly from the
                    // click, while an ad is loaded.
                    SplashActivity.googleInterstitial2.b(new c_2() {
                        @Override
                        public void b() {
                            Intent intent2 = new Intent(MainActivity.this, FoodActivity.class);
                            startActivity(intent2);
                            SplashActivity.googleInterstitial2.a(new AdRequest.Builder().build());
                        }
                    });
                    // The callback is attached through b(...) before e() is called, so it is in
                    // place for this showing.
                    SplashActivity.googleInterstitial2.e();
                }
                else if (ActivityLauncher.facebookInterstitialActive2 == 1 && SplashActivity.facebookInterstitial2.isAdLoaded())
                {
                    // show() is called after the listener is attached. Each click attaches a
                    // fresh listener, replacing the one from the previous click.
                    SplashActivity.facebookInterstitial2.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Only the dismissal callback starts FoodActivity; the other callbacks
                            // in this listener start nothing.
                            Intent intent3 = new Intent(MainActivity.this, FoodActivity.class);
                            startActivity(intent3);
                            // Reloads the shared static interstitial after navigation, so a later
                            // click can find isAdLoaded true again.
                            SplashActivity.facebookInterstitial2.loadAd();

                        }

                        // Left empty: an error reported to this listener starts no activity.
                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial2.show();
                }
                else {
                    // With neither interstitial enabled and loaded for this card, navigation is immediate.
                    Intent intent2 = new Intent(MainActivity.this, FoodActivity.class);
                    // Reached when both flags are off, or a flag is on but its ad does not pass
                    // the check in the condition.
                    startActivity(intent2);
                }
            }
        });


        // Grocery card repeats the food card's three-way choice with the suffix-3 flags and
        // interstitials; GroceryActivity is the target in every branch.
        groceryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityLauncher.googleInterstitialActive3 ==1 && SplashActivity.googleInterstitial3.d()) {
                    SplashActivity.googleInterstitial3.b(new c_2() {
                        @Override
                        public void b() {
                            Intent intent2 = new Intent(MainActivity.this, GroceryActivity.class);
                            startActivity(intent2);
                            // A new AdRequest is passed to the suffix-3 Google interstitial only
                            // after GroceryActivity has been started.
                            SplashActivity.googleInterstitial3.a(new AdRequest.Builder().build());
                        }
                    });
                    SplashActivity.googleInterstitial3.e();
                }
                else if (ActivityLauncher.facebookInterstitialActive3 == 1 && SplashActivity.facebookInterstitial3.isAdLoaded())
                {
                    // Replaces whatever listener an earlier click attached to the shared suffix-3
                    // Facebook interstitial.
                    SplashActivity.facebookInterstitial3.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Navigation waits until the Facebook interstitial is dismissed.
                            Intent intent3 = new Intent(MainActivity.this, GroceryActivity.class);
                            startActivity(intent3);
                            // Reloads the same static instance that SplashActivity holds, so later
                            // clicks from any screen see the new ad.
                            SplashActivity.facebookInterstitial3.loadAd();

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial3.show();
                }
                else {
                    // Fallback navigation when no interstitial is enabled and loaded for this
                    // card.
                    Intent intentGrocery = new Intent(MainActivity.this, GroceryActivity.class);
                    startActivity(intentGrocery);
                }
            }
        });

        // Deals card uses the suffix-4 interstitial flags, which are separate from the suffix-4
        // banner and native flags read earlier in onCreate.
        dealsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The AdMob interstitial is checked first, so with both suffix-4 flags at 1 and
                // both ads ready, the Facebook one is not shown.
                if (ActivityLauncher.googleInterstitialActive4 == 1 && SplashActivity.googleInterstitial4.d()){
                    SplashActivity.googleInterstitial4.b(new c_2() {
                        @Override
                        public void b() {
                            Intent intent3 = new Intent(MainActivity.this, DealsActivity.class);
                            startActivity(intent3);
                            SplashActivity.googleInterstitial4.a(new AdRequest.Builder().build());
                        }
                    });
                    SplashActivity.googleInterstitial4.e();
                }
                else if (ActivityLauncher.facebookInterstitialActive4 == 1 && SplashActivity.facebookInterstitial4.isAdLoaded())
                {
                    // Listener attached before show(); only onInterstitialDismissed leads to
                    // DealsActivity.
                    SplashActivity.facebookInterstitial4.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent4 = new Intent(MainActivity.this, DealsActivity.class);
                            startActivity(intent4);
                            // Triggers a fresh load on the shared suffix-4 Facebook interstitial
                            // after navigation.
                            SplashActivity.facebookInterstitial4.loadAd();

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial4.show();
                }
                else {
                    // Direct navigation when neither interstitial branch applies.
                    Intent intentDeals = new Intent(MainActivity.this, DealsActivity.class);
                    startActivity(intentDeals);
                }

            }
        });

        // Medicine card uses the suffix-5 flags and interstitials with MedicineActivity as the
        // target.
        medicineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityLauncher.googleInterstitialActive5 == 1 && SplashActivity.googleInterstitial5.d()){
                    SplashActivity.googleInterstitial5.b(new c_2() {
                        @Override
                        public void b() {
                            Intent intent4 = new Intent(MainActivity.this, MedicineActivity.class);
                            startActivity(intent4);
                            // The new AdRequest is passed only after MedicineActivity has been
                            // started from the callback.
                            SplashActivity.googleInterstitial5.a(new AdRequest.Builder().build());
                        }
                    });
                    SplashActivity.googleInterstitial5.e();
                }
                else if (ActivityLauncher.facebookInterstitialActive5 == 1 && SplashActivity.facebookInterstitial5.isAdLoaded())
                {
                    // Each click replaces the listener on the shared suffix-5 Facebook
                    // interstitial before it is shown.
                    SplashActivity.facebookInterstitial5.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent5 = new Intent(MainActivity.this, MedicineActivity.class);
                            startActivity(intent5);
                            // Reload happens after startActivity, so it does not delay navigation.
                            SplashActivity.facebookInterstitial5.loadAd();

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial5.show();
                }
                else {
                    // Fallback path that starts MedicineActivity immediately.
                    Intent intentMedicine = new Intent(MainActivity.this, MedicineActivity.class);
                    startActivity(intentMedicine);
                }

            }
        });

        // Game card uses the suffix-6 flags and interstitials with GameActivity as the target.
        gameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Short-circuit evaluation means googleInterstitial6 is touched only when its flag
                // is 1.
                if (ActivityLauncher.googleInterstitialActive6 == 1 && SplashActivity.googleInterstitial6.d()){
                    SplashActivity.googleInterstitial6.b(new c_2() {
                        @Override
                        public void b() {
                            Intent intent5 = new Intent(MainActivity.this, GameActivity.class);
                            startActivity(intent5);
                            SplashActivity.googleInterstitial6.a(new AdRequest.Builder().build());
                        }
                    });
                    SplashActivity.googleInterstitial6.e();
                }
                else if (ActivityLauncher.facebookInterstitialActive6 == 1 && SplashActivity.facebookInterstitial6.isAdLoaded())
                {
                    // Same listener pattern: navigation on dismissal, and no action in the
                    // remaining callbacks.
                    SplashActivity.facebookInterstitial6.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent6 = new Intent(MainActivity.this, GameActivity.class);
                            startActivity(intent6);
                            // Reloads the shared suffix-6 Facebook interstitial for later clicks.
                            SplashActivity.facebookInterstitial6.loadAd();

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial6.show();
                }
                else {
                    // Direct start of GameActivity when no suffix-6 interstitial applies.
                    Intent intentGame = new Intent(MainActivity.this, GameActivity.class);
                    startActivity(intentGame);

                }
            }
        });

        // Settings card uses the suffix-7 flags and interstitials with SettingActivity as the
        // target.
        settingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As with every card, the Google condition is evaluated first and wins whenever it
                // holds.
                if (ActivityLauncher.googleInterstitialActive7 == 1 && SplashActivity.googleInterstitial7.d()){
                    SplashActivity.googleInterstitial7.b(new c_2() {
                        @Override
                        public void b() {
                            Intent intent6 = new Intent(MainActivity.this, SettingActivity.class);
                            startActivity(intent6);
                            SplashActivity.googleInterstitial7.a(new AdRequest.Builder().build());
                        }
                    });
                    SplashActivity.googleInterstitial7.e();
                }
                else if (ActivityLauncher.facebookInterstitialActive7 == 1 && SplashActivity.facebookInterstitial7.isAdLoaded())
                {
                    // Listener on the shared suffix-7 Facebook interstitial, replaced on every
                    // click before show().
                    SplashActivity.facebookInterstitial7.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent7 = new Intent(MainActivity.this,SettingActivity.class);
                            startActivity(intent7);
                            // Reload follows navigation to SettingActivity.
                            SplashActivity.facebookInterstitial7.loadAd();

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    SplashActivity.facebookInterstitial7.show();
                }
                else {
                    // Fallback navigation when no suffix-7 interstitial applies.
                    Intent intentSetting = new Intent(MainActivity.this, SettingActivity.class);
                    startActivity(intentSetting);
                }
            }
        });

    }

    /**
     * Handles the result of a runtime permission request made with code 99.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass call comes first, so fragments and other components still receive the
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 99 is handled; any other code gets no further handling here.
        switch (requestCode) {
            case 99:
                // Both of the first two permissions must be granted, and the length check protects
                // index 1: {GRANTED, GRANTED} passes, {GRANTED, DENIED} or a one-element array
                // shows the warning, and an empty array from an interrupted request also takes the
                // warning path.
                if (grantResults.length > 1 && grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1]==PackageManager.PERMISSION_GRANTED) {
                    // Stored as a static field of DashboardActivity, so the grant is visible
                    // beyond this activity instance.
                    DashboardActivity.permissionRequested=true;
                }

                else {


                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Title, message and a single positive button are written directly into the
                    // builder's P parameters; no negative button is set, so Ok is the only button
                    // offered.
                    builder.P.mTitle = "Warning!";
                    builder.P.mMessage = "App need to Storage permission to continue";
                    builder.P.mPositiveButtonText = "Ok";
                    // The Ok button's listener receives this activity.
                    builder.P.mPositiveButtonListener = new MainLocationPermissionListener(this);
                    builder.show();
                    // The short toast appears together with the dialog.
                    Toast.makeText(this,"Denied!!", Toast.LENGTH_SHORT).show();

                }
        }
    }
}
