/*
 * Shows the web page passed as the "link" extra of the starting intent, in a web view styled with
 * a theme read from shared preferences. onCreate applies the theme before super.onCreate, then
 * checks the ad flags held in ActivityLauncher in a fixed order (Google banner, Facebook banner,
 * Google native, Facebook native) and hides the containers the chosen path does not use. It then
 * configures the web view. PageWebViewClient shows and dismisses the shared progress dialog around
 * each navigation, and swaps the whole layout for an error view on failure; the offline checks in
 * onCreate and onResume do the same swap.
 */
package com.ixnenor.allfoodapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.WebViewAdListener;
import app.callbacks.WebViewNativeAdListener;
import app.callbacks.WebViewNativeAdLoadedListener;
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

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.internal.Preconditions;
import com.ixnenor.allfoodapp.R;

import im.delight.android.webview.AdvancedWebView;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity{

    public AdvancedWebView webView;
    public String link;
    public ProgressDialog progressDialog;
    public WebSettings webSettings;
    public CookieManager cookieManager;
    public RelativeLayout parentLayout;
    /**
     * Key for the theme entry in the codeTheme preferences file; a missing entry reads as the
     * empty default and selects the light theme.
     */
    public String themeKey = "";
    public String theme;
    public String themePrefsName = "codeTheme";
    /**
     * Inflated once and reused by onCreate, onResume and onReceivedError whenever the page cannot
     * be shown.
     */
    public View errorView;
    public LinearLayout bannerContainer;
    /**
     * adPlaceholder1 hosts the Google banner; adPlaceholder is the only container left visible
     * when the Google native path runs.
     */
    public FrameLayout adPlaceholder,adPlaceholder1;
    public com.google.android.gms.ads.AdView adView;
    public j extraAd;
    /**
     * Set only in the Facebook native path; it stays null otherwise.
     */
    public NativeAd facebookNativeAd;
    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences(themePrefsName, 0);
        theme = sharedPreferences.getString(themeKey, "");

        // "dark" selects DarkAppTheme; any other value, including a missing entry, selects
        // AppTheme. setTheme must run before super.onCreate and setContentView so the views
        // inflate with that theme.
        if ("dark".equals(theme)){
            setTheme(R.style.DarkAppTheme);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        // Shown at once; onPageFinished, onReceivedError or the offline check dismisses it.
        progressDialog = new ProgressDialog(WebViewActivity.this);
        progressDialog.setMessage("Please wait....");
        progressDialog.show();

        adPlaceholder1 = (FrameLayout) findViewById(R.id.fl_adplaceholder1);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);

        // The flags are tested in priority order and the first one equal to 1 wins, so if
        // googleBannerActive7 and facebookBannerActive7 are both 1, only the Google banner loads.
        if(ActivityLauncher.googleBannerActive7==1){

            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId(ActivityLauncher.googleBannerId7);
            adPlaceholder1.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Adaptive banner width in dp
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // The width in dp is pixels divided by density, truncated by the cast: 1080 px at
            // density 2.625 gives 411 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, (int) (outMetrics.widthPixels / outMetrics.density));

            adView.setAdSize(adSize);
            adView.loadAd(adRequest);

            // The other containers are hidden so only the banner slot takes space.
            bannerContainer.setVisibility(View.GONE);
            adPlaceholder.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);

        }else {

            if(ActivityLauncher.facebookBannerActive7==1) {

                // A fixed 50 dp high banner, added to bannerContainer, the only container left
                // visible in this branch.
                com.facebook.ads.AdView fbadView = new com.facebook.ads.AdView(this,ActivityLauncher.facebookBannerId7, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                bannerContainer.addView(fbadView);
                fbadView.loadAd();

                adPlaceholder1.setVisibility(View.GONE);
                adPlaceholder.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.GONE);
            } else {

                if(ActivityLauncher.googleNativeActive7==1) {

                    // Build the native ad loader and register its listeners
                    String nativeAdUnitId = ActivityLauncher.googleNativeId7;
                    // Throws NullPointerException with this message if the context is null.
                    Preconditions.checkNotNull(this, "context cannot be null");
                    sh2 clientFactory = bi2.j.b;
                    ua adapterCreator = new ua();
                    // Builder for the native loader, created with this activity and the native
                    // unit id; the three calls below may each throw RemoteException.
                    mi2 adLoaderBuilder = (mi2) new vh2(clientFactory, this, nativeAdUnitId, adapterCreator).b(this, false);

                    WebViewNativeAdLoadedListener nativeAdLoadedListener = new WebViewNativeAdLoadedListener(this);
                    // Each step has its own try, so a failure to attach one listener is only
                    // logged and the other listener and the build still go ahead.
                    try {
                        adLoaderBuilder.h2(new z4(nativeAdLoadedListener));
                    } catch (RemoteException e) {
                        gk.y3("Failed to add google native ad listener", e);
                    }

                    WebViewAdListener adListener = new WebViewAdListener(this);
                    try {
                        adLoaderBuilder.V5(new ah2(adListener));
                    } catch (RemoteException e) {
                        gk.y3("Failed to set AdListener.", e);
                    }

                    AdLoader adLoader;
                    try {
                        // If the build fails, adLoader stays null and no request is sent; the ad
                        // slot stays empty while the page still loads.
                        adLoader = new AdLoader(this, adLoaderBuilder.V1());
                    } catch (RemoteException e) {
                        gk.p3("Failed to build AdLoader.", e);
                        adLoader = null;
                    }

                    if (adLoader != null) {
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }

                    bannerContainer.setVisibility(View.GONE);
                    adPlaceholder1.setVisibility(View.GONE);
                    nativeAdContainer.setVisibility(View.GONE);
                }else {
                    if(ActivityLauncher.facebookNativeActive7==1) {



                        if(ActivityLauncher.facebookNativeActive7==1) {

                            // The listener gets this activity as its argument.
                            facebookNativeAd = new NativeAd(this, ActivityLauncher.facebookNativeId7);

                            WebViewNativeAdListener nativeAdListener = new WebViewNativeAdListener(this);

                            facebookNativeAd.setAdListener(nativeAdListener);

                            // Request an ad
                            facebookNativeAd.loadAd();
                        }

                        // Unlike the other paths, nativeAdContainer is left visible here.
                        bannerContainer.setVisibility(View.GONE);
                        adPlaceholder1.setVisibility(View.GONE);
                        adPlaceholder.setVisibility(View.GONE);
                    }else {

                        // No ad flag is set, so all four containers are hidden.
                        bannerContainer.setVisibility(View.GONE);
                        adPlaceholder1.setVisibility(View.GONE);
                        adPlaceholder.setVisibility(View.GONE);
                        nativeAdContainer.setVisibility(View.GONE);
                    }

                }
            }
        }

        // CookieManager is a process-wide singleton, so the cookie settings below apply to every
        // web view in the app.
        cookieManager = CookieManager.getInstance();

        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        // requireNonNull throws if the intent has no extras at all; extras without a "link" key
        // leave link null instead.
        link = Objects.requireNonNull(getIntent().getExtras()).getString("link");
        // Inflated without a parent so it can later be added to parentLayout once removeAllViews
        // has cleared the web view and ad containers.
        errorView = getLayoutInflater().inflate(R.layout.error, null, false);
        webView = (AdvancedWebView) findViewById(R.id.webView);

        // With no connected network the content is replaced by the error view and the dialog is
        // closed.
        if (isOffline()){
            progressDialog.dismiss();
            parentLayout.removeAllViews();
            parentLayout.addView(errorView);
        }

        webView.loadUrl(link);
        // WebClient receives this activity so its permission dialog has a window to attach to.
        webView.setWebChromeClient(new WebClient( this));

        webView.setWebViewClient(new PageWebViewClient());
        webSettings = webView.getSettings();

        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setSaveFormData(true);
        // JavaScript and DOM storage are enabled for the loaded pages.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setGeolocationEnabled(true);
        // Geolocation permission data is stored under the app's private files directory.
        webView.getSettings().setGeolocationDatabasePath(this.getFilesDir().getPath());
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from API 21; NEVER_ALLOW stops HTTPS pages from loading
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);
        cookieManager.setAcceptCookie(true);

        // Third-party cookies are off by default from API 21 and the setter exists only from that
        // level; the log records the resulting setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            Log.d("tag2", "thirdPartyCookie:" + cookieManager.acceptThirdPartyCookies(webView));
        }
        webSettings.setGeolocationEnabled(true);
    }

    public class PageWebViewClient extends WebViewClient {

        /**
         * Every navigation shows the progress dialog again. On API 21 and up the request is passed
         * to the String overload, which this class does not override, so the base behaviour
         * decides; returning true tells the web view not to load the URL.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest url) {

            progressDialog.show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return shouldOverrideUrlLoading(view, url.getUrl().toString());
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

        }


        /**
         * Logs only whether cookies exist for the finished URL, not their values.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
            String cookies = CookieManager.getInstance().getCookie(url);
            Log.d("tag3", "Have a cookie:" + (cookies != null));
        }

        /**
         * Replaces everything in parentLayout, web view included, with the error view.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,String failingUrl) {
            progressDialog.dismiss();
            parentLayout.removeAllViews();
            parentLayout.addView(errorView);
        }

    }

    /**
     * True when there is no active network or it is not connected.
     */
    public final boolean isOffline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo == null || !netInfo.isConnected();
    }

    /**
     * Checks again on each resume, so coming back while offline shows the error view.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isOffline()){
            progressDialog.dismiss();
            parentLayout.removeAllViews();
            parentLayout.addView(errorView);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes results on so the web view can handle results for requests it started.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back walks the web history first; on the first page it finishes the activity and calls
     * ExitHandler.onExit.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            ExitHandler.onExit();
        }
    }


    /**
     * Static, so it holds only the context it is given rather than an implicit activity reference.
     */
    public static class WebClient extends WebChromeClient {

        public Context context;

        public WebClient(Context context){
            this.context = context;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The page gets the location only when the user allows it for this origin.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(origin + " wants to use your location");
            // The dialog cannot be dismissed without a choice, so the callback always receives an
            // answer.
            builder.setCancelable(false);
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The last argument false means the decision is not retained, so the page can
                    // ask again later.
                    callback.invoke(origin, true, false);
                }
            });
            builder.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.invoke(origin, false, false);
                }
            });
            builder.show();
        }
    }

}
