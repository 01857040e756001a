// Stand-in for Glide's RequestManager: load(url) gives the request builder for that image.
package com.bumptech.glide;

public class RequestManager {

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
