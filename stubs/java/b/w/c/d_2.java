// Stand-in for the shortened name of AndroidX ViewPager2's CompositePageTransformer.
package b.w.c;

import androidx.viewpager2.widget.CompositePageTransformer;

public class d_2 extends CompositePageTransformer {
}
