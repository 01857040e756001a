package app.callbacks;

import android.util.Log;

import com.ixnenor.allfoodapp.Activity.GameActivity;

/**
 * Only logs the error; GameActivity's list, adapter and dialog are left untouched.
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
    }
}
