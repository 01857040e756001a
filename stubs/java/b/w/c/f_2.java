// Stand-in for the shortened name of AndroidX ViewPager2's MarginPageTransformer.
package b.w.c;

import androidx.viewpager2.widget.MarginPageTransformer;

public class f_2 extends MarginPageTransformer {

    public f_2(int marginPx) {
        super(marginPx);
    }
}
