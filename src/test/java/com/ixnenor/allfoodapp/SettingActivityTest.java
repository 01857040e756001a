/*
 * Tests each card on SettingActivity by tapping it and checking the intent it starts or the dialog
 * it shows; a fresh screen is built after Host.serve before every test. onlyABrowserFor makes
 * Robolectric refuse any start no app takes and lets a single browser take one view link. That is
 * how the tests reach the fallbacks behind rate and more.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnenor.allfoodapp.Activity.AppThemeActivity;
import com.ixnenor.allfoodapp.Activity.SettingActivity;
import com.ixnenor.allfoodapp.Activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The app's store page, shared as text and opened by rate when no market app takes the link.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.ixnenor.allfoodapp";

    SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        Host.serve();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    void tap(int card) {
        settings.findViewById(card).performClick();
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** From now on a start that no installed app takes throws; only a browser, for this link. */
    static void onlyABrowserFor(String url) {
        // From here startActivity throws for any intent no registered activity takes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        browser.activityInfo.applicationInfo.packageName = "browser.example";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void themeOpensThePicker() {
        tap(R.id.cardTheme);
        Host.launched(AppThemeActivity.class);
    }

    @Test
    public void shareSendsTheStoreLinkAsText() {
        tap(R.id.cardShare);
        Intent intent = Host.started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(STORE, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        tap(R.id.cardRate);
        // By default Robolectric lets any start through, so the market link is taken first.
        assertView("market://details?id=com.ixnenor.allfoodapp", Host.started());

        onlyABrowserFor(STORE);
        // Now the market intent fails and the activity falls back to the store page, the one link
        // the browser takes.
        tap(R.id.cardRate);
        assertView(STORE, Host.started());
    }

    @Test
    public void websiteAndPrivacyOpenInTheWebView() {
        tap(R.id.cardWebsite);
        WebViewActivity website = Host.launched(WebViewActivity.class);
        assertEquals("http://appmaker.example/", shadowOf(website.webView).getLastLoadedUrl());

        tap(R.id.cardPrivacy);
        WebViewActivity privacy = Host.launched(WebViewActivity.class);
        assertEquals("https://sites.google.com/view/sample-privacy-page", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void moreOpensTheDeveloperPageAndDoesNothingWithoutABrowser() {
        tap(R.id.cardMore);
        assertView("https://play.google.com/store/apps/developer?id=Sample+Developer", Host.started());

        // Nothing resolves at all now; the tap must not crash and leaves no started intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.cardMore);
        assertNull(Host.started());
    }

    @Test
    public void supportSendsTheTypedSuggestion() {
        tap(R.id.cardSupport);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The support card opens a dialog titled Suggestions; Send shares the typed text as a
        // plain-text send intent.
        assertEquals("Suggestions", ((TextView) dialog.findViewById(R.id.textTitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edtMsg)).setText("Add more grocery shops");
        dialog.findViewById(R.id.txtSend).performClick();

        Intent intent = Host.started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("Add more grocery shops", intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
