/*
 * Restarts the activity's auto-scroll countdown each time ViewPager2 reports a selected page,
 * going through the adapter to reach the activity's handler and task.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnenor.allfoodapp.Activity.GroceryActivity.BannerAdapter;

public class AutoScrollPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final BannerAdapter adapter;

    public AutoScrollPageChangeListener(BannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Removing pending posts of the task first makes repeated selections reset the delay
        // instead of queuing extra runs.
        adapter.activity.handler.removeCallbacks(adapter.activity.autoScrollTask);
        adapter.activity.handler.postDelayed(adapter.activity.autoScrollTask, 4000);     // slide duration 4 seconds
    }
}
