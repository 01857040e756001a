package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.ixnenor.allfoodapp.Activity.GameActivity;

/**
 * Logs the error, closes GameActivity's dialog and tells the user; the list is left untouched.
 */
public class GameErrorListener implements c.b.b.q.a_2 {

    public final GameActivity activity;

    public GameErrorListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
        Log.e("onErrorResponse: ", error + "");
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Unable to load games, try again!!", Toast.LENGTH_SHORT).show();
    }
}
