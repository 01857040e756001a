// Volley's Response listener types under their shortened names (c.b.b.q.b_2 and c.b.b.q.a_2):
// thin joins onto Response.Listener and Response.ErrorListener, whose calls reach a().
package c.b.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class q {

    /** Response.Listener: onResponse(response) is a(response). */
    public interface b_2<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** Response.ErrorListener: onErrorResponse(error) is a(error), as a c.b.b.u. */
    public interface a_2 extends Response.ErrorListener {
        void a(u error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new u(error));
        }
    }
}
