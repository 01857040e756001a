// Stand-in for Volley's RequestQueue (shortened name c.b.b.p): the one implementation of the queue.
// Each added request runs on its own background thread; its result, or the error, is handed to the
// request's listeners on the main thread.
package c.b.b;

import android.os.Handler;
import android.os.Looper;

import c.b.b.w.h_2;

import org.json.JSONObject;

public class p {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void a(final h_2 request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject response = request.fetch();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.listener.a(response);
                        }
                    });
                } catch (Exception e) {
                    final u error = new u(e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.a(error);
                        }
                    });
                }
            }
        }).start();
    }
}
