/*
 * Builds a UnifiedNativeAdView for the object passed to a(...) and puts it in the activity's
 * nativePlaceholder1 in place of whatever was there. The object already held in adOptionsSlot1 has
 * a() called before the new one replaces it, so the activity keeps only the latest. Asset views
 * are registered through AdHelper, and each asset is then shown or hidden by a null check. The
 * view is bound with setNativeAd, and a FoodVideoCallback is attached only for video content.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.b.h.a.o4;

import com.ixnenor.allfoodapp.Activity.FoodActivity;
import com.ixnenor.allfoodapp.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class FoodTopNativeAdListener implements c.d.b.b.a.u.j.a_2 {
    
    public final FoodActivity activity;

    @Override
    public void a(c.d.b.b.a.u.j nativeAd){
        // adOptionsSlot1 is null on the first call; after that, the earlier object gets a() before
        // the field is overwritten.
        if (activity.adOptionsSlot1 != null) {
            activity.adOptionsSlot1.a();
        }
        activity.adOptionsSlot1 = nativeAd;
        // Inflated without a parent; it joins nativePlaceholder1 only at the end, after every
        // asset is set.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified1, null);

        c.b.a.a.AdHelper.registerMainViews(adView,
                (MediaView) adView.findViewById(R.id.ad_media),
                R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);

        c.b.a.a.AdHelper.registerDetailViews(adView,
                R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

        // Map assets to AdView and populate with data
        TextView AdvertiserView = (TextView) c.b.a.a.AdHelper.registerAdvertiserView(adView, R.id.ad_advertiser);
        // The body view is hidden whenever fillHeadline returns null; otherwise it shows the text
        // from nativeAd.c(). INVISIBLE keeps the view's space in the layout, unlike the GONE used
        // for the icon.
        if(c.b.a.a.AdHelper.fillHeadline(nativeAd, c.b.a.a.AdHelper.showAdvertiserIfAny(nativeAd, AdvertiserView, adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView body = (TextView) c.b.a.a.AdHelper.setBodyVisibility(adView, View.VISIBLE);
            body.setText(nativeAd.c());
        }

        if(nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            TextView callToAction = (TextView) c.b.a.a.AdHelper.setCallToActionVisibility(adView, View.VISIBLE);
            callToAction.setText(nativeAd.d());
        }

        // The cast assumes the runtime type is o4, and any other type throws ClassCastException
        // here; a null c_4 takes the icon view out of the layout entirely.
        if(((o4)nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            c.b.a.a.AdHelper.fillIcon((ImageView)adView.getIconView(), ((o4)nativeAd).c_4.b, adView, View.VISIBLE);
        }

        if(nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView PriceView = (TextView) c.b.a.a.AdHelper.setPriceVisibility(adView, View.VISIBLE);
            PriceView.setText(nativeAd.g());
        }

        if(nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView Store = (TextView) c.b.a.a.AdHelper.setStoreVisibility(adView, View.VISIBLE);
            Store.setText(nativeAd.i());
        }

        if(nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar StarView = (RatingBar) adView.getStarRatingView();
            c.b.a.a.AdHelper.fillStarRating(nativeAd, StarView, adView, View.VISIBLE);
        }

        if(nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiser = (TextView) adView.getAdvertiserView();
            c.b.a.a.AdHelper.fillAdvertiser(nativeAd, advertiser, adView, View.VISIBLE);
        }

        // Binding happens only after every asset view has its content and visibility.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.j();

        // A video callback is attached only when hasVideoContent() reports true.
        if(videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new FoodVideoCallback(activity));
        }

        // Clearing first keeps one ad view in the placeholder; without it each call would stack
        // another view.
        activity.nativePlaceholder1.removeAllViews();
        activity.nativePlaceholder1.addView(adView);
    }

    public FoodTopNativeAdListener(FoodActivity activity) {
        this.activity = activity;
    }
}
