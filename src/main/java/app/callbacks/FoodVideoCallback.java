package app.callbacks;

import com.ixnenor.allfoodapp.Activity.FoodActivity;

/**
 * Registered only when the ad's controller a() returns true.
 */
public class FoodVideoCallback extends c.d.b.b.a.r.a_2 {
    public final FoodActivity activity;
    public FoodVideoCallback(FoodActivity foodActivity) {
        activity = foodActivity;
    }

    @Override
    public void a() {

    }
}
