// Stand-in for AndroidX ViewPager2's list of page change callbacks, passing each call to all of them.
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

public class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final List<ViewPager2.OnPageChangeCallback> a = new ArrayList<>();

    @Override
    public void c(int position) {
        for (ViewPager2.OnPageChangeCallback callback : a) {
            callback.c(position);
        }
    }
}
