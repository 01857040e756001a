package c.b.a.a;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.b.a.u.j;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixnenor.allfoodapp.R;

import java.util.ArrayList;

/**
 * Steps of the app's ad code, shared by the banner code and the native ad listeners. Each does what
 * MainNativeAdListener and MainFacebookAdListener do inline. A visibility argument is a View
 * constant (0 is VISIBLE).
 */
public class AdHelper {

    /** The display's metrics, from which the banner width is worked out. */
    public static DisplayMetrics displayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    // Google native ad (UnifiedNativeAdView filled from UnifiedNativeAd).

    /** Registers the media, headline, body and call-to-action views with adView. */
    public static void registerMainViews(UnifiedNativeAdView adView, MediaView mediaView,
            int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /** Registers the icon, price, star rating and store views with adView. */
    public static void registerDetailViews(UnifiedNativeAdView adView, int iconId, int priceId,
            int starRatingId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /** Registers the advertiser view with adView and returns it. */
    public static View registerAdvertiserView(UnifiedNativeAdView adView, int advertiserId) {
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getAdvertiserView();
    }

    /**
     * Fills the advertiser view, or makes it INVISIBLE when the ad has no advertiser, and returns
     * the headline view.
     */
    public static View showAdvertiserIfAny(j nativeAd, TextView advertiserView,
            UnifiedNativeAdView adView) {
        if (nativeAd.b() == null) {
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            advertiserView.setText(nativeAd.b());
            advertiserView.setVisibility(View.VISIBLE);
        }
        return adView.getHeadlineView();
    }

    /** Puts the headline into headlineView and returns the body, which may be null. */
    public static String fillHeadline(j nativeAd, View headlineView) {
        ((TextView) headlineView).setText(nativeAd.e());
        return nativeAd.c();
    }

    /** Gives the body view the visibility and returns it. */
    public static View setBodyVisibility(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    /** Gives the call-to-action view the visibility and returns it. */
    public static View setCallToActionVisibility(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    /** Gives the price view the visibility and returns it. */
    public static View setPriceVisibility(UnifiedNativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    /** Gives the store view the visibility and returns it. */
    public static View setStoreVisibility(UnifiedNativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    /** Puts the icon drawable into iconView and gives adView's icon view the visibility. */
    public static void fillIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView,
            int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    /** Puts the ad's star rating into starView and gives adView's rating view the visibility. */
    public static void fillStarRating(j nativeAd, RatingBar starView, UnifiedNativeAdView adView,
            int visibility) {
        starView.setRating(nativeAd.h().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    /**
     * Puts the advertiser into advertiserView and gives adView's advertiser view the visibility.
     */
    public static void fillAdvertiser(j nativeAd, TextView advertiserView,
            UnifiedNativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.b());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    // Facebook native ad (native_ad_layout filled from NativeAd).

    /**
     * Puts adOptionsView into adChoicesContainer at index, after clearing it, and returns the icon
     * view found in adView.
     */
    public static View placeAdOptions(ViewGroup adChoicesContainer, View adOptionsView, int index,
            View adView, int iconId) {
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, index);
        return adView.findViewById(iconId);
    }

    /**
     * Puts the advertiser name, body and social context into their views and returns whether the
     * ad has a call to action.
     */
    public static boolean fillTexts(NativeAd nativeAd, TextView titleView, TextView bodyView,
            TextView socialContextView) {
        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        return nativeAd.hasCallToAction();
    }

    /**
     * Puts the call to action into its text view, gives the call-to-action card the visibility,
     * labels the sponsored view and returns an empty list for the clickable views.
     */
    public static ArrayList<View> fillCallToAction(View callToActionCard, int visibility,
            NativeAd nativeAd, TextView callToActionView, TextView sponsoredLabel) {
        callToActionView.setText(nativeAd.getAdCallToAction());
        callToActionCard.setVisibility(visibility);
        sponsoredLabel.setText(R.string.ad_label);
        return new ArrayList<>();
    }
}
