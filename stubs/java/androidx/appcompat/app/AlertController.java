// Stand-in for AndroidX AppCompat's AlertController; only its parameter holder is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    // What a dialog builder has collected so far.
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
    }
}
