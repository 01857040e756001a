// Volley's VolleyError under its shortened name c.b.b.u: a thin join onto the real class,
// carrying the error that Volley reported as its cause.
package c.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {

    public u(Throwable cause) {
        super(cause);
    }
}
