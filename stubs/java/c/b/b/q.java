// Stand-in for Volley's Response class (shortened name c.b.b.q): holds the two listener types.
package c.b.b;

public class q {

    /** Success listener (Volley's Response.Listener): gets the parsed response. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Error listener (Volley's Response.ErrorListener): gets the failure. */
    public interface a_2 {
        void a(u error);
    }
}
