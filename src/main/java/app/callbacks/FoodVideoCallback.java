package app.callbacks;

import com.google.android.gms.ads.VideoController;
import com.ixnenor.allfoodapp.Activity.FoodActivity;

/**
 * Registered only when the ad's controller hasVideoContent() returns true.
 */
public class FoodVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final FoodActivity activity;
    public FoodVideoCallback(FoodActivity foodActivity) {
        activity = foodActivity;
    }

    @Override
    public void onVideoEnd() {

    }
}
