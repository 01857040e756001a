/*
 * Extends c_2 with an empty c(int) override, so a call to c with any int does nothing; the
 * activity is only stored.
 */
package app.callbacks;

import com.ixnenor.allfoodapp.Activity.FoodActivity;

public class NativeAdLoaderListenerBottom extends c.d.b.b.a.c_2 {
    public final FoodActivity activity;
    public NativeAdLoaderListenerBottom(FoodActivity foodActivity) {
        super();
        activity = foodActivity;
    }

    @Override
    public void c(int i) {

    }
}
