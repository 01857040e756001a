/*
 * Scales each page's height by 0.85 + 0.15·(1−|position|): the centred page at 0 is full height,
 * and neighbours at ±1 are 85%.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixnenor.allfoodapp.Activity.FoodActivity.FoodPagerHolder;

public class FoodPageTransformer implements ViewPager2.PageTransformer {
    /**
     * The holder argument is ignored.
     */
    public FoodPageTransformer(FoodPagerHolder handler) {

    }

    @Override
    public void transformPage(View page, float position) {
        float r = 1 - Math.abs(position);
        page.setScaleY(0.85f + r * 0.15f);
    }
}
