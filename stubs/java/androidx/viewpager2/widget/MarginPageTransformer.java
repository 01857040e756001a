// Stand-in for AndroidX ViewPager2's MarginPageTransformer: spaces pages apart by a margin in px.
package androidx.viewpager2.widget;

import android.view.View;

public class MarginPageTransformer implements ViewPager2.PageTransformer {

    private final int marginPx;

    public MarginPageTransformer(int marginPx) {
        this.marginPx = marginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(marginPx * position);
    }
}
