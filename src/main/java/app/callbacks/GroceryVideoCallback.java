package app.callbacks;

import com.ixnenor.allfoodapp.Activity.GroceryActivity;

/**
 * Registered only when the ad's controller a() returns true.
 */
public class GroceryVideoCallback extends c.d.b.b.a.r.a_2 {
    public final GroceryActivity activity;
    public GroceryVideoCallback(GroceryActivity groceryActivity) {
        activity = groceryActivity;
    }

    @Override
    public void a() {

    }
}
