// Stand-in for Volley's Request: base of the JSON request; callers only use Method.GET.
package com.android.volley;

public abstract class Request<T> {

    public interface Method {
        int GET = 0;
    }
}
