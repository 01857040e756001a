// Volley's toolbox class Volley under its shortened name c.b.b.w.e_2: H(context) makes and starts
// a request queue the way Volley.newRequestQueue does (a disk cache in the app's cache folder,
// a network on HttpURLConnection).
package c.b.b.w;

import android.content.Context;

import c.b.b.p;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class e_2 {

    public static p H(Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        p queue = new p(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
