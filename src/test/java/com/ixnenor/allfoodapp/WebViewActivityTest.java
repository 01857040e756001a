/*
 * Tests WebViewActivity under Robolectric. Each test starts it with a "link" extra, then inspects
 * its fields webView, parentLayout, errorView and progressDialog along with Robolectric's WebView
 * shadow. Normally the link is loaded and the web view is the layout's first child. When there is
 * no network or a page error, the layout holds only the error view and the progress dialog is
 * closed. Other tests cover mixed content, the geolocation prompt and the back key.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.ixnenor.allfoodapp.Activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    static final String LINK = "https://shop.example/menu";

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    static WebViewActivity open() {
        // The activity reads its URL from the "link" extra. setup() runs create, start and resume,
        // so the load has already been asked for when open returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("link", LINK);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * The error state means the web view has been removed, not just hidden: there is exactly one
     * child, the error view, and the progress dialog is not showing.
     */
    static void assertErrorShown(WebViewActivity page) {
        assertEquals(1, page.parentLayout.getChildCount());
        assertSame(page.errorView, page.parentLayout.getChildAt(0));
        assertFalse(page.progressDialog.isShowing());
    }

    @Test
    public void loadsTheLinkItIsGiven() {
        WebViewActivity page = open();
        assertEquals(LINK, shadowOf(page.webView).getLastLoadedUrl());
        assertSame(page.webView, page.parentLayout.getChildAt(0));
    }

    @Test
    public void insecureContentStaysOutAndLocationWaitsForTheUser() {
        WebViewActivity page = open();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView.getSettings().getMixedContentMode());

        List<Boolean> answers = new ArrayList<>();
        // The prompt is called directly on the chrome client, and the callback records only the
        // allow flag. The empty list right after the call shows that the answer waits for the
        // dialog.
        shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://shop.example",
                (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());
        // Tapping the negative button denies, so the one recorded answer is false. idle runs
        // anything the click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false), answers);
    }

    @Test
    public void offlineTheErrorViewReplacesThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertErrorShown(open());
    }

    @Test
    public void aPageErrorReplacesThePageWithTheErrorView() {
        WebViewActivity page = open();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // A host-lookup error is handed straight to the page's client, as the WebView would do on
        // a failed load.
        client.onReceivedError(page.webView, WebViewClient.ERROR_HOST_LOOKUP, "not found", LINK);
        assertErrorShown(page);
    }

    @Test
    public void backGoesBackInHistoryOrCloses() {
        WebViewActivity page = open();
        // The shadow reports whatever history it is given. With history, back calls goBack once
        // and the activity stays open; without it, back finishes the activity.
        shadowOf(page.webView).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadowOf(page.webView).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
