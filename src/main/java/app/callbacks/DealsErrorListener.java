package app.callbacks;

import android.util.Log;

import com.ixnenor.allfoodapp.Activity.DealsActivity;

public class DealsErrorListener implements c.b.b.q.a_2 {
    public final DealsActivity activity;

    public DealsErrorListener(DealsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only logs the error; the activity and its loading dialog are left as they are.
     */
    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
        Log.e( "onErrorResponse: ",""+error);

    }
}
