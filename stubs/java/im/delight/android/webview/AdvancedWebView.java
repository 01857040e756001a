// Stand-in for the AdvancedWebView library view: a plain WebView. The library uses
// onActivityResult to hand back a file picked for an upload form; this stand-in opens no file
// picker, so there is nothing to hand back and the method does nothing.
package im.delight.android.webview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
