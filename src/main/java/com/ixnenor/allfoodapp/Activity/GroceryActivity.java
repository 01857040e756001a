/*
 * Shows shortcut cards for grocery stores, at most one ad chosen from ActivityLauncher flags, and
 * an auto-scrolling carousel of offers loaded with Volley. onCreate applies the saved theme and
 * tries the Google banner, Facebook banner, Google native ad and Facebook native ad in that order.
 * Only the first whose flag is 1 loads, and the other ad containers are hidden. It then queues the
 * offers request, whose listener fills offers and sets up the ViewPager2 with a SliderAdapter. A
 * card tap sets link and opens WebViewActivity, first through an enabled interstitial if one is
 * ready. A slider tap opens that offer's url. onResume and onPause post and remove autoScrollTask,
 * and onDestroy stops the queue.
 */
package com.ixnenor.allfoodapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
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
import app.callbacks.AutoScrollPageChangeListener;
import app.callbacks.CarouselPageTransformer;
import app.callbacks.GroceryAdListener;
import app.callbacks.GroceryFacebookAdListener;
import app.callbacks.GroceryNativeAdListener;
import app.callbacks.LocationPermissionClickListener;
import app.model.GroceryOffer;
import app.navigation.ActivityLauncher;
import c.d.b.b.a.u.j;
import c.d.b.b.h.a.ah2;
import c.d.b.b.h.a.bi2;
import c.d.b.b.h.a.gk;
import c.d.b.b.h.a.mi2;
import c.d.b.b.h.a.sh2;
import c.d.b.b.h.a.ua;
import c.d.b.b.h.a.vh2;
import c.d.b.b.h.a.z4;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.ixnenor.allfoodapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroceryActivity extends AppCompatActivity implements View.OnClickListener, SliderAdapter.OnSliderClickListener {
    public String link, theme;
    public ViewPager2 viewPager;
    public SliderAdapter sliderAdapter;
    /**
     * Created with the activity on the main thread, so autoScrollTask runs on the UI thread and
     * may touch viewPager.
     */
    public Handler handler = new Handler();
    public RequestQueue requestQueue;
    /**
     * Appended to by the response listener in response order. The same list is given to
     * SliderAdapter, so slider positions index it directly in onItemClick.
     */
    public List<GroceryOffer> offers = new ArrayList<>();
    /**
     * Each ad branch hides the other three containers and leaves one in place: adPlaceholder1 for
     * the Google banner, bannerContainer for the Facebook banner, adPlaceholder for the Google
     * native ad, and nativeAdContainer for the Facebook native ad. The final else hides all four.
     */
    public FrameLayout adPlaceholder1, adPlaceholder;
    public NativeAd facebookNativeAd;
    public com.google.android.gms.ads.AdView googleBannerView;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout bannerContainer;
    public j googleNativeAd;
    public String themeValueKey = "";
    public String preferencesName = "codeTheme";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read and applied before super.onCreate so the layout is inflated with the chosen style.
        // Only "dark" selects the dark theme.
        theme = getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(themeValueKey, "");

        if (theme.equals("dark")) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grocery);

        CardView bigBasketCard = findViewById(R.id.iv_bb);
        CardView smartCard = findViewById(R.id.iv_smart);
        CardView grofersCard = findViewById(R.id.iv_grof);
        CardView dmart = findViewById(R.id.dmart);
        CardView patanjaliCard = findViewById(R.id.patanjali);
        CardView bigBazaarCard = findViewById(R.id.bigbazaar);
        CardView amazonCard = findViewById(R.id.iv_agrocery);
        adPlaceholder1 = findViewById(R.id.fl_adplaceholder1);
        bannerContainer = findViewById(R.id.banner_container);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // A flag equal to 1 enables its ad. Because the branches are an else-if chain, an enabled
        // Google banner wins even when every other flag is also 1.
        int AdBanner = ActivityLauncher.googleBannerActive5;
        int fbAdBanner = ActivityLauncher.facebookBannerActive5;
        int adBannerId = ActivityLauncher.googleNativeActive5;
        int AdNative = ActivityLauncher.facebookNativeActive5;
        int facebookAdNative = ActivityLauncher.facebookNativeActive5;
        if (AdBanner == 1) {
            googleBannerView = new com.google.android.gms.ads.AdView(GroceryActivity.this);
            googleBannerView.setAdUnitId(ActivityLauncher.googleBannerId5);
            adPlaceholder1.addView(googleBannerView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Banner width in dp, taken from the default display
            DisplayMetrics size = c.b.a.a.AdHelper.displayMetrics(getWindowManager().getDefaultDisplay());
            // The width is converted from pixels to dp. For example, 1080 px at density 3.0 gives
            // 360 dp, and the adaptive banner is sized for that width in the current orientation.
            final com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize
                    .getCurrentOrientationAnchoredAdaptiveBannerSize(this, (int) (size.widthPixels / size.density));
            // Size and unit id are both set before loadAd, which the Google AdView needs before it
            // can request a banner.
            googleBannerView.setAdSize(adSize);

            googleBannerView.loadAd(adRequest);

            bannerContainer.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        } else if (fbAdBanner == 1) {
            // A fixed 50 dp-high Facebook banner with its own placement id from ActivityLauncher.
            AdView adView = new AdView(this, ActivityLauncher.facebookBannerId5, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(adView);
            adView.loadAd();

            adPlaceholder1.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }else if(adBannerId==1) {
            // Builds the loader for the Google native ad and requests one ad
            String adUnitId = ActivityLauncher.googleNativeId5;
            Preconditions.checkNotNull(this, "context cannot be null");
            sh2 adClient = bi2.j.b;
            ua adapterCreator = new ua();
            AdLoader adLoader = null;
            mi2 loaderBuilder = (mi2) new vh2(adClient, this, adUnitId, adapterCreator).b(this, false);
            // Each builder step has its own try, so a RemoteException in one is logged and the
            // next step still runs.
            try {
                // GroceryNativeAdListener and GroceryAdListener both receive this activity, which
                // gives them access to its ad containers.
                loaderBuilder.h2(new z4(new GroceryNativeAdListener(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to add google native ad listener", e);
            }
            try {
                loaderBuilder.V5(new ah2(new GroceryAdListener(this)));
            } catch (RemoteException e) {
                gk.y3("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(this, loaderBuilder.V1());
            } catch (RemoteException e) {
                gk.p3("Failed to build AdLoader.", e);
            }
            // If building the loader threw, adLoader is still null and no native ad is requested.
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder1.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }else if(facebookAdNative==1) {
            if(AdNative == 1){
                // The listener gets this activity. The native ad is loaded here and handled in
                // GroceryFacebookAdListener.
                facebookNativeAd = new NativeAd(this, ActivityLauncher.facebookNativeId5);
                facebookNativeAd.setAdListener(new GroceryFacebookAdListener(this));
                facebookNativeAd.loadAd();
            }
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder1.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder1.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }

        viewPager = findViewById(R.id.viewPagerImageSlider);
        // A single GET for the offers. Success builds the carousel. Failure only logs, and the
        // slider stays without an adapter.
        requestQueue = Volley.newRequestQueue(GroceryActivity.this);
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, "https://affiliates.example/?type=grocery", null,
                new BannerAdapter() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Every element of "data" must carry all eight string keys. A missing
                            // key throws JSONException, which ends the loop. Offers added before
                            // it stay in the list, but the slider below is never set up.
                            JSONArray groceryArray = response.getJSONArray("data");
                            Log.e("onResponseTry: ", "" + groceryArray);
                            for (int i = 0; i < groceryArray.length(); i++) {
                                JSONObject dataObj = groceryArray.getJSONObject(i);
                                String offerImage = dataObj.getString("image");
                                String offerTitle = dataObj.getString("title");
                                String offerPrice = dataObj.getString("offerprice");
                                String offerBuy = dataObj.getString("button");
                                String mrp = dataObj.getString("mrp");
                                String percentage = dataObj.getString("discount");
                                String offerUrl = dataObj.getString("url");
                                String slid_ads = dataObj.getString("ads");

                                // The constructor order differs from the read order: url and ads
                                // come before mrp and discount.
                                GroceryOffer groceryOffer = new GroceryOffer(offerImage, offerTitle, offerPrice, offerBuy, offerUrl, slid_ads, mrp, percentage);
                                offers.add(groceryOffer);
                            }
                            // Built only after the loop, so the adapter sees the complete list. It
                            // also receives viewPager.
                            sliderAdapter = new SliderAdapter(GroceryActivity.this, offers, viewPager);
                            viewPager.setAdapter(sliderAdapter);
                            // Routes slider taps to onItemClick with the tapped position.
                            sliderAdapter.clickListener = GroceryActivity.this;
                            // With clipping off and three offscreen pages kept, the neighbouring
                            // pages stay laid out and visible beside the current one for the
                            // carousel transform.
                            viewPager.setClipToPadding(false);
                            viewPager.setClipChildren(false);
                            viewPager.setOffscreenPageLimit(3);
                            // Child 0 of a ViewPager2 is its inner RecyclerView. Turning off its
                            // overscroll removes the edge glow at the ends.
                            viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                            // Adds a gap of 10 pixels between pages, applied before the carousel
                            // transform.
                            compositePageTransformer.addTransformer(new MarginPageTransformer(10));
                            // Here this is the anonymous listener, not the activity.
                            compositePageTransformer.addTransformer(new CarouselPageTransformer(this));

                            viewPager.setPageTransformer(compositePageTransformer);

                            viewPager.registerOnPageChangeCallback(new AutoScrollPageChangeListener(this));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("onResponseCatch: ", "" + e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.e("onErrorResponse: ", "" + error);
                    }
                });
        requestQueue.add(stringRequest);

        // All seven cards share onClick, which picks the link from the view id.
        bigBasketCard.setOnClickListener(this);
        grofersCard.setOnClickListener(this);
        smartCard.setOnClickListener(this);
        amazonCard.setOnClickListener(this);
        dmart.setOnClickListener(this);
        bigBazaarCard.setOnClickListener(this);
        patanjaliCard.setOnClickListener(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode != 500) {
            return;
        }
        // Requires at least two results with the first two granted. For example, results {granted,
        // denied} show the warning dialog and the toast instead.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            DashboardActivity.permissionRequested = true;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(GroceryActivity.this);
            builder.setTitle("Warning!");
            builder.setMessage("App need to Storage permission to continue");
            // The dialog's OK button is handled by LocationPermissionClickListener, which receives
            // this activity.
            builder.setPositiveButton("Ok", new LocationPermissionClickListener(GroceryActivity.this));
            builder.show();
            Toast.makeText(this, "Denied!!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onClick(View v) {
        // An id not listed here leaves link at whatever the previous tap set.
        switch (v.getId()) {
            case R.id.iv_bb:
                link = "https://www.bigbasket.com/";
                break;
            case R.id.iv_grof:
                link = "https://grofers.com/";
                break;
            case R.id.iv_smart:
                link = "https://www.flipkart.com/";
                break;
            case R.id.iv_agrocery:
                link = "https://www.amazon.in/";
                break;
            case R.id.dmart:
                link = "https://www.dmartindia.com/";
                break;
            case R.id.bigbazaar:
                link = "https://www.bigbazaar.com/";
                break;
            case R.id.patanjali:
                link = "https://www.patanjaliayurved.net/";
                break;
        }

        // The same priority as the ads above: a loaded Google interstitial first, then Facebook,
        // otherwise the page opens at once.
        int ad_interstitial = ActivityLauncher.googleInterstitialActive9;
        // Like the banner flags, 1 means enabled, and the Google interstitial is checked first.
        int facebook_Ad_interstitial = ActivityLauncher.facebookInterstitialActive9;

        if (ad_interstitial == 1 && SplashActivity.googleInterstitial9.d()) {
            // In the Google branch the page opens from the callback's b(), not directly here. That
            // callback also passes a new AdRequest to the same shared interstitial.
            SplashActivity.googleInterstitial9.b(new c.d.b.b.a.c_2() {
                @Override
                public void b() {
                    Intent i = new Intent(GroceryActivity.this, WebViewActivity.class);
                    i.putExtra("link", link);
                    startActivity(i);
                    SplashActivity.googleInterstitial9.a(new AdRequest.Builder().build());
                }
            });
            SplashActivity.googleInterstitial9.e();
        } else if (facebook_Ad_interstitial == 1 && SplashActivity.facebookInterstitial9.isAdLoaded()) {
            // The page opens only when the interstitial is dismissed, and link is read at that
            // moment. The interstitial then loads again for later taps. Every other callback is
            // empty.
            SplashActivity.facebookInterstitial9.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent i = new Intent(GroceryActivity.this, WebViewActivity.class);
                    i.putExtra("link", link);
                    startActivity(i);
                    SplashActivity.facebookInterstitial9.loadAd();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
            SplashActivity.facebookInterstitial9.show();
        } else {
            // With no ad ready or enabled, the page opens at once.
            Intent i = new Intent(this, WebViewActivity.class);
            i.putExtra("link", link);
            startActivity(i);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes offers, the same list the slider adapter was built with.
        ActivityLauncher.openWebPage(GroceryActivity.this, offers.get(position).url);
    }
    /**
     * Each run advances one page. The runnable does not post itself again, and onResume posts it
     * once.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // The delay in milliseconds before the first advance after the screen resumes.
        int timeToScroll = 4000;
        handler.postDelayed(autoScrollTask, timeToScroll);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending advance here keeps the slider from moving while the screen is not
        // in front. onResume posts it again.
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatcher threads, which would otherwise outlive this screen.
        requestQueue.stop();
    }

    /**
     * The offers response listener; the slider's transformer and page callback reach this screen
     * through it.
     */
    public abstract class BannerAdapter implements Response.Listener<JSONObject> {
        /**
         * Gives the listener's helpers a direct reference to the enclosing activity instance.
         */
        public final GroceryActivity activity = GroceryActivity.this;
    }
}
