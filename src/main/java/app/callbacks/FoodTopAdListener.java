/*
 * Overrides the inherited c(int) with an empty body, so its code is ignored; the FoodActivity is
 * only stored.
 */
package app.callbacks;

import com.ixnenor.allfoodapp.Activity.FoodActivity;

public class FoodTopAdListener extends c.d.b.b.a.c_2 {
    public final FoodActivity activity;

    public FoodTopAdListener(FoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(int code) {
    }
}
