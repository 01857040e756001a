/*
 * Renders MainActivity's unified native ad whenever a() hands over a new ad. a() is called on the
 * ad previously kept in adCallback before the field takes the new one. ad_unified1 is then
 * inflated, its child views are registered as asset views, and each value is filled in or its view
 * hidden. The view ends up as the only child of adPlaceholder, and a MainVideoCallback is set when
 * the ad's controller has video content.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.d.b.b.h.a.o4;

import com.ixnenor.allfoodapp.Activity.MainActivity;
import com.ixnenor.allfoodapp.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeAdListener implements c.d.b.b.a.u.j.a_2 {
    public final MainActivity activity;

    @Override
    public void a(c.d.b.b.a.u.j nativeAd) {
        if (activity.adCallback != null) {
            // Called on the old ad while the field still refers to it; after the assignment below
            // it can no longer be reached here.
            activity.adCallback.a();
        }
        activity.adCallback = nativeAd;

        // No parent is passed, so layout params declared on the XML root are not applied.
        UnifiedNativeAdView uadView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified1, null);
        MainActivity mainActivity = activity;

        // The get...View() calls below read back these registrations, so they must run first.
        uadView.setMediaView((MediaView) uadView.findViewById(R.id.ad_media));
        uadView.setHeadlineView(uadView.findViewById(R.id.ad_headline));
        uadView.setBodyView(uadView.findViewById(R.id.ad_body));
        uadView.setCallToActionView(uadView.findViewById(R.id.ad_call_to_action));
        uadView.setIconView(uadView.findViewById(R.id.ad_app_icon));
        uadView.setPriceView(uadView.findViewById(R.id.ad_price));
        uadView.setStarRatingView(uadView.findViewById(R.id.ad_stars));
        uadView.setStoreView(uadView.findViewById(R.id.ad_store));
        uadView.setAdvertiserView(uadView.findViewById(R.id.ad_advertiser));

        TextView adAdvertiser = (TextView) uadView.getAdvertiserView();
        // Missing advertiser, body, call-to-action, price and store values use INVISIBLE, so their
        // slots stay reserved and neighbours do not move.
        if (nativeAd.b() == null) {
            adAdvertiser.setVisibility(View.INVISIBLE);
        } else {
            adAdvertiser.setText(nativeAd.b());
            adAdvertiser.setVisibility(View.VISIBLE);
        }

        ((TextView) uadView.getHeadlineView()).setText(nativeAd.e());
        if (nativeAd.c() == null) {
            uadView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) uadView.getBodyView()).setText(nativeAd.c());
            uadView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.d() == null) {
            uadView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) uadView.getCallToActionView()).setText(nativeAd.d());
            uadView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        o4 internalAd = (o4) nativeAd;
        // The icon is the one view collapsed with GONE when c_4 is null; otherwise it shows the
        // drawable c_4.b.
        if (internalAd.c_4 == null) {
            uadView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) uadView.getIconView()).setImageDrawable(internalAd.c_4.b);
            uadView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            uadView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) uadView.getPriceView()).setText(nativeAd.g());
            uadView.getPriceView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.i() == null) {
            uadView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) uadView.getStoreView()).setText(nativeAd.i());
            uadView.getStoreView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.h() == null) {
            uadView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) uadView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            uadView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Binding happens after all asset views are populated.
        uadView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.j();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new MainVideoCallback(mainActivity));
        }
        // Clearing first means each new ad replaces the old view instead of stacking under it.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(uadView);
    }

    public MainNativeAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
