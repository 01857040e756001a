// Stand-in for Volley's JsonObjectRequest (shortened name c.b.b.w.h_2): the one implementation of
// the JSON request. The callers only make GETs (method 0) with no body, so fetch() always does a
// plain GET of the url (http or https) and parses the answer as a JSONObject.
package c.b.b.w;

import c.b.b.q;

import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class h_2 extends Request<JSONObject> {
    public final String url;
    public final q.b_2<JSONObject> listener;
    public final q.a_2 errorListener;

    public h_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Runs on the queue's background thread; a non-2xx status throws from getInputStream. */
    public JSONObject fetch() throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
