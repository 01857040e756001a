// Stand-in for Volley's toolbox Volley class (shortened name c.b.b.w.e_2): makes a request queue.
package c.b.b.w;

import android.content.Context;

import c.b.b.p;

public class e_2 {

    public static p H(Context context) {
        return new p();
    }
}
