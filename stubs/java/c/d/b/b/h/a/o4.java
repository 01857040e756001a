// Stand-in for the Google Mobile Ads native ad the loader hands out; it has no content.
package c.d.b.b.h.a;

import android.graphics.drawable.Drawable;

import c.d.b.b.a.u.j;

import com.google.android.gms.ads.VideoController;

public class o4 extends j {
    /** Icon, or null when the ad has none. */
    public Image c_4;

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double h() {
        return null;
    }

    @Override
    public String i() {
        return null;
    }

    @Override
    public VideoController j() {
        return new VideoController();
    }

    /** An ad image. */
    public static class Image {
        public Drawable b;
    }
}
