// Stand-in for Volley's RequestQueue: the full name of c.b.b.p; add() is c.b.b.p.a().
package com.android.volley;

import c.b.b.p;
import c.b.b.w.h_2;

public class RequestQueue extends p {

    public void add(h_2 request) {
        a(request);
    }
}
