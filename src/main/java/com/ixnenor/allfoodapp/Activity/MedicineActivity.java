/*
 * Builds a medicine shopping screen with four parts: a theme read from saved preferences, at most
 * one ad unit chosen by static flags on ActivityLauncher, a swipeable slider of offers fetched as
 * JSON, and seven cards that open pharmacy sites. onCreate runs all setup in order: it applies the
 * theme before inflation, picks the ad, then sends a Volley request whose response builds the
 * slider's adapter. Card taps open WebViewActivity, sometimes only after an interstitial whose
 * callback opens the page, so the chosen link is kept in a field. Slider taps pass the offer's url
 * to ActivityLauncher.openWebPage. onResume and onPause schedule and cancel the slider's delayed
 * advance, and onDestroy stops the request queue.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.app.core.listener.AdLoaderAdListener;
import com.app.core.listener.AdLoaderNativeAdListener;
import com.app.core.listener.MedicineNativeAdListener;
import app.callbacks.MedicinePageCallback;
import app.callbacks.MedicinePageTransformer;
import app.callbacks.LocationPermissionClickListener;
import app.adapter.SliderAdapter;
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
 * Serves as the click listener for all seven cards and as the slider adapter's item listener.
 */
public class MedicineActivity extends AppCompatActivity implements View.OnClickListener, SliderAdapter.OnSliderClickListener {

    public String themeName,themeKey="",prefsName = "codeTheme";

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public FrameLayout adPlaceholder,adPlaceholder1;

    public LinearLayout bannerContainer;
    public com.google.android.gms.ads.AdView bannerAdView;
    public j adRequestHelper;

    /**
     * Set in onClick and read later from the interstitial callbacks, so it has to outlive the
     * click handler as a field.
     */
    public String selectedLink;

    public ViewPager2 imageSlider;

    public Handler handler = new Handler();
    /**
     * Moves the slider forward one page per run; it does not post itself again, so each post gives
     * exactly one step.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            imageSlider.setCurrentItem(imageSlider.getCurrentItem() + 1);
        }
    };

    /**
     * Filled in server order by the offers response; the same list backs the slider adapter, so an
     * adapter position indexes it directly.
     */
    public List<GroceryOffer> offers = new ArrayList<>();
    public SliderAdapter sliderAdapter;
    public RequestQueue requestQueue;

    @Override
    public void onItemClick(int position) {
        // position comes from the adapter built over offers, so it matches an entry in this list.
        ActivityLauncher.openWebPage(this,offers.get(position).url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        // Any value other than "dark", including the "" default when nothing is saved, selects the
        // light AppTheme.
        themeName = sharedPreferences.getString(themeKey,"");
        if ("dark".equals(themeName)) {
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        // setTheme must run before super.onCreate and setContentView so the chosen theme applies
        // when the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine);

        // Four ad containers; each branch below uses at most one and hides the others it does not
        // use.
        adPlaceholder1=findViewById(R.id.fl_adplaceholder1);
        bannerContainer=findViewById(R.id.banner_container);
        adPlaceholder=findViewById(R.id.fl_adplaceholder);
        nativeAdContainer=findViewById(R.id.native_ad_container);

        // Flags are checked in a fixed priority: Google banner, Facebook banner, Google native,
        // Facebook native. Only the first flag set to 1 runs, and with none set every container is
        // hidden.
        if (ActivityLauncher.googleBannerActive6 ==1) {

            bannerAdView = new com.google.android.gms.ads.AdView(this);
            bannerAdView.setAdUnitId(ActivityLauncher.googleBannerId6);
            adPlaceholder1.addView(bannerAdView);

            AdRequest adRequest = new AdRequest.Builder().build();
            DisplayMetrics displayMetrics = c.b.a.a.AdHelper.displayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            // Converts the screen width to dp for the adaptive banner size; for example, 1080 px
            // at density 2.75 gives 392.7, which the cast truncates to 392.
            int adWidth = (int) (widthPixels / density);
            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize
                    .getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidth);

            bannerAdView.setAdSize(adSize);
            bannerAdView.loadAd(adRequest);

            bannerContainer.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }else if (ActivityLauncher.facebookBannerActive6==1){
            // A Facebook banner 50 dp high goes into bannerContainer, the one container this
            // branch leaves visible.
            AdView facbookBannerAdView = new AdView(this, ActivityLauncher.facebookBannerId6, AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(facbookBannerAdView);
            facbookBannerAdView.loadAd();

            adPlaceholder1.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }else if (ActivityLauncher.googleNativeActive6 ==1){
            String AD_UNIT_ID = ActivityLauncher.googleNativeId6;
            Preconditions.checkNotNull(this, "context cannot be null");
            sh2 clientApi = bi2.j.b;
            ua adapterCreator = new ua();
            AdLoader adLoader = null;
            mi2 adLoaderBuilder = (mi2) new vh2(clientApi, this, AD_UNIT_ID, adapterCreator).b(this, false);
            AdLoaderNativeAdListener nativeAdListener = new AdLoaderNativeAdListener(this);
            // Each RemoteException in this setup is logged and setup goes on with the next step.
            try {
                adLoaderBuilder.h2(new z4(nativeAdListener));
            } catch (RemoteException e) {
                gk.y3("Failed to add google native ad listener", e);
            }
            AdLoaderAdListener adListener = new AdLoaderAdListener(this);
            try {
                adLoaderBuilder.V5(new ah2(adListener));
            } catch (RemoteException e) {
                gk.y3("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.V1());
            } catch (RemoteException e) {
                gk.p3("Failed to build AdLoader.", e);
            }
            // adLoader is still null only when building it threw, and in that case no ad request
            // is sent.
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            // adPlaceholder is left visible in this branch, the only container not hidden.
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder1.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);

        }else if (ActivityLauncher.facebookNativeActive6==1){

            if (ActivityLauncher.facebookNativeActive6 ==1){
                // The native ad reports to MedicineNativeAdListener, which is given this activity;
                // nativeAdContainer is the container left visible here.
                nativeAd = new NativeAd(this, ActivityLauncher.facebookNativeId6);
                nativeAd.setAdListener(new MedicineNativeAdListener(MedicineActivity.this));

                // Request an ad
                nativeAd.loadAd();
            }

            bannerContainer.setVisibility(View.GONE);
            adPlaceholder1.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
        }
        else {
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder1.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
        }

        CardView netmeds_btn = findViewById(R.id.iv_netmeds);
        CardView pharmeasy_btn = findViewById(R.id.iv_pharmeasy);
        CardView onemg_btn = findViewById(R.id.iv_onemg);
        CardView medlife_btn = findViewById(R.id.medlife);
        CardView healthkart_btn = findViewById(R.id.healthkart);
        CardView medplus_btn = findViewById(R.id.medplus);
        CardView medibuddy_btn = findViewById(R.id.medibuddy);

        imageSlider = findViewById(R.id.viewPagerImageSlider);


        // Created here and stopped in onDestroy; the single request below is the only source of
        // slider data.
        requestQueue = Volley.newRequestQueue(this);
        // The response listener is a MedicinePagerHolder, so the helpers created inside it receive
        // the holder, which carries this activity.
        JsonObjectRequest jsonObjectRequest= new JsonObjectRequest(Request.Method.GET, "https://affiliates.offers.example/?type=medicine",null, new MedicinePagerHolder() {
            @Override
            public void onResponse(JSONObject response) {
                try{

                    JSONArray jsonArray = response.getJSONArray("data");
                    Log.e("onResponseTry: ",""+ jsonArray);
                    // Every item must have all eight string keys. A missing key throws
                    // JSONException, which ends the loop, keeps the offers added before it, and
                    // skips building the adapter, so the slider stays empty.
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String link = jsonObject.getString("image");
                        String title = jsonObject.getString("title");
                        String offerprice = jsonObject.getString("offerprice");
                        String button = jsonObject.getString("button");
                        String mrp = jsonObject.getString("mrp");
                        String discount = jsonObject.getString("discount");
                        String adsLink = jsonObject.getString("url");
                        String adsId = jsonObject.getString("ads");
                        // The argument order differs from the read order: url and ads are passed
                        // before mrp and discount.
                        offers.add(new GroceryOffer(link,title,offerprice,button,adsLink,adsId,mrp,discount));
                    }

                    // The adapter is created only after the whole array has parsed, so it starts
                    // with the full list.
                    sliderAdapter = new SliderAdapter(MedicineActivity.this, offers,imageSlider);
                    imageSlider.setAdapter(sliderAdapter);
                    sliderAdapter.clickListener = MedicineActivity.this;
                    // Turning off clipping lets neighbouring pages show at the edges, and an
                    // offscreen limit of 3 keeps up to three pages built on each side of the
                    // current one.
                    imageSlider.setClipToPadding(false);
                    imageSlider.setClipChildren(false);
                    imageSlider.setOffscreenPageLimit(3);
                    // Turns off the overscroll effect on the pager's first child view.
                    imageSlider.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                    //slide item margin and pageChangeListener registering
                    CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                    // Adds a 10-pixel gap between adjacent pages; it runs before the custom
                    // transformer.
                    compositePageTransformer.addTransformer(new MarginPageTransformer(10));
                    // Inside this anonymous listener, this is the MedicinePagerHolder and not the
                    // activity; the transformer and callback reach the activity through its
                    // medicineActivity field.
                    compositePageTransformer.addTransformer(new MedicinePageTransformer(this));
                    imageSlider.setPageTransformer(compositePageTransformer);
                    imageSlider.registerOnPageChangeCallback(new MedicinePageCallback(this));

                }catch(JSONException e){
                    e.printStackTrace();
                    Log.e("onResponseCatch: ",""+ e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is only logged; the slider never gets an adapter.
                error.printStackTrace();
                Log.e("onErrorResponse: ",""+ error);
            }
        });
        requestQueue.add(jsonObjectRequest);

        netmeds_btn.setOnClickListener(this);
        pharmeasy_btn.setOnClickListener(this);
        onemg_btn.setOnClickListener(this);
        healthkart_btn.setOnClickListener(this);
        medibuddy_btn.setOnClickListener(this);
        medlife_btn.setOnClickListener(this);
        medplus_btn.setOnClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 500 is handled. Both of the first two results must be granted, so a
        // result array with one element shows the warning even if that one was granted.
        if (requestCode==500){
            if (grantResults.length > 1 && grantResults[0]==PackageManager.PERMISSION_GRANTED && grantResults[1]==PackageManager.PERMISSION_GRANTED){
                // A static flag on DashboardActivity, so the result is visible to that screen.
                DashboardActivity.permissionRequested = true;
            }else {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                // The dialog is set up through the builder's public AlertParams rather than its
                // setter methods; the positive button is handled by
                // LocationPermissionClickListener.
                AlertController.AlertParams alertParams = alert.P;
                alertParams.mTitle = "Warning!";
                alertParams.mMessage = "App need to Storage permission to continue";
                alertParams.mPositiveButtonText = "Ok";
                alertParams.mPositiveButtonListener = new LocationPermissionClickListener(this);
                alert.show();
                Toast.makeText(this, "Denied!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // An id not listed below leaves selectedLink at its earlier value, or null before any
        // match.
        switch (view.getId()){
            case R.id.iv_netmeds:
                selectedLink = "https://www.netmeds.com/";
                break;

            case R.id.iv_pharmeasy:
                selectedLink = "https://pharmeasy.com/";
                break;

            case R.id.iv_onemg:
                selectedLink = "https://www.1mg.com/";
                break;

            case R.id.medlife:
                selectedLink = "https://www.medlife.com/";
                break;

            case R.id.healthkart:
                selectedLink = "https://www.healthkart.com/";
                break;

            case R.id.medibuddy:
                selectedLink = "https://www.medibuddy.in/";
                break;

            case R.id.medplus:
                selectedLink = "https://www.medplusindia.com/";
                break;
        }

        // When an interstitial is enabled and loaded, the web page opens only from its callback,
        // and the next interstitial is requested there for the following click.
        if (ActivityLauncher.googleInterstitialActive10 ==1 && SplashActivity.googleInterstitial10.d()) {
            SplashActivity.googleInterstitial10.b(new c.d.b.b.a.c_2() {
                @Override
                public void b() {
                    Intent intent = new Intent(MedicineActivity.this, WebViewActivity.class);
                    intent.putExtra("link", selectedLink);
                    startActivity(intent);
                    SplashActivity.googleInterstitial10.a(new AdRequest.Builder().build());
                }
            });
            SplashActivity.googleInterstitial10.e();
        }else if (ActivityLauncher.facebookInterstitialActive10 ==1 && SplashActivity.facebookInterstitial10.isAdLoaded()){
            // The interstitial is a static object held by SplashActivity, so its listener is
            // replaced on each tap. Only dismissal acts: it opens the page with the current
            // selectedLink and loads the next ad.
            SplashActivity.facebookInterstitial10.setAdListener(new InterstitialAdListener() {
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

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(MedicineActivity.this, WebViewActivity.class);
                    intent.putExtra("link", selectedLink);
                    startActivity(intent);
                    SplashActivity.facebookInterstitial10.loadAd();
                }
            });
            SplashActivity.facebookInterstitial10.show();
        }else {
            // With no interstitial enabled and loaded, the page opens straight away.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("link", selectedLink);
            startActivity(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any pending advance so it cannot fire while the screen is paused; onResume posts
        // a new one.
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
        // Schedules one slider advance 4000 ms after the screen comes back to the foreground.
        handler.postDelayed(autoScrollRunnable, 4000);
    }

    /**
     * The offers response listener; the slider's transformer and page callback reach this screen
     * through it.
     */
    public abstract class MedicinePagerHolder implements Response.Listener<JSONObject> {
        public final MedicineActivity medicineActivity = MedicineActivity.this;
    }
}
