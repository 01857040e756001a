/*
 * Renders a Facebook native ad into GroceryActivity's nativeAdContainer once it loads. onAdLoaded
 * accepts only the instance stored in activity.facebookNativeAd: it unregisters that ad's earlier
 * views, inflates native_ad_layout, fills it through AdHelper and registers it for interaction.
 * The other callbacks have empty bodies.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixnenor.allfoodapp.Activity.GroceryActivity;
import com.ixnenor.allfoodapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class GroceryFacebookAdListener implements NativeAdListener {
    public final GroceryActivity activity;

    public GroceryFacebookAdListener(GroceryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The comparison is by reference, so a callback for any ad other than the one the activity
        // holds is ignored, and so is a callback that arrives after the field became null.
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            return;
        }
        // Unregister last ad
        activity.facebookNativeAd.unregisterView();

        // attachToRoot is false so the container's layout params apply, and the view is then added
        // explicitly on the next line.
        RelativeLayout adView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout,
                activity.nativeAdContainer, false);

        activity.nativeAdContainer.addView(adView);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.nativeAdContainer);
        // The result is cast to AdIconView, so the view placeAdOptions returns for native_ad_icon
        // must be of that type.
        AdIconView nativeAdIcon = (AdIconView) c.b.a.a.AdHelper.placeAdOptions(adChoicesContainer, adOptionsView, 0, adView,
                R.id.native_ad_icon);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        boolean hasData = c.b.a.a.AdHelper.fillTexts(activity.facebookNativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext);
        CardView cardView = adView.findViewById(R.id.cardCTA);
        // INVISIBLE rather than GONE, so the call-to-action card keeps its space when fillTexts
        // reports no data.
        int cardVisibility = hasData ? View.VISIBLE : View.INVISIBLE;

        ArrayList<View> clickableViews = c.b.a.a.AdHelper.fillCallToAction(cardView, cardVisibility, activity.facebookNativeAd, nativeAdCallToAction, sponsoredLabel);
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The SDK binds adView with its media and icon views, and only the views in
        // clickableViews, now including the title and call-to-action, are given to it as click
        // targets.
        activity.facebookNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
