package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixnenor.allfoodapp.Activity.FoodActivity;
import com.ixnenor.allfoodapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

/**
 * Builds native_ad_layout for FoodActivity's nativeAdSlot3 once it loads and adds it to
 * nativeAdContainer3.
 */
public class NativeAdListenerBottom implements NativeAdListener {
    public final FoodActivity activity;
    public NativeAdListenerBottom(FoodActivity foodActivity) {
        activity = foodActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any callback for an ad other than the one now stored in nativeAdSlot3 is ignored,
        // including when that field is null.
        if (activity.nativeAdSlot3 == null || activity.nativeAdSlot3 != ad) {
            return;
        }
        // Inflate Native Ad into Container
        activity.nativeAdSlot3.unregisterView();
        // With attachToRoot false the container's layout params are used, and the view is attached
        // explicitly on the next line.
        RelativeLayout adView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, activity.nativeAdContainer3, false);
        activity.nativeAdContainer3.addView(adView);

        // Add the AdOptionsView into the ad choices container.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAdSlot3, activity.nativeAdContainer3);
        // Cleared first so repeated loads leave a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        CardView nativeAdCallToAction = adView.findViewById(R.id.cardCTA);
        TextView nativeAdCallToActionText = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAdSlot3.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAdSlot3.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAdSlot3.getAdSocialContext());
        nativeAdCallToActionText.setText(activity.nativeAdSlot3.getAdCallToAction());
        // INVISIBLE keeps the CTA card's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAdSlot3.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        sponsoredLabel.setText(R.string.ad_label);

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToActionText);
        // Only the title and the CTA text respond to clicks; media and icon are passed separately.
        activity.nativeAdSlot3
                .registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
