/*
 * Shows a themed, full-screen splash and checks for a network connection. It then downloads an ad
 * configuration as JSON with Volley and copies each entry's unit id and active flag into static
 * fields of ActivityLauncher before opening DashboardActivity. onCreate picks the theme and either
 * starts fetchAds at once or shows a Retry dialog while offline. It also builds the ten k objects
 * that the response handler later configures. fetchAds walks the adnetworks array once, matching
 * each entry by type, placement and name to one of ten interstitial, seven native or seven banner
 * slots per network. Leaving the splash depends on slot 1, on request or parse failure, or on a
 * status other than 1, which shows a dialog that closes the splash instead.
 */
package com.ixnenor.allfoodapp.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.navigation.ActivityLauncher;

import c.d.b.b.a.c_2;
import c.d.b.b.a.k;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.ixnenor.allfoodapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance fields hold the request queue and the values of the entry being parsed. The ad
 * objects are static, so reassigning them in any instance replaces them for the whole process, and
 * they stay reachable after this activity finishes.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Built only once a connection is seen, either directly in onCreate or from the Retry button,
     * and always immediately before fetchAds, which adds its request to this queue and would fail
     * if it were still null.
     */
    public RequestQueue requestQueue;

    /**
     * Scratch values for the adnetworks entry under examination. Each loop pass overwrites all
     * four, so after the loop they hold the last entry's values, and they are published to
     * ActivityLauncher only by the slot tests that match.
     */
    public String adsType, adsPlacement, adsName, adsId;
    /**
     * Copied as-is into the ActivityLauncher Active fields. The checks in this class treat only 1
     * as active, so 0, 2 or any other number all count as off here.
     */
    public int isActive;
    /**
     * Key under which the theme name is read from the preferences file named by preferencesName;
     * only a stored value of "dark" changes the theme chosen in onCreate.
     */
    public String themeKey = "";
    /**
     * Holds the theme name read in onCreate; within this class it is only compared against "dark"
     * there.
     */
    public String theme;
    /**
     * Name of the private SharedPreferences file that holds the theme choice read at startup.
     */
    public String preferencesName = "codeTheme";

    /**
     * One k object per interstitial slot, replaced on every onCreate, including after recreate.
     * Slot N is configured only by an adnetworks entry with type google, placement Interstitial
     * and name interstitialN.
     */
    public static k googleInterstitial1, googleInterstitial2,
            googleInterstitial3, googleInterstitial4, googleInterstitial5,
            googleInterstitial6, googleInterstitial7, googleInterstitial8,
            googleInterstitial9, googleInterstitial10;

    /**
     * Unlike the google slots these stay null until an active facebook entry for the slot arrives,
     * when a new InterstitialAd is built from that entry's adsId and replaces any earlier one.
     */
    public static InterstitialAd facebookInterstitial1, facebookInterstitial2,
            facebookInterstitial3, facebookInterstitial4, facebookInterstitial5,
            facebookInterstitial6, facebookInterstitial7, facebookInterstitial8,
            facebookInterstitial9, facebookInterstitial10;

    /**
     * The order of steps matters here: the theme is set first, then the fullscreen flag and layout
     * are applied, then either the fetch or the offline dialog starts, and the k objects are built
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // MODE_PRIVATE keeps the file readable by this app only; the same name and key must be
        // used wherever the theme is saved for this check to see it.
        SharedPreferences sharedPreferences = this.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        // A missing key yields the default, which is not "dark", so a first launch or a cleared
        // preference falls back to AppTheme.
        theme = sharedPreferences.getString(themeKey, "");
        // Comparing from the literal side keeps this false instead of throwing if theme were null.
        // setTheme runs before super.onCreate and setContentView so the chosen style applies when
        // the layout is inflated.
        if ("dark".equals(theme)) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        // Hides the status bar while the splash is shown; it is set before setContentView so the
        // layout is attached to a window that already uses the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Both branches create the queue immediately before calling fetchAds. While offline,
        // nothing is requested until the user presses Retry and a connection is found.
        if (isNetworkUnavailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Internet Connection!!");
            builder.setMessage("Please check Internet Connection!!");
            // Without this, Back or a tap outside would close the dialog and leave the splash with
            // no request in flight and no button left to move on.
            builder.setCancelable(false);
            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Retry checks again. If still offline, recreate() rebuilds the activity so
                    // onCreate runs afresh and shows a new dialog. If online, the fetch starts in
                    // this same instance, whose k objects onCreate has already built.
                    if (isNetworkUnavailable()) {
                        recreate();
                    } else {
                        {
                            requestQueue = Volley.newRequestQueue(SplashActivity.this);
                            fetchAds();
                        }
                    }
                }
            });
            builder.create();
            builder.show();

        } else {
            {
                requestQueue = Volley.newRequestQueue(SplashActivity.this);
                fetchAds();
            }
        }

        // Built after fetchAds is called but before its response can be handled: Volley posts
        // responses to the main thread, which is busy running this onCreate until it returns, so
        // slots 1 to 10 are ready when onResponse uses them.
        googleInterstitial1 = new k(this);
        googleInterstitial2 = new k(this);
        googleInterstitial3 = new k(this);
        googleInterstitial4 = new k(this);
        googleInterstitial5 = new k(this);
        googleInterstitial6 = new k(this);
        googleInterstitial7 = new k(this);
        googleInterstitial8 = new k(this);
        googleInterstitial9 = new k(this);
        googleInterstitial10 = new k(this);

    }

    /**
     * Each onCreate or successful Retry creates its own queue, so each instance stops only the
     * queue it made when it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Offline, the queue is made only once Retry finds a connection.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


    /**
     * Returns true when there is no active network that is connected or connecting. It also
     * returns true when such a network exists but neither the Wi-Fi nor the mobile network reports
     * connected or connecting. Example: an active network of another type with Wi-Fi and mobile
     * both down returns true, and the offline dialog appears.
     */
    public boolean isNetworkUnavailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            // getNetworkInfo returns null for a network type the device does not support, which is
            // why both results are null-checked before use.
            android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // One of the two types being connected or connecting is enough; false here means a
            // usable connection was found.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Issues one GET for the ad configuration and handles the reply in the listeners below, which
     * decide when and whether the splash gives way to the dashboard. The reply must be an object
     * holding data.status and, when status is 1, data.adnetworks. That is an array of objects,
     * each with adsType, adsPlacement, isActive, adsId and adsName.
     */
    public final void fetchAds() {
        // A null body makes this a plain GET; a reply that does not parse as a JSON object goes to
        // the error listener instead of onResponse.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                "https://ads.example/?appname=sampleapp", null, new Response.Listener<JSONObject>() {
            // Runs on the main thread after onCreate has returned. Each path through it ends one
            // of three ways: it opens the dashboard, leaves that to a slot 1 listener, or shows
            // the dialog that closes the splash.
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject1;
                    // getJSONObject and each get call below throw JSONException when a key is
                    // missing or holds the wrong type; that jumps to the catch block, which opens
                    // the dashboard.
                    jsonObject1 = response.getJSONObject("data");
                    Log.e("onResponseTry: ", jsonObject1 + "");
                    // status must be readable as an int; any value that is not results in a throw
                    // and the catch path.
                    int status = jsonObject1.getInt("status");
                    // Only status 1 reads the entries; any other number shows the dialog below and
                    // never opens the dashboard.
                    if (status == 1) {
                        // adnetworks is required only when status is 1; an empty array is allowed
                        // and simply matches no slot.
                        JSONArray jsonArray = jsonObject1.getJSONArray("adnetworks");
                        Log.e("onResponseData: ", jsonArray + "");
                        // Set when an active slot 1 entry for either network is found, meaning a
                        // listener attached in this pass now owns opening the dashboard.
                        boolean slotOneLoading = false;
                        // Every entry is run through every slot test. Since each test needs one
                        // type, one placement and one name, at most one test matches an entry, and
                        // entries matching none are skipped. With an empty array no test matches,
                        // and the code after the loop opens the dashboard.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            // All five keys are required. Example: if the third entry lacks adsId,
                            // the first two entries are applied, the third and later are not, and
                            // the catch block opens the dashboard.
                            adsType = jsonObject2.getString("adsType");
                            adsPlacement = jsonObject2.getString("adsPlacement");
                            isActive = jsonObject2.getInt("isActive");
                            adsId = jsonObject2.getString("adsId");
                            adsName = jsonObject2.getString("adsName");
                            // Matching is exact and case-sensitive: a type of "Google" or a
                            // placement of "interstitial" matches no slot. The google and facebook
                            // branches of one slot exclude each other because the type differs.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial1")) {
                                // The active flag is published even when it is 0, so the slot
                                // reads as off. The id is replaced only when the entry is active,
                                // so an inactive entry leaves any earlier id in place.
                                ActivityLauncher.googleInterstitialActive1 = isActive;
                                if (isActive == 1) {
                                    slotOneLoading = true;
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId1 = adsId;                                 //google interstitial 1 set and request
                                    googleInterstitial1.c(ActivityLauncher.googleInterstitialId1);
                                    googleInterstitial1.a(new AdRequest.Builder().build());
                                    // The c_2 subclass given here overrides g and d, and both open
                                    // the dashboard, so whichever of them runs first ends the
                                    // splash for slot 1.
                                    googleInterstitial1.b(new c_2() {
                                        @Override
                                        public void g() {
                                            // finish() removes the splash, so Back from the
                                            // dashboard does not return here. A splash already
                                            // finishing has opened the dashboard once.
                                            if (isFinishing()) return;
                                            startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                                            finish();
                                        }

                                        // d receives the LoadAdError but acts just like g, so the
                                        // splash leaves whichever of the two callbacks runs; the
                                        // error value is not used.
                                        @Override
                                        public void d(LoadAdError i) {
                                            if (isFinishing()) return;
                                            startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                                            finish();
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial1")) {
                                ActivityLauncher.facebookInterstitialActive1 = isActive;
                                if (isActive == 1) {
                                    slotOneLoading = true;
                                    ActivityLauncher.facebookInterstitialId1 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId1);
                                    // A new InterstitialAd is built for each active entry and
                                    // replaces the static one. Its listener is set before loadAd
                                    // is called below.
                                    facebookInterstitial1 = new InterstitialAd(SplashActivity.this, adsId);
                                    // Only onError and onAdLoaded act; the display, dismiss, click
                                    // and impression callbacks are empty in this listener.
                                    facebookInterstitial1.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            if (isFinishing()) return;
                                            startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                                            finish();
                                        }

                                        // Leaving on load rather than on display means this class
                                        // only loads the ad; the dashboard opens with the loaded
                                        // object still held in facebookInterstitial1.
                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            if (isFinishing()) return;
                                            startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                    // Until onError or onAdLoaded runs here, or a google slot 1
                                    // callback does, the splash stays on screen.
                                    facebookInterstitial1.loadAd();
                                }
                            }
                            // Slots 2 to 10 are handled like slot 1 but never affect leaving the
                            // splash. slotOneLoading is not set and their callbacks are empty, so
                            // the dashboard opens no matter how their slots end up.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial2")) {
                                ActivityLauncher.googleInterstitialActive2 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId2 = adsId;
                                    googleInterstitial2.c(ActivityLauncher.googleInterstitialId2);
                                    googleInterstitial2.a(new AdRequest.Builder().build());
                                    googleInterstitial2.b(new c_2() {
                                        @Override
                                        public void g() {
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial2")) {
                                ActivityLauncher.facebookInterstitialActive2 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId2 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId2);
                                    facebookInterstitial2 = new InterstitialAd(SplashActivity.this, adsId);
                                    // Unlike slot 1, both onError and onAdLoaded are empty, so the
                                    // outcome of this load changes nothing in this class.
                                    facebookInterstitial2.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    // Starts the slot 2 load; nothing in this class waits for it
                                    // to finish.
                                    facebookInterstitial2.loadAd();
                                }
                            }
                            // If two entries with the same type share the name interstitial3, both
                            // are applied in array order, so the later one's flag and id are the
                            // ones left in ActivityLauncher.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial3")) {
                                ActivityLauncher.googleInterstitialActive3 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId3 = adsId;
                                    googleInterstitial3.c(ActivityLauncher.googleInterstitialId3);
                                    googleInterstitial3.a(new AdRequest.Builder().build());
                                    googleInterstitial3.b(new c_2() {
                                        @Override
                                        public void g() {
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial3")) {
                                ActivityLauncher.facebookInterstitialActive3 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId3 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId3);
                                    // Building the object only for active entries means
                                    // facebookInterstitial3 stays null, or keeps an object from an
                                    // earlier pass, when the slot is inactive.
                                    facebookInterstitial3 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial3.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial3.loadAd();
                                }
                            }
                            // Example: an entry with adsType google, adsPlacement Interstitial,
                            // isActive 0 and adsName interstitial4 sets googleInterstitialActive4
                            // to 0. It skips the rest, leaving googleInterstitialId4 unchanged.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial4")) {
                                ActivityLauncher.googleInterstitialActive4 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId4 = adsId;
                                    googleInterstitial4.c(ActivityLauncher.googleInterstitialId4);
                                    googleInterstitial4.a(new AdRequest.Builder().build());
                                    googleInterstitial4.b(new c_2() {
                                        @Override
                                        public void g() {
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial4")) {
                                // Example: a facebook entry named interstitial4 with isActive 1
                                // sets both slot 4 fields and replaces facebookInterstitial4. The
                                // google test above has already failed on adsType.
                                ActivityLauncher.facebookInterstitialActive4 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId4 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId4);
                                    facebookInterstitial4 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial4.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial4.loadAd();
                                }
                            }
                            // Even after an earlier slot test matched this entry, the later tests
                            // still run; they fail on adsName, so one entry never writes two
                            // slots.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial5")) {
                                ActivityLauncher.googleInterstitialActive5 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId5 = adsId;
                                    googleInterstitial5.c(ActivityLauncher.googleInterstitialId5);
                                    googleInterstitial5.a(new AdRequest.Builder().build());
                                    googleInterstitial5.b(new c_2() {
                                        @Override
                                        public void g() {

                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial5")) {
                                ActivityLauncher.facebookInterstitialActive5 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId5 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId5);
                                    facebookInterstitial5 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial5.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial5.loadAd();
                                }
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial6")) {
                                ActivityLauncher.googleInterstitialActive6 = isActive;
                                if (isActive == 1) {
                                    // Every trace line in this handler uses Log.e, so each active
                                    // interstitial entry shows at error level with its id and
                                    // name.
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId6 = adsId;
                                    googleInterstitial6.c(ActivityLauncher.googleInterstitialId6);
                                    googleInterstitial6.a(new AdRequest.Builder().build());
                                    googleInterstitial6.b(new c_2() {
                                        @Override
                                        public void g() {

                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial6")) {
                                ActivityLauncher.facebookInterstitialActive6 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId6 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId6);
                                    // The InterstitialAd takes SplashActivity.this as its context.
                                    facebookInterstitial6 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial6.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial6.loadAd();
                                }
                            }
                            // Slot 7 follows the same rules: the flag is always written, and the
                            // id and object are replaced only when the entry is active.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial7")) {
                                ActivityLauncher.googleInterstitialActive7 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId7 = adsId;
                                    googleInterstitial7.c(ActivityLauncher.googleInterstitialId7);
                                    googleInterstitial7.a(new AdRequest.Builder().build());
                                    googleInterstitial7.b(new c_2() {
                                        @Override
                                        public void g() {

                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial7")) {
                                ActivityLauncher.facebookInterstitialActive7 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId7 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId7);
                                    facebookInterstitial7 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial7.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial7.loadAd();
                                }
                            }
                            // Slot 8 has no effect on navigation; only slot 1 listeners or the
                            // code after the loop open the dashboard.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial8")) {
                                ActivityLauncher.googleInterstitialActive8 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId8 = adsId;
                                    googleInterstitial8.c(ActivityLauncher.googleInterstitialId8);
                                    googleInterstitial8.a(new AdRequest.Builder().build());
                                    googleInterstitial8.b(new c_2() {
                                        @Override
                                        public void g() {
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial8")) {
                                ActivityLauncher.facebookInterstitialActive8 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId8 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId8);
                                    facebookInterstitial8 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial8.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial8.loadAd();
                                }
                            }
                            // Slot 9 shares the same three-field match; a placement other than
                            // Interstitial sends a matching name to no slot at all.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial9")) {
                                ActivityLauncher.googleInterstitialActive9 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId9 = adsId;
                                    googleInterstitial9.c(ActivityLauncher.googleInterstitialId9);
                                    googleInterstitial9.a(new AdRequest.Builder().build());
                                    googleInterstitial9.b(new c_2() {
                                        @Override
                                        public void g() {
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial9")) {
                                ActivityLauncher.facebookInterstitialActive9 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId9 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId9);
                                    facebookInterstitial9 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial9.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial9.loadAd();
                                }
                            }
                            // interstitial10 is the last slot; an entry named interstitial11 or
                            // higher matches no test and is ignored.
                            if (adsType.equals("google") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial10")) {
                                ActivityLauncher.googleInterstitialActive10 = isActive;
                                if (isActive == 1) {
                                    Log.e("onResponseInter: ", "interstitial" + adsId + "\n" + adsName);
                                    ActivityLauncher.googleInterstitialId10 = adsId;
                                    googleInterstitial10.c(ActivityLauncher.googleInterstitialId10);
                                    googleInterstitial10.a(new AdRequest.Builder().build());
                                    googleInterstitial10.b(new c_2() {
                                        @Override
                                        public void g() {
                                        }
                                    });
                                }
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Interstitial") && adsName.equals("interstitial10")) {
                                ActivityLauncher.facebookInterstitialActive10 = isActive;
                                if (isActive == 1) {
                                    ActivityLauncher.facebookInterstitialId10 = adsId;
                                    Log.e("onResponseInter1: ", "interstitial  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookInterstitialId10);
                                    facebookInterstitial10 = new InterstitialAd(SplashActivity.this, adsId);
                                    facebookInterstitial10.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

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
                                    facebookInterstitial10.loadAd();
                                }
                            }

                            //native
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native1")) {
                                // Native slots only store the id and flag, both written whether or
                                // not the entry is active, and nothing is loaded for them here.
                                // Unlike interstitials, an inactive entry therefore also replaces
                                // the stored id.
                                ActivityLauncher.googleNativeId1 = adsId;
                                ActivityLauncher.googleNativeActive1 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId1);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native1")) {
                                // Same rule for facebook native slot 1: id and flag are both
                                // written unconditionally, and no object is built.
                                ActivityLauncher.facebookNativeId1 = adsId;
                                ActivityLauncher.facebookNativeActive1 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId1);
                            }
                            // Example: a google Native entry named native2 with isActive 0 sets
                            // googleNativeId2 to its adsId and googleNativeActive2 to 0.
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native2")) {
                                ActivityLauncher.googleNativeId2 = adsId;
                                ActivityLauncher.googleNativeActive2 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId2);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native2")) {
                                ActivityLauncher.facebookNativeId2 = adsId;
                                ActivityLauncher.facebookNativeActive2 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId2);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native3")) {
                                ActivityLauncher.googleNativeId3 = adsId;
                                ActivityLauncher.googleNativeActive3 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId3);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native3")) {
                                ActivityLauncher.facebookNativeId3 = adsId;
                                ActivityLauncher.facebookNativeActive3 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId3);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native4")) {
                                ActivityLauncher.googleNativeId4 = adsId;
                                ActivityLauncher.googleNativeActive4 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId4);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native4")) {
                                ActivityLauncher.facebookNativeId4 = adsId;
                                ActivityLauncher.facebookNativeActive4 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId4);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native5")) {
                                ActivityLauncher.googleNativeId5 = adsId;
                                ActivityLauncher.googleNativeActive5 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId5);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native5")) {
                                ActivityLauncher.facebookNativeId5 = adsId;
                                ActivityLauncher.facebookNativeActive5 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId5);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native6")) {
                                ActivityLauncher.googleNativeId6 = adsId;
                                ActivityLauncher.googleNativeActive6 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId6);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native6")) {
                                ActivityLauncher.facebookNativeId6 = adsId;
                                ActivityLauncher.facebookNativeActive6 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId6);
                            }
                            // native7 is the last native slot; native8 or higher matches nothing.
                            if (adsType.equals("google") && adsPlacement.equals("Native") && adsName.equals("native7")) {
                                ActivityLauncher.googleNativeId7 = adsId;
                                ActivityLauncher.googleNativeActive7 = isActive;
                                Log.e("onResponseNative: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleNativeId7);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Native") && adsName.equals("native7")) {
                                ActivityLauncher.facebookNativeId7 = adsId;
                                ActivityLauncher.facebookNativeActive7 = isActive;
                                Log.e("onResponseNative1: ", "native  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookNativeId7);
                            }
                            //banner
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner1")) {
                                // Banner slots follow the native pattern: flag and id are stored
                                // unconditionally, with the flag written first here, and nothing
                                // is loaded.
                                ActivityLauncher.googleBannerActive1 = isActive;
                                ActivityLauncher.googleBannerId1 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId1);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner1")) {
                                ActivityLauncher.facebookBannerActive1 = isActive;
                                ActivityLauncher.facebookBannerId1 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId1);
                            }
                            // A banner entry with placement Native, or a native name with
                            // placement Banner, matches neither group and is skipped.
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner2")) {
                                ActivityLauncher.googleBannerActive2 = isActive;
                                ActivityLauncher.googleBannerId2 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId2);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner2")) {
                                ActivityLauncher.facebookBannerActive2 = isActive;
                                ActivityLauncher.facebookBannerId2 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId2);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner3")) {
                                ActivityLauncher.googleBannerActive3 = isActive;
                                ActivityLauncher.googleBannerId3 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId3);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner3")) {
                                ActivityLauncher.facebookBannerActive3 = isActive;
                                ActivityLauncher.facebookBannerId3 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId3);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner4")) {
                                ActivityLauncher.googleBannerActive4 = isActive;
                                ActivityLauncher.googleBannerId4 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId4);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner4")) {
                                ActivityLauncher.facebookBannerActive4 = isActive;
                                ActivityLauncher.facebookBannerId4 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId4);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner5")) {
                                ActivityLauncher.googleBannerActive5 = isActive;
                                ActivityLauncher.googleBannerId5 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId5);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner5")) {
                                ActivityLauncher.facebookBannerActive5 = isActive;
                                ActivityLauncher.facebookBannerId5 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId5);
                            }
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner6")) {
                                ActivityLauncher.googleBannerActive6 = isActive;
                                ActivityLauncher.googleBannerId6 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId6);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner6")) {
                                ActivityLauncher.facebookBannerActive6 = isActive;
                                ActivityLauncher.facebookBannerId6 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId6);
                            }
                            // banner7 is the last banner slot; banner8 or higher is ignored.
                            if (adsType.equals("google") && adsPlacement.equals("Banner") && adsName.equals("banner7")) {
                                ActivityLauncher.googleBannerActive7 = isActive;
                                ActivityLauncher.googleBannerId7 = adsId;
                                Log.e("onResponseBanner: ", "banner " + adsId + "\n" + adsName + "\n" + ActivityLauncher.googleBannerId7);
                            } else if (adsType.equals("facebook") && adsPlacement.equals("Banner") && adsName.equals("banner7")) {
                                ActivityLauncher.facebookBannerActive7 = isActive;
                                ActivityLauncher.facebookBannerId7 = adsId;
                                Log.e("onResponseBanner1: ", "banner  " + adsId + "\n" + adsName + "\n" + ActivityLauncher.facebookBannerId7);
                            }
                        }
                        // With no active slot 1 entry no listener will leave the splash, so it
                        // moves on here.
                        if (!slotOneLoading) {
                            // This runs only after the whole array is handled, so every native,
                            // banner and interstitial value from the reply is published before the
                            // dashboard starts.
                            startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                            finish();
                        }
                    } else {
                        // Shown for any status other than 1; the dialog cannot be dismissed except
                        // through its OK button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                        builder.setTitle("Try Again After Sometime!!");
                        builder.setIcon(R.drawable.app_logo);
                        builder.setMessage("We are working on this application for more features." +
                                "\nSorry for Inconvenience \uD83D\uDE14");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // finish() here closes the splash without opening the dashboard;
                                // this dialog offers no other way forward.
                                finish();
                            }
                        });
                        builder.create();
                        builder.show();
                    }
                } catch (JSONException e) {
                    // A parse failure moves on to the dashboard; any slots already handled keep
                    // their values.
                    e.printStackTrace();
                    Log.e("onResponseCatch: ", "" + e);
                    // Entries before the bad one were already applied, and a slot 1 load already
                    // started keeps running; the isFinishing guards in its listeners keep it from
                    // opening the dashboard a second time.
                    startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            // Volley calls this for network failures, timeouts, HTTP error statuses and a reply
            // that cannot be parsed as a JSON object.
            @Override
            public void onErrorResponse(VolleyError error) {
                // A request failure moves on to the dashboard with no ad configured.
                error.printStackTrace();
                Log.e("onErrorResponse: ", "" + error);
                // The dashboard opens with ActivityLauncher's ad fields as they were before this
                // request, since nothing from the reply was applied.
                startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                finish();
            }
        });
        // Adding the request starts it on Volley's worker threads; its listeners run later on the
        // main thread.
        requestQueue.add(request);
    }
}
