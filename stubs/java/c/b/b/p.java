// Volley's RequestQueue under its shortened name c.b.b.p: a thin join onto the real class;
// a() is add().
package c.b.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class p extends RequestQueue {

    public p(Cache cache, Network network) {
        super(cache, network);
    }

    public void a(Request<?> request) {
        add(request);
    }
}
