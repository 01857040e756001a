// Stand-in for Volley's Response: its listener types under their full names, joined to the
// shortened c.b.b.q ones, so either kind can be given to a request.
package com.android.volley;

import c.b.b.q;
import c.b.b.u;

public class Response {

    public interface Listener<T> extends q.b_2<T> {
        void onResponse(T response);

        @Override
        default void a(T response) {
            onResponse(response);
        }
    }

    public interface ErrorListener extends q.a_2 {
        void onErrorResponse(VolleyError error);

        @Override
        default void a(u error) {
            onErrorResponse(error);
        }
    }
}
