// Stand-in for Glide's RequestBuilder: placeholder(id) sets the placeholder, into(imageView) shows
// it at once, then downloads the url on a background thread, decodes it with BitmapFactory and
// sets the bitmap on the main thread. A failed load keeps the placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    private final String url;
    private int placeholder;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(final ImageView view) {
        view.setImageResource(placeholder);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    Log.e("ImageLoad", "failed to load " + url, e);
                }
            }
        }).start();
    }
}
