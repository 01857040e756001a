/*
 * Tests LoadGameActivity, which loads its URL extra into a WebView. Its WebViewClient decides
 * which links open outside, which it loads itself, which it leaves to the WebView and which it
 * refuses with a toast. Each test builds the screen with open and drives the client or the back
 * key directly. Results are read from the WebView shadow, the started-intent queue and the latest
 * toast or alert dialog.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.ixnenor.allfoodapp.Activity.LoadGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadGameActivityTest {
    static final String GAME = "https://games.example/ludo";

    static LoadGameActivity open(String url) {
        // The activity reads its page from the URL extra; setup runs it to resumed, by which time
        // that page is loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadGameActivity.class).putExtra("URL", url);
        return Robolectric.buildActivity(LoadGameActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlItIsGiven() {
        LoadGameActivity game = open(GAME);
        assertEquals(GAME, shadowOf(game.webView).getLastLoadedUrl());
    }

    @Test
    public void marketLinksGoOutAndWebLinksStayInside() {
        LoadGameActivity game = open(GAME);
        WebViewClient client = shadowOf(game.webView).getWebViewClient();

        // A market link returns true, meaning handled, and leaves as a view intent for another
        // app.
        assertTrue(client.shouldOverrideUrlLoading(game.webView, "market://details?id=game.app"));
        Intent out = Host.started();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("market://details?id=game.app", out.getDataString());

        // An https link also returns true, but the activity loads it in its own WebView and starts
        // nothing.
        assertTrue(client.shouldOverrideUrlLoading(game.webView, "https://games.example/level-2"));
        assertNull(Host.started());
        assertEquals("https://games.example/level-2", shadowOf(game.webView).getLastLoadedUrl());
    }

    @Test
    public void onlyAnEmptyOrHtml5rocksHostIsLeftToTheWebViewAndOtherLinksAreRefused() {
        LoadGameActivity game = open(GAME);
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        // False leaves the load to the WebView. The file URL has an empty host and the ftp link a
        // slides.html5rocks.com host, and neither shows a toast.
        assertFalse(client.shouldOverrideUrlLoading(game.webView, "file:///android_asset/game.html"));
        assertFalse(client.shouldOverrideUrlLoading(game.webView, "ftp://slides.html5rocks.com/demo"));
        assertNull(ShadowToast.getTextOfLatestToast());

        String link = "whatsapp://send?text=hi";
        // Any other link is swallowed with a toast, with no start, reload or step back; two such
        // links give two toasts and the page stays on GAME.
        assertTrue(client.shouldOverrideUrlLoading(game.webView, link));
        assertEquals("Unknown Link, unable to handle", ShadowToast.getTextOfLatestToast());
        assertNull(Host.started());
        assertTrue(client.shouldOverrideUrlLoading(game.webView, "mailto:help@games.example"));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(GAME, shadowOf(game.webView).getLastLoadedUrl());
        assertEquals(0, shadowOf(game.webView).getGoBackInvocations());
    }

    @Test
    public void aMarketLinkWithoutAStoreIsRefused() {
        LoadGameActivity game = open(GAME);
        // Makes starts throw when no installed app takes the intent; nothing takes market links
        // here, so the activity falls back to the refusal toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(game.webView).getWebViewClient().shouldOverrideUrlLoading(game.webView, "market://details?id=game.app"));
        assertEquals("Unknown Link, unable to handle", ShadowToast.getTextOfLatestToast());
        assertEquals(GAME, shadowOf(game.webView).getLastLoadedUrl());
    }

    @Test
    public void backWithoutHistoryAsksBeforeLeavingAndYesFinishes() {
        LoadGameActivity game = open(GAME);
        game.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure, you want to exit the game?", shadowOf(dialog).getMessage().toString());
        // The dialog's click handlers run through the main looper, hence the idle before checking;
        // No only closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backStepsThroughHistoryExceptOnGamePortals() {
        LoadGameActivity game = open(GAME);
        // With history the back key steps back once and shows no dialog.
        shadowOf(game.webView).setCanGoBack(true);
        game.onBackPressed();
        assertEquals(1, shadowOf(game.webView).getGoBackInvocations());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // For a page opened from this host the activity ignores the history and asks to exit
        // instead.
        LoadGameActivity portal = open("https://html5games.example/blue-run");
        shadowOf(portal.webView).setCanGoBack(true);
        portal.onBackPressed();
        assertEquals(0, shadowOf(portal.webView).getGoBackInvocations());
        assertEquals("Are you sure, you want to exit the game?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
