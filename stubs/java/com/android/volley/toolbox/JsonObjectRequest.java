// Stand-in for Volley's JsonObjectRequest: the full name of c.b.b.w.h_2.
package com.android.volley.toolbox;

import c.b.b.q;
import c.b.b.w.h_2;

import org.json.JSONObject;

public class JsonObjectRequest extends h_2 {

    public JsonObjectRequest(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
