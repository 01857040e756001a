// Stand-in for the shortened name of AndroidX AppCompat's AlertDialog and its Builder.
package b.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {

    protected g_2(Context context) {
        super(context);
    }

    // Builder; its field a holds the parameters, a() creates and g() shows the dialog.
    public static class a_2 extends AlertDialog.Builder {

        public a_2(Context context) {
            super(context);
        }

        public AlertDialog a() {
            return create();
        }

        public AlertDialog g() {
            return show();
        }
    }
}
