// Stand-in for the Google Mobile Ads video controller (VideoController); the stand-in ads have no
// video.
package c.d.b.b.a;

public class r {

    /** Whether the ad has video. */
    public boolean a() {
        return false;
    }

    /** Sets the video lifecycle callbacks. */
    public void b(a_2 callbacks) {
    }

    /** Video lifecycle callbacks (VideoLifecycleCallbacks). */
    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
