// Stand-in for Glide's entry point (shortened name c.c.a.b_2): d(context) gives the object whose
// j(url) starts an image load.
package c.c.a;

import android.content.Context;

public class b_2 {

    public static b_2 d(Context context) {
        return new b_2();
    }

    public h_2 j(String url) {
        return new h_2(url);
    }
}
