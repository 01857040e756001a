/*
 * Volley error callback for DealsActivity: when the deals request fails it logs the error,
 * dismisses the activity's loading dialog and shows a short toast asking the user to retry.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ixnenor.allfoodapp.Activity.DealsActivity;

public class DealsErrorListener implements Response.ErrorListener {
    public final DealsActivity activity;

    public DealsErrorListener(DealsActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the error, closes the loading dialog and tells the user.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Log.e( "onErrorResponse: ",""+error);
        // Volley delivers either a response or an error for a request, so on failure this is the
        // path that closes the dialog.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "Unable to load offers, try again!!", Toast.LENGTH_SHORT).show();

    }
}
