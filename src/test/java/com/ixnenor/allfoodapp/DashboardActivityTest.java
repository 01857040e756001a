/*
 * Checks DashboardActivity's start-up and cards. It requests coarse and fine location together,
 * with code 500, unless both are already granted. It creates the MyNotification channel and sends
 * the social cards either to their apps or to the browser. On Back it asks before exiting, and
 * once the first Google interstitial has loaded, the Main card goes through it. install()
 * registers fake handler apps on the shadow package manager and makes unresolvable intents fail,
 * which is what steers each card between its app link and its browser link.
 */
package com.ixnenor.allfoodapp;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import app.navigation.ActivityLauncher;

import com.ixnenor.allfoodapp.Activity.DashboardActivity;
import com.ixnenor.allfoodapp.Activity.MainActivity;
import com.ixnenor.allfoodapp.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * Order matters here: requestedPermissions is compared with this array element by element.
     */
    static final String[] LOCATION = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    Application app;

    @Before
    public void setUp() throws Exception {
        Host.serve();
        app = RuntimeEnvironment.getApplication();
        // Granted unless a test says otherwise, so no permission screen is started.
        shadowOf(app).grantPermissions(LOCATION);
    }

    static DashboardActivity launch() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Makes startActivity fail for intents nothing takes, and installs the given handlers. */
    void install(String pkg, String... schemes) {
        // With checkActivities on, startActivity fails for an intent nothing resolves instead of
        // just recording it, so the dashboard's fallback path can run.
        shadowOf(app).checkActivities(true);
        ComponentName handler = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        // The handler activity is added before its filter, because the filter is attached to that
        // component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /**
     * Returns the started intent's package and data as one string. A missing package prints as
     * "null", which tells a generic intent apart from one aimed at an app.
     */
    static String click(DashboardActivity dashboard, int card) {
        dashboard.findViewById(card).performClick();
        Intent intent = Host.started();
        return intent.getPackage() + " " + intent.getDataString();
    }

    @Test
    public void asksForBothLocationPermissionsUnlessBothAreGranted() {
        // Denying only the fine permission is enough to trigger a request, and that request still
        // lists both permissions.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertEquals(500, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        shadowOf(app).grantPermissions(LOCATION);
        // Once both are granted, no request is made at all.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void createsTheNotificationChannel() {
        launch();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("MyNotification"));
    }

    @Test
    public void socialCardsOpenTheirApps() {
        install("com.android.browser", "http", "https");
        // The Instagram handler takes only http and the Facebook handler only fb, so each card
        // must build an intent that matches those filters.
        install("com.instagram.android", "http");
        install("com.facebook.katana", "fb");
        DashboardActivity dashboard = launch();
        assertEquals("com.instagram.android http://instagram.com/_u/sampleprofile", click(dashboard, R.id.cardInsta));
        // The Facebook intent carries no package; it relies on the fb scheme resolving to the
        // installed handler.
        assertEquals("null fb://page/100000000000001", click(dashboard, R.id.cardFB));
        assertEquals("null https://www.youtube.com/channel/UC0000000000000000000000", click(dashboard, R.id.cardYoutube));
    }

    @Test
    public void socialCardsFallBackToTheBrowserWithoutTheirApps() {
        install("com.android.browser", "http", "https");
        DashboardActivity dashboard = launch();
        // Without the apps, the profile links lose their app-specific forms (the Instagram path
        // drops its _u segment) and go to whatever handles http or https.
        assertEquals("null http://instagram.com/sampleprofile", click(dashboard, R.id.cardInsta));
        assertEquals("null https://www.facebook.com/100000000000001", click(dashboard, R.id.cardFB));
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        DashboardActivity dashboard = launch();
        dashboard.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        // The dialog is not cancelable, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The negative button dismisses the dialog and keeps the dashboard open; the second pass
        // confirms with the positive button and the screen finishes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.await(() -> !dialog.isShowing());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(dashboard::isFinishing);
    }

    @Test
    public void mainCardShowsInterstitialOneThenOpensMain() throws Exception {
        ActivityLauncher.googleInterstitialActive1 = 1;
        // The interstitial is created but not yet loaded, so the first tap must skip it.
        SplashActivity.googleInterstitial1 = new c.d.b.b.a.k(app);
        DashboardActivity dashboard = launch();
        // Not loaded yet: the card opens Main at once.
        dashboard.findViewById(R.id.cardMain).performClick();
        Host.launched(MainActivity.class);

        // After the load request, the test waits on d() before tapping again. This time no
        // activity starts at once, and Main follows later.
        SplashActivity.googleInterstitial1.a(new com.google.android.gms.ads.AdRequest.Builder().build());
        Host.await(SplashActivity.googleInterstitial1::d);
        dashboard.findViewById(R.id.cardMain).performClick();
        assertNull(Host.started());
        Host.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Host.launched(MainActivity.class);
    }

    @Test
    public void refusedLocationWarnsAndOkAsksAgain() throws Exception {
        DashboardActivity dashboard = launch();
        // When both results are granted, no warning dialog appears.
        dashboard.onRequestPermissionsResult(500, LOCATION, new int[] {0, 0});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        // A -1 result, with the fine permission also denied on the shadow, brings up the warning
        // and the toast but no new request until Ok is pressed.
        dashboard.onRequestPermissionsResult(500, LOCATION, new int[] {0, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!", shadowOf(dialog).getTitle().toString());
        assertEquals("Denied!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getLastRequestedPermission());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The repeated request is made only after the click is processed, so the test waits for
        // it.
        Host.await(() -> shadowOf(dashboard).getLastRequestedPermission() != null);
        PermissionsRequest request = shadowOf(dashboard).getLastRequestedPermission();
        assertEquals(500, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        assertFalse(dialog.isShowing());

        // An interrupted request comes back with no results and warns the same way.
        dashboard.onRequestPermissionsResult(500, LOCATION, new int[0]);
        // A new dialog instance is shown for the empty result; the earlier one is not reused.
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Warning!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
