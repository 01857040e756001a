// Stand-in for Volley's VolleyError (shortened name c.b.b.u); this is the class the queue creates.
package c.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {

    public u(Throwable cause) {
        super(cause);
    }
}
