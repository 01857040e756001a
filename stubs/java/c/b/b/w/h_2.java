// Volley's JsonObjectRequest under its shortened name c.b.b.w.h_2: a thin join onto the real
// class, taking the shortened listener types.
package c.b.b.w;

import c.b.b.q;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class h_2 extends JsonObjectRequest {

    public h_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
