// Stand-in for Volley's VolleyError: the failure of a request, carrying its cause. The queue
// creates the subclass c.b.b.u, so a listener of either name gets the same object.
package com.android.volley;

public class VolleyError extends Exception {

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
