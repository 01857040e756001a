// Stand-in for AndroidX AppCompat's AlertController; only its parameter holder is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    // What a dialog builder has collected so far.
    public static class b_2 {
        public CharSequence f;                      // title
        public CharSequence h;                      // message
        public CharSequence i;                      // positive button text
        public DialogInterface.OnClickListener j;   // positive button listener
        public CharSequence k;                      // negative button text
        public DialogInterface.OnClickListener l;   // negative button listener
        public boolean m = true;                    // cancelable
    }
}
