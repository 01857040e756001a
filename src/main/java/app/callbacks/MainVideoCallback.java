package app.callbacks;

import com.google.android.gms.ads.VideoController;
import com.ixnenor.allfoodapp.Activity.MainActivity;

/**
 * Registered only when the ad's controller hasVideoContent() returns true.
 */
public class MainVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final MainActivity activity;
    public MainVideoCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onVideoEnd() {

    }
}
