/*
 * Resets DealsActivity's auto-scroll timer whenever the pager lands on a page, so the next
 * automatic advance comes 4000 ms after the latest selection.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnenor.allfoodapp.Activity.DealsActivity.DealsPagerHolder;

public class DealsPageCallback extends ViewPager2.OnPageChangeCallback {
    public final DealsPagerHolder holder;

    public DealsPageCallback(DealsPagerHolder handler) {
        holder = handler;
    }

    @Override
    public void onPageSelected(int position) {
        // Removing first leaves one pending autoScrollTask; e.g. a swipe 1 s after a post cancels
        // the run due at 4 s and schedules one at 5 s.
        holder.dealsActivity.handler.removeCallbacks(holder.dealsActivity.autoScrollTask);
        holder.dealsActivity.handler.postDelayed(holder.dealsActivity.autoScrollTask, 4000);
    }
}
