/*
 * Builds a food-delivery screen. onCreate applies the saved theme, fills three ad slots from
 * ActivityLauncher flags, requests an offer list over Volley to feed an image slider, and wires
 * fifteen store cards to onClick. A card tap stores a fixed web address in selectedLink and opens
 * it in WebViewActivity, first going through a SplashActivity interstitial when that one's flag
 * and readiness check pass. A slider tap opens the offer's url through ActivityLauncher instead.
 * onResume and onPause post and cancel autoScrollRunnable on the shared handler, and onDestroy
 * stops the request queue that onCreate creates.
 */
package com.ixnenor.allfoodapp.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SliderAdapter;
import app.callbacks.FoodAdListener;
import app.callbacks.FoodFacebookAdListener;
import app.callbacks.FoodNativeAdListener;
import app.callbacks.FoodPageCallback;
import app.callbacks.FoodPageTransformer;
import app.callbacks.FoodTopAdListener;
import app.callbacks.FoodTopNativeAdListener;
import app.callbacks.LocationPermissionClickListener;
import app.callbacks.NativeAdListenerBottom;
import app.callbacks.NativeAdListenerMiddle;
import app.callbacks.NativeAdLoadedListenerBottom;
import app.callbacks.NativeAdLoaderListenerBottom;
import app.model.GroceryOffer;
import app.navigation.ActivityLauncher;
import c.b.a.a.AdHelper;
import c.d.b.b.a.u.j;
import c.d.b.b.h.a.ah2;
import c.d.b.b.h.a.bi2;
import c.d.b.b.h.a.gk;
import c.d.b.b.h.a.mi2;
import c.d.b.b.h.a.ua;
import c.d.b.b.h.a.vh2;
import c.d.b.b.h.a.z4;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.ixnenor.allfoodapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is both the click listener for every store card and the slider adapter's item
 * listener, which is attached only once the offers response has been parsed.
 */
public class FoodActivity extends AppCompatActivity implements View.OnClickListener, SliderAdapter.OnSliderClickListener {

    /**
     * Holds the theme name read from preferences in onCreate; only the value "dark" changes the
     * theme.
     */
    public String themeName;
    public String themeKey = "";
    /**
     * Name of the private SharedPreferences file the theme is read from.
     */
    public String themePreferenceName = "codeTheme";
    /**
     * The three Google banner views are created only in their slot's Google-banner branch, so each
     * stays null whenever another ad type or no ad wins that slot.
     */
    public com.google.android.gms.ads.AdView topBannerView;
    public com.google.android.gms.ads.AdView middleBannerView;
    public com.google.android.gms.ads.AdView bottomBannerView;
    /**
     * Hosts for the Google banners; each is hidden unless its slot's Google banner flag wins.
     */
    public FrameLayout bannerPlaceholder1;
    public FrameLayout bannerPlaceholder2;
    public FrameLayout bannerPlaceholder3;
    /**
     * Written by onClick and read when the page is opened, which can happen later inside an
     * interstitial dismiss callback rather than in onClick itself.
     */
    public String selectedLink;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity; it carries only autoScrollRunnable.
     */
    public Handler handler = new Handler();

    public ViewPager2 imagePager;
    public SliderAdapter offerAdapter;
    public RequestQueue requestQueue;
    /**
     * Appended to by the offers response and never cleared; the slider adapter receives this same
     * list, so adapter positions index straight into it.
     */
    public List<GroceryOffer> offers = new ArrayList<>();
    /**
     * Per-slot views for native ads: the placeholders stay visible only for a Google native ad and
     * the NativeAdLayouts only for a Facebook native ad.
     */
    public FrameLayout nativePlaceholder1;
    public FrameLayout nativePlaceholder2;
    public FrameLayout nativePlaceholder3;
    public NativeAdLayout nativeAdContainer1;
    public NativeAdLayout nativeAdContainer2;
    public NativeAdLayout nativeAdContainer3;
    /**
     * Assigned only in each slot's Facebook-native branch and null otherwise; each slot's ad gets
     * its own listener class, which is handed this activity.
     */
    public NativeAd nativeAdSlot1;
    public NativeAd nativeAdSlot2;
    public NativeAd nativeAdSlot3;
    public j adOptionsSlot1;
    public j adOptionsSlot2;
    public j adOptionsSlot3;

    @Override
    public void onItemClick(int position) {
        // position comes from the slider adapter, which shares this list, so it matches the offer
        // drawn on that page.
        GroceryOffer offerSelected = offers.get(position);
        ActivityLauncher.openWebPage(FoodActivity.this, offerSelected.url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences themePrefs = getSharedPreferences(themePreferenceName, MODE_PRIVATE);
        themeName = themePrefs.getString(themeKey, "");
        // Set before setContentView so that the inflated layout picks up the chosen theme; an
        // absent or unknown value falls back to AppTheme.
        setTheme("dark".equals(themeName) ? R.style.DarkAppTheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food);

        // Fifteen cards, one per store; each id is matched to a fixed address in onClick.
        CardView swiggyCard = findViewById(R.id.iv_swiggy);
        CardView zomatoCard = findViewById(R.id.iv_zomato);
        CardView foodpandaCard = findViewById(R.id.iv_foodpanda);
        CardView faasosCard = findViewById(R.id.iv_faasos);
        CardView dominosCard = findViewById(R.id.iv_dominos);
        CardView pizzahutCard = findViewById(R.id.iv_pizzahut);
        CardView macdCard = findViewById(R.id.iv_macd);
        CardView ubereatsCard = findViewById(R.id.iv_ubereats);
        CardView kfcCard = findViewById(R.id.iv_kfc);
        CardView box8Card = findViewById(R.id.iv_box8);
        CardView freshmenuCard = findViewById(R.id.iv_freshmenu);
        CardView behrouzCard = findViewById(R.id.iv_behrouz);
        CardView ovenCard = findViewById(R.id.iv_oven);
        CardView modCard = findViewById(R.id.iv_mod);
        CardView firangiCard = findViewById(R.id.iv_firangi);

        // Slot 1 views. For each slot, the branches are tried in the order Google banner, Facebook
        // banner, Google native, Facebook native, and the first flag equal to 1 wins. For example,
        // if googleBannerActive1 and facebookNativeActive1 are both 1, only the Google banner
        // loads and the native container is hidden.
        bannerPlaceholder1 = findViewById(R.id.fl_adplaceholder1);
        LinearLayout bannerContainer1 = findViewById(R.id.banner_container1);
        nativePlaceholder1 = findViewById(R.id.fl_adplaceholdern1);
        nativeAdContainer1 = findViewById(R.id.native_ad_container1);

        bannerPlaceholder2 = findViewById(R.id.fl_adplaceholder2);
        LinearLayout bannerContainer2 = findViewById(R.id.banner_container2);
        nativePlaceholder2 = findViewById(R.id.fl_adplaceholdern2);
        nativeAdContainer2 = findViewById(R.id.native_ad_container2);

        bannerPlaceholder3 = findViewById(R.id.fl_adplaceholder3);
        LinearLayout bannerContainer3 = findViewById(R.id.banner_container3);
        nativePlaceholder3 = findViewById(R.id.fl_adplaceholdern3);
        nativeAdContainer3 = findViewById(R.id.native_ad_container3);

        // Each ad slot shows one of: Google banner, Facebook banner, Google native or Facebook native; the other views are hidden
        if (ActivityLauncher.googleBannerActive1 == 1) {
            topBannerView = new com.google.android.gms.ads.AdView(this);
            topBannerView.setAdUnitId(ActivityLauncher.googleBannerId1);
            bannerPlaceholder1.addView(topBannerView);
            // A default request with no extra targeting.
            AdRequest anchorBuyerAdRequestMultiple = new AdRequest.Builder().build();
            Display displayMultipleAnchor = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetricsAnchorMultiple = AdHelper.displayMetrics(displayMultipleAnchor);


            float widthPixelsMultipleAnchor = outMetricsAnchorMultiple.widthPixels;
            float densityMultipleAnchor = outMetricsAnchorMultiple.density;

            // Converts the screen width from pixels to density-independent units, truncating
            // toward zero. Example: 1080 px at density 2.75 gives 392.7, so the width is 392.
            int adWidthMultipleAnchor = (int) (widthPixelsMultipleAnchor / densityMultipleAnchor);


            // Asks for an anchored adaptive banner that fills the full dp width in the current
            // orientation; this size must be set before loadAd.
            com.google.android.gms.ads.AdSize adSizeAnchorBuyerMultiple = com.google.android.gms.ads.AdSize
                    .getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidthMultipleAnchor);
            topBannerView.setAdSize(adSizeAnchorBuyerMultiple);
            topBannerView.loadAd(anchorBuyerAdRequestMultiple);
            // Only bannerPlaceholder1 remains visible for this case.
            bannerContainer1.setVisibility(View.GONE);
            nativePlaceholder1.setVisibility(View.GONE);
            nativeAdContainer1.setVisibility(View.GONE);
        } else if (ActivityLauncher.facebookBannerActive1 == 1) {
            // Facebook banners use the fixed 50-high size and sit in the LinearLayout container,
            // not in the FrameLayout used for Google banners.
            AdView facebookBannerView = new AdView(this, ActivityLauncher.facebookBannerId1, AdSize.BANNER_HEIGHT_50);
            bannerContainer1.addView(facebookBannerView);
            facebookBannerView.loadAd();
            bannerPlaceholder1.setVisibility(View.GONE);
            nativePlaceholder1.setVisibility(View.GONE);
            nativeAdContainer1.setVisibility(View.GONE);
        } else if (ActivityLauncher.googleNativeActive1 == 1) {
            // Slot 1 listeners are the top-slot classes; slots 2 and 3 pass different listener
            // classes, each built with this activity.
            String ADMOB_SLOT1 = ActivityLauncher.googleNativeId1;
            Preconditions.checkNotNull(this, "context cannot be null");
            mi2 adLoaderBuilder = (mi2) new vh2(bi2.j.b, this, ADMOB_SLOT1, new ua()).b(this, false);
            // Adding the native listener, setting the ad listener and building the loader are each
            // wrapped on their own, so a RemoteException in one step does not skip the steps after
            // it.
            try {
                adLoaderBuilder.h2(new z4(new FoodTopNativeAdListener(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.V5(new ah2(new FoodTopAdListener(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to set AdListener.", e);
            }
            // Stays null if building throws, in which case no request is sent and the slot's views
            // are still set as below.
            AdLoader adLoaderMultiple = null;
            try {
                adLoaderMultiple = new AdLoader(this, adLoaderBuilder.V1());
            } catch (RemoteException e) {
                gk.p3("Failed to build AdLoader.", e);
            }

            if (adLoaderMultiple != null) {
                adLoaderMultiple.loadAd(new AdRequest.Builder().build());
            }
            // nativePlaceholder1 is the only slot 1 view left visible.
            bannerContainer1.setVisibility(View.GONE);
            bannerPlaceholder1.setVisibility(View.GONE);
            nativeAdContainer1.setVisibility(View.GONE);
        } else if (ActivityLauncher.facebookNativeActive1 == 1) {
            // The slot 1 Facebook native ad loads only when facebookNativeActive1 is also 1.
            // Otherwise nativeAdContainer1 stays visible with nothing loaded into it.
            if (ActivityLauncher.facebookNativeActive1 == 1) {
                // Kept in the field nativeAdSlot1; the Facebook listener receives this activity.
                nativeAdSlot1 = new NativeAd(this, ActivityLauncher.facebookNativeId1);
                FoodFacebookAdListener nativeAdListenerSlot1 = new FoodFacebookAdListener(this);
                nativeAdSlot1.setAdListener(nativeAdListenerSlot1);
                nativeAdSlot1.loadAd();
            }
            // nativeAdContainer1 is left visible to receive the Facebook native ad.
            bannerContainer1.setVisibility(View.GONE);
            bannerPlaceholder1.setVisibility(View.GONE);
            nativePlaceholder1.setVisibility(View.GONE);
        } else {
            // No flag is set for slot 1, so all four views are hidden and nothing is requested.
            bannerContainer1.setVisibility(View.GONE);
            bannerPlaceholder1.setVisibility(View.GONE);
            nativePlaceholder1.setVisibility(View.GONE);
            nativeAdContainer1.setVisibility(View.GONE);
        }

        // Slot 2 follows the same precedence and visibility rules as slot 1, with its own ids,
        // views and middle-slot listeners.
        if (ActivityLauncher.googleBannerActive2 == 1) {
            middleBannerView = new com.google.android.gms.ads.AdView(this);
            middleBannerView.setAdUnitId(ActivityLauncher.googleBannerId2);
            bannerPlaceholder2.addView(middleBannerView);
            AdRequest anchorBuyerAdRequestMultiple = new AdRequest.Builder().build();
            Display displayMultipleAnchor = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetricsAnchorMultiple = AdHelper.displayMetrics(displayMultipleAnchor);


            float widthPixelsMultipleAnchor = outMetricsAnchorMultiple.widthPixels;
            float densityMultipleAnchor = outMetricsAnchorMultiple.density;

            int adWidthMultipleAnchor = (int) (widthPixelsMultipleAnchor / densityMultipleAnchor);


            com.google.android.gms.ads.AdSize adSizeAnchorBuyerMultiple = com.google.android.gms.ads.AdSize
                    .getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidthMultipleAnchor);
            middleBannerView.setAdSize(adSizeAnchorBuyerMultiple);
            middleBannerView.loadAd(anchorBuyerAdRequestMultiple);
            bannerContainer2.setVisibility(View.GONE);
            nativePlaceholder2.setVisibility(View.GONE);
            nativeAdContainer2.setVisibility(View.GONE);
        } else if (ActivityLauncher.facebookBannerActive2 == 1) {
            AdView facebookBannerView = new AdView(this, ActivityLauncher.facebookBannerId2, AdSize.BANNER_HEIGHT_50);
            bannerContainer2.addView(facebookBannerView);
            facebookBannerView.loadAd();
            bannerPlaceholder2.setVisibility(View.GONE);
            nativePlaceholder2.setVisibility(View.GONE);
            nativeAdContainer2.setVisibility(View.GONE);
        } else if (ActivityLauncher.googleNativeActive2 == 1) {
            String ADMOB_SLOT2 = ActivityLauncher.googleNativeId2;
            Preconditions.checkNotNull(this, "context cannot be null");
            mi2 adLoaderBuilder = (mi2) new vh2(bi2.j.b, this, ADMOB_SLOT2, new ua()).b(this, false);
            try {
                // The Google native listeners for slot 2 are FoodNativeAdListener and
                // FoodAdListener.
                adLoaderBuilder.h2(new z4(new FoodNativeAdListener(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.V5(new ah2(new FoodAdListener(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to set AdListener.", e);
            }
            AdLoader adLoaderMultiple = null;
            try {
                adLoaderMultiple = new AdLoader(this, adLoaderBuilder.V1());
            } catch (RemoteException e) {
                gk.p3("Failed to build AdLoader.", e);
            }

            if (adLoaderMultiple != null) {
                adLoaderMultiple.loadAd(new AdRequest.Builder().build());
            }
            bannerContainer2.setVisibility(View.GONE);
            bannerPlaceholder2.setVisibility(View.GONE);
            nativeAdContainer2.setVisibility(View.GONE);
        } else if (ActivityLauncher.facebookNativeActive2 == 1) {
            if (ActivityLauncher.facebookNativeActive2 == 1) {
                nativeAdSlot2 = new NativeAd(this, ActivityLauncher.facebookNativeId2);
                // The Facebook native listener for slot 2 is NativeAdListenerMiddle.
                NativeAdListenerMiddle nativeAdListenerSlot2 = new NativeAdListenerMiddle(this);
                nativeAdSlot2.setAdListener(nativeAdListenerSlot2);
                nativeAdSlot2.loadAd();
            }
            bannerContainer2.setVisibility(View.GONE);
            bannerPlaceholder2.setVisibility(View.GONE);
            nativePlaceholder2.setVisibility(View.GONE);
        } else {
            bannerContainer2.setVisibility(View.GONE);
            bannerPlaceholder2.setVisibility(View.GONE);
            nativePlaceholder2.setVisibility(View.GONE);
            nativeAdContainer2.setVisibility(View.GONE);
        }

        // Slot 3 repeats the same pattern, with the bottom-slot listener classes and
        // bottomBannerView.
        if (ActivityLauncher.googleBannerActive3 == 1) {
            bottomBannerView = new com.google.android.gms.ads.AdView(this);
            bottomBannerView.setAdUnitId(ActivityLauncher.googleBannerId3);
            bannerPlaceholder3.addView(bottomBannerView);
            AdRequest anchorBuyerAdRequestMultiple = new AdRequest.Builder().build();
            Display displayMultipleAnchor = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetricsAnchorMultiple = AdHelper.displayMetrics(displayMultipleAnchor);


            float widthPixelsMultipleAnchor = outMetricsAnchorMultiple.widthPixels;
            float densityMultipleAnchor = outMetricsAnchorMultiple.density;

            int adWidthMultipleAnchor = (int) (widthPixelsMultipleAnchor / densityMultipleAnchor);


            com.google.android.gms.ads.AdSize adSizeAnchorBuyerMultiple = com.google.android.gms.ads.AdSize
                    .getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidthMultipleAnchor);
            bottomBannerView.setAdSize(adSizeAnchorBuyerMultiple);
            bottomBannerView.loadAd(anchorBuyerAdRequestMultiple);
            bannerContainer3.setVisibility(View.GONE);
            nativePlaceholder3.setVisibility(View.GONE);
            nativeAdContainer3.setVisibility(View.GONE);
        } else if (ActivityLauncher.facebookBannerActive3 == 1) {
            AdView facebookBannerView = new AdView(this, ActivityLauncher.facebookBannerId3, AdSize.BANNER_HEIGHT_50);
            bannerContainer3.addView(facebookBannerView);
            facebookBannerView.loadAd();
            bannerPlaceholder3.setVisibility(View.GONE);
            nativePlaceholder3.setVisibility(View.GONE);
            nativeAdContainer3.setVisibility(View.GONE);
        } else if (ActivityLauncher.googleNativeActive3 == 1) {
            String ADMOB_SLOT3 = ActivityLauncher.googleNativeId3;
            Preconditions.checkNotNull(this, "context cannot be null");
            mi2 adLoaderBuilder = (mi2) new vh2(bi2.j.b, this, ADMOB_SLOT3, new ua()).b(this, false);
            try {
                // The Google native listeners for slot 3 are NativeAdLoadedListenerBottom and
                // NativeAdLoaderListenerBottom.
                adLoaderBuilder.h2(new z4(new NativeAdLoadedListenerBottom(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to add google native ad listener", e);
            }

            try {
                adLoaderBuilder.V5(new ah2(new NativeAdLoaderListenerBottom(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to set AdListener.", e);
            }
            AdLoader adLoaderMultiple = null;
            try {
                adLoaderMultiple = new AdLoader(this, adLoaderBuilder.V1());
            } catch (RemoteException e) {
                gk.p3("Failed to build AdLoader.", e);
            }
            if (adLoaderMultiple != null) {
                adLoaderMultiple.loadAd(new AdRequest.Builder().build());
            }
            bannerContainer3.setVisibility(View.GONE);
            bannerPlaceholder3.setVisibility(View.GONE);
            nativeAdContainer3.setVisibility(View.GONE);
        } else if (ActivityLauncher.facebookNativeActive3 == 1) {
            if (ActivityLauncher.facebookNativeActive3 == 1) {
                nativeAdSlot3 = new NativeAd(this, ActivityLauncher.facebookNativeId3);
                NativeAdListenerBottom nativeAdListenerSlot3 = new NativeAdListenerBottom(this);
                nativeAdSlot3.setAdListener(nativeAdListenerSlot3);
                nativeAdSlot3.loadAd();
            }
            bannerContainer3.setVisibility(View.GONE);
            bannerPlaceholder3.setVisibility(View.GONE);
            nativePlaceholder3.setVisibility(View.GONE);
        } else {
            bannerContainer3.setVisibility(View.GONE);
            bannerPlaceholder3.setVisibility(View.GONE);
            nativePlaceholder3.setVisibility(View.GONE);
            nativeAdContainer3.setVisibility(View.GONE);
        }

        // The slider has no adapter until the offers response arrives, so it is empty while the
        // request is in flight.
        imagePager = findViewById(R.id.viewPagerImageSlider);
        // Created once per onCreate and stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        String OffersUrl = "https://affiliates.example/?type=food";
        // The success listener is an anonymous FoodPagerHolder, so objects built inside onResponse
        // with this receive the holder and reach the activity through its foodActivity field.
        JsonObjectRequest getBundleRequest = new JsonObjectRequest(Request.Method.GET, OffersUrl, null, new FoodPagerHolder() {
            @Override
            public void onResponse(Object response) {
                // The cast is needed because the holder implements the raw Response.Listener, so
                // the response arrives typed as Object.
                JSONObject jsonObject = (JSONObject) response;
                try {
                    String slides;
                    // The response must hold a "data" array; if it is absent, JSONException skips
                    // straight to the catch and no adapter is set.
                    JSONArray jsArray = jsonObject.getJSONArray("data");

                    Log.e("onResponseTry: ", "" + jsArray);
                    // Every entry must contain all eight string keys. For example, if entry 3
                    // lacks "ads", entries 0 to 2 stay in offers but the loop stops and the slider
                    // never gets an adapter.
                    for (int i = 0; i < jsArray.length(); i++) {
                        JSONObject jsonObject1 = jsArray.getJSONObject(i);
                        slides = jsonObject1.getString("image");
                        String buy = jsonObject1.getString("title");
                        String price = jsonObject1.getString("offerprice");
                        String freeShipping = jsonObject1.getString("button");
                        String venderName = jsonObject1.getString("mrp");
                        String offer = jsonObject1.getString("discount");
                        String link = jsonObject1.getString("url");
                        String ads = jsonObject1.getString("ads");
                        // Arguments follow the GroceryOffer constructor order, which differs from
                        // the read order: url and ads come before mrp and discount.
                        offers.add(new GroceryOffer(slides, buy, price, freeShipping, link, ads, venderName, offer));
                    }
                    // Built only after every entry has been appended; the adapter also receives
                    // the pager itself.
                    offerAdapter = new SliderAdapter(FoodActivity.this, offers, imagePager);
                    imagePager.setAdapter(offerAdapter);
                    // Set after the adapter is created, so slider taps reach onItemClick only from
                    // this point on.
                    offerAdapter.clickListener = FoodActivity.this;
                    // Turning off clipping lets neighbouring pages show beside the current one;
                    // keeping 3 pages on each side off screen lets them stay laid out for the
                    // transformers.
                    imagePager.setClipToPadding(false);
                    imagePager.setClipChildren(false);
                    imagePager.setOffscreenPageLimit(3);
                    // Disables the over-scroll edge effect on the pager's first child view.
                    imagePager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                    CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                    // The transformers run in the order added: a 10-pixel margin between pages,
                    // then FoodPageTransformer.
                    compositePageTransformer.addTransformer(new MarginPageTransformer(10));
                    // Here this is the FoodPagerHolder, not the activity.
                    compositePageTransformer.addTransformer(new FoodPageTransformer(this));
                    imagePager.setPageTransformer(compositePageTransformer);

                    // The page-change callback also gets the holder, and through it the activity.
                    imagePager.registerOnPageChangeCallback(new FoodPageCallback(this));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("onResponseCatch: ", ""+e);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or server errors are only logged; the request is not retried and
                        // the slider stays empty.
                        error.printStackTrace();
                        Log.e("onErrorResponse: ", ""+error);
                    }
                });
        // Sending is asynchronous; onCreate goes on to wire the cards before any response arrives.
        requestQueue.add(getBundleRequest);

        // All fifteen cards share onClick, which tells them apart by view id.
        swiggyCard.setOnClickListener(this);
        zomatoCard.setOnClickListener(this);
        foodpandaCard.setOnClickListener(this);
        faasosCard.setOnClickListener(this);
        dominosCard.setOnClickListener(this);
        pizzahutCard.setOnClickListener(this);
        macdCard.setOnClickListener(this);
        ubereatsCard.setOnClickListener(this);
        kfcCard.setOnClickListener(this);
        box8Card.setOnClickListener(this);
        freshmenuCard.setOnClickListener(this);
        behrouzCard.setOnClickListener(this);
        ovenCard.setOnClickListener(this);
        modCard.setOnClickListener(this);
        firangiCard.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 500 is handled; results for any other code are ignored after the super
        // call.
        switch (requestCode) {
            case 500:
                // Both of the first two results must be granted. For example, a result array of
                // length 1, or any denial, leads to the warning dialog.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Recorded in a static field on DashboardActivity, so other screens can read
                    // it after this activity is gone.
                    DashboardActivity.permissionRequested = true;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Title, message and positive button are set directly on the builder's P
                    // parameters rather than through its setter methods.
                    builder.P.mTitle = "Warning!";
                    builder.P.mMessage = "App need to Storage permission to continue";
                    String ok = "Ok";
                    // The OK button's handler receives this activity; the toast is shown together
                    // with the dialog.
                    LocationPermissionClickListener onClickListener = new LocationPermissionClickListener(this);
                    builder.P.mPositiveButtonText = ok;
                    builder.P.mPositiveButtonListener = onClickListener;
                    builder.show();
                    Toast.makeText(this, "Denied!!", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Each case only chooses the address; an id outside these cases leaves selectedLink as it
        // was.
        switch (v.getId()) {
            case R.id.iv_swiggy:
                selectedLink = "https://www.swiggy.com/";
                break;

            case R.id.iv_zomato:
                selectedLink = "https://www.zomato.com/";
                break;

            case R.id.iv_foodpanda:
                selectedLink = "https://www.foodpanda.com/";
                break;

            case R.id.iv_faasos:
                selectedLink = "https://faasos.com/";
                break;

            case R.id.iv_dominos:
                selectedLink = "https://www.dominos.com/";
                break;

            case R.id.iv_pizzahut:
                selectedLink = "https://www.pizzahut.com/";
                break;

            case R.id.iv_macd:
                selectedLink = "https://www.mcdonalds.com/";
                break;

            case R.id.iv_ubereats:
                selectedLink = "https://www.ubereats.com";
                break;

            case R.id.iv_kfc:
                selectedLink = "https://www.kfc.com/";
                break;

            case R.id.iv_box8:
                selectedLink = "https://box8.in/";
                break;

            case R.id.iv_freshmenu:
                selectedLink = "https://www.freshmenu.com/";
                break;

            case R.id.iv_behrouz:
                selectedLink = "https://www.behrouzbiryani.com/";
                break;

            case R.id.iv_oven:
                selectedLink = "https://www.ovenstory.in/";
                break;

            case R.id.iv_mod:
                selectedLink = "https://moddelivery.in/";
                break;

            case R.id.iv_firangi:
                selectedLink = "https://www.firangibake.com/";
                break;
        }
        // The Google interstitial is tried first. It requires both its flag to be 1 and
        // SplashActivity.googleInterstitial8.d() to return true.
        if (ActivityLauncher.googleInterstitialActive8 == 1 && SplashActivity.googleInterstitial8.d()) {
            // The callback's b() opens the page, so here navigation waits for that callback
            // instead of happening at once.
            SplashActivity.googleInterstitial8.b(new c.d.b.b.a.c_2() {
                @Override
                public void b() {
                    Intent intent = new Intent(FoodActivity.this, WebViewActivity.class);
                    intent.putExtra("link", selectedLink);
                    startActivity(intent);
                    // After starting WebViewActivity, a new request is passed to a() on the same
                    // shared object used by later clicks.
                    SplashActivity.googleInterstitial8.a(new AdRequest.Builder().build());
                }
            });
            // e() is called only after the callback has been attached.
            SplashActivity.googleInterstitial8.e();
        } else if (ActivityLauncher.facebookInterstitialActive8 == 1 && SplashActivity.facebookInterstitial8.isAdLoaded()) {
            // This is the shared SplashActivity instance, reached when the Google branch did not
            // run and the Facebook ad reports isAdLoaded.
            com.facebook.ads.InterstitialAd facebookInterstitialAd = SplashActivity.facebookInterstitial8;
            // setAdListener replaces any listener set by an earlier click, so only the latest
            // selectedLink is used on dismissal.
            facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(FoodActivity.this, WebViewActivity.class);
                    intent.putExtra("link", selectedLink);
                    startActivity(intent);
                    // Reloads the same shared ad after the page opens, so a later click can find
                    // it loaded again.
                    SplashActivity.facebookInterstitial8.loadAd();
                }

                // The remaining callbacks do nothing; only dismissal leads to the page.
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
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // show comes after the listener is set, so the dismissal is caught.
            facebookInterstitialAd.show();
        } else {
            // No interstitial is configured and loaded, so the page opens at once.
            Intent intent = new Intent(FoodActivity.this, WebViewActivity.class);
            intent.putExtra("link", selectedLink);
            startActivity(intent);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a scroll still pending from onResume, so the pager does not move while the
        // screen is paused.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads, which would otherwise outlive this screen.
        requestQueue.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a single page advance 4000 ms after each resume.
        handler.postDelayed(autoScrollRunnable, 4000);
    }

    /**
     * Each run advances the slider one page from its current item; it does not post itself again.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: on page 2, this moves the slider to page 3.
            imagePager.setCurrentItem(imagePager.getCurrentItem() + 1);
        }
    };

    /**
     * The offers response listener; the slider's transformer and page callback reach this screen
     * through it.
     */
    public abstract class FoodPagerHolder implements Response.Listener {
        /**
         * Holds the enclosing activity so that code given the holder can reach it.
         */
        public final FoodActivity foodActivity = FoodActivity.this;
    }
}
