// Stand-in for AndroidX ViewPager2's list of page change callbacks, passing each call to all of them.
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

public class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();

    @Override
    public void onPageSelected(int position) {
        for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
            callback.onPageSelected(position);
        }
    }
}
