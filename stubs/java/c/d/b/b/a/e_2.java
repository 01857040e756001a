// Stand-in for the Google Mobile Ads ad request (AdRequest) and its builder.
package c.d.b.b.a;

public class e_2 {

    public static class a_2 {
        /** Builds the request. */
        public e_2 a() {
            return new e_2();
        }
    }
}
