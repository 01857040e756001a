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
 * Builds native_ad_layout for FoodActivity's nativeAdSlot2 once it loads and adds it to
 * nativeAdContainer2.
 */
public class NativeAdListenerMiddle implements NativeAdListener {
    public final FoodActivity activity;
    public NativeAdListenerMiddle(FoodActivity foodActivity) {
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
        // Any callback for an ad other than the one now stored in nativeAdSlot2 is ignored,
        // including when that field is null.
        if (activity.nativeAdSlot2 == null || activity.nativeAdSlot2 != ad) {
            return;
        }
        // Inflate Native Ad into Container
        activity.nativeAdSlot2.unregisterView();
        // With attachToRoot false the container's layout params are used, and the view is attached
        // explicitly on the next line.
        RelativeLayout adView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.native_ad_layout, activity.nativeAdContainer2, false);
        activity.nativeAdContainer2.addView(adView);

        // Add the AdOptionsView into the ad choices container.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAdSlot2, activity.nativeAdContainer2);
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
        nativeAdTitle.setText(activity.nativeAdSlot2.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAdSlot2.getAdBodyText());
        nativeAdSocialContext.setText(activity.nativeAdSlot2.getAdSocialContext());
        nativeAdCallToActionText.setText(activity.nativeAdSlot2.getAdCallToAction());
        // INVISIBLE keeps the CTA card's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAdSlot2.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        sponsoredLabel.setText(R.string.ad_label);

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToActionText);
        // Only the title and the CTA text respond to clicks; media and icon are passed separately.
        activity.nativeAdSlot2
                .registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
