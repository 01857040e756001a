package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ixnenor.allfoodapp.Activity.GameActivity;

/**
 * Logs the error, closes GameActivity's dialog and tells the user; the list is left untouched.
 */
public class GameErrorListener implements Response.ErrorListener {

    public final GameActivity activity;

    public GameErrorListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Log.e("onErrorResponse: ", error + "");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Unable to load games, try again!!", Toast.LENGTH_SHORT).show();
    }
}
