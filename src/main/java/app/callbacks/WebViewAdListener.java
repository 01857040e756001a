/*
 * Stores a WebViewActivity and overrides the inherited c(int) with an empty body, so every code is
 * ignored.
 */
package app.callbacks;

import com.ixnenor.allfoodapp.Activity.WebViewActivity;

public class WebViewAdListener extends c.d.b.b.a.c_2 {
    public final WebViewActivity activity;

    public WebViewAdListener(WebViewActivity activity){
        this.activity = activity;
    }
    @Override
    public void c(int code){
    }
}
