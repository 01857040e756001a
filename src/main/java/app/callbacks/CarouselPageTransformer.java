/*
 * Scales each page vertically by its distance from the centre and leaves its width unchanged; the
 * adapter passed to the constructor is not stored.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnenor.allfoodapp.Activity.GroceryActivity.BannerAdapter;

public class CarouselPageTransformer implements ViewPager2.PageTransformer {

    public CarouselPageTransformer(BannerAdapter adapter) {

    }

    @Override
    public void transformPage(View page, float position) {
        float scaleOffset = 0.15f;
        float scaleFactor = 0.85f;

        // Position 0 gives 1.0, ±0.5 gives 0.925 and ±1 gives 0.85; nothing clamps it, so position
        // 2 gives 0.7.
        page.setScaleY(scaleFactor + (1 - Math.abs(position)) * scaleOffset);
    }
}
