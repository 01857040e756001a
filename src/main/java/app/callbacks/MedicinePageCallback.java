/*
 * Keeps MedicineActivity's auto-scroll 4000 ms behind the most recent page selection by cancelling
 * and reposting autoScrollRunnable on its handler each time a page is selected.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnenor.allfoodapp.Activity.MedicineActivity.MedicinePagerHolder;

public class MedicinePageCallback extends ViewPager2.OnPageChangeCallback {
    public final MedicinePagerHolder holder;

    public MedicinePageCallback(MedicinePagerHolder handler) {
        holder = handler;
    }

    @Override
    public void onPageSelected(int position) {
        // Without removeCallbacks each selection would add another pending run, so two quick
        // swipes would leave two posts queued.
        holder.medicineActivity.handler.removeCallbacks(holder.medicineActivity.autoScrollRunnable);
        holder.medicineActivity.handler.postDelayed(holder.medicineActivity.autoScrollRunnable, 4000);
    }
}
