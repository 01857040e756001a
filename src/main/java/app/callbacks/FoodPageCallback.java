/*
 * Restarts FoodActivity's auto-scroll countdown on every page selection, whether from a swipe or
 * from the auto-scroll itself, so pages advance 4000 ms after the latest change.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnenor.allfoodapp.Activity.FoodActivity.FoodPagerHolder;

public class FoodPageCallback extends ViewPager2.OnPageChangeCallback {
    public final FoodPagerHolder holder;

    public FoodPageCallback(FoodPagerHolder handler) {
        holder = handler;
    }

    @Override
    public void onPageSelected(int position) {
        // Removing first leaves exactly one pending autoScrollRunnable on the handler.
        holder.foodActivity.handler.removeCallbacks(holder.foodActivity.autoScrollRunnable);
        holder.foodActivity.handler.postDelayed(holder.foodActivity.autoScrollRunnable, 4000);
    }
}
