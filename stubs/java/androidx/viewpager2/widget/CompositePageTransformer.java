// Stand-in for AndroidX ViewPager2's CompositePageTransformer: applies each transformer in turn.
package androidx.viewpager2.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls each added transformer in order, like AndroidX, but has no removeTransformer.
 */
public class CompositePageTransformer implements ViewPager2.PageTransformer {

    private final List<ViewPager2.PageTransformer> mTransformers = new ArrayList<>();

    public void addTransformer(ViewPager2.PageTransformer transformer) {
        mTransformers.add(transformer);
    }

    @Override
    public void transformPage(View page, float position) {
        for (ViewPager2.PageTransformer transformer : mTransformers) {
            transformer.transformPage(page, position);
        }
    }
}
