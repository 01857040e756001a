/*
 * Video lifecycle callback that GroceryNativeAdListener attaches to an ad's VideoController; it
 * keeps the GroceryActivity, but onVideoEnd is empty, so the end of playback triggers nothing.
 */
package app.callbacks;

import com.google.android.gms.ads.VideoController;
import com.ixnenor.allfoodapp.Activity.GroceryActivity;

/**
 * Registered only when the ad's controller hasVideoContent() returns true.
 */
public class GroceryVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final GroceryActivity activity;
    public GroceryVideoCallback(GroceryActivity groceryActivity) {
        activity = groceryActivity;
    }

    @Override
    public void onVideoEnd() {

    }
}
