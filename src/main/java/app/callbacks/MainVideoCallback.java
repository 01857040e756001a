package app.callbacks;

import com.ixnenor.allfoodapp.Activity.MainActivity;

/**
 * Registered only when the ad's controller a() returns true.
 */
public class MainVideoCallback extends c.d.b.b.a.r.a_2 {
    public final MainActivity activity;
    public MainVideoCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a() {

    }
}
