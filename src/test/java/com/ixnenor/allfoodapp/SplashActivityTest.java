/*
 * Drives SplashActivity under Robolectric against the backend stub. It feeds the stub ad-network
 * configurations written as JSON by config and entry, then checks which static fields of
 * ActivityLauncher get filled and which screen the app moves to. Where a test sets a response, it
 * does so before it builds the activity; the first test uses whatever Host.serve provides. The
 * cases cover: slot one active on either network, a malformed entry, no active slot, no server,
 * status 0 and no network.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import app.navigation.ActivityLauncher;

import com.ixnenor.allfoodapp.Activity.DashboardActivity;
import com.ixnenor.allfoodapp.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * BackendServer.setResponse uses this path and query as the key for the JSON it returns.
     */
    static final String ADS = "ads.example/?appname=sampleapp";

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    /**
     * The entries are joined by commas inside the array. For example, config(0) gives
     * {"data":{"status":0,"adnetworks":[]}}.
     */
    static String config(int status, String... entries) {
        return "{\"data\":{\"status\":" + status + ",\"adnetworks\":[" + String.join(",", entries) + "]}}";
    }

    /**
     * isActive is written as a bare number and every other field as a quoted string. For example,
     * entry("facebook","Interstitial",1,"fb-1","interstitial1") gives
     * {"adsType":"facebook","adsPlacement":"Interstitial","isActive":1,"adsId":"fb-1","adsName":"interstitial1"}.
     * Nothing is escaped, so the arguments must not contain quotes.
     */
    static String entry(String type, String placement, int active, String id, String name) {
        return "{\"adsType\":\"" + type + "\",\"adsPlacement\":\"" + placement + "\",\"isActive\":" + active
                + ",\"adsId\":\"" + id + "\",\"adsName\":\"" + name + "\"}";
    }

    @Test
    public void storesTheConfigurationAndMovesOnWhenGoogleSlotOneLoads() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(splash::isFinishing);
        Host.launched(DashboardActivity.class);
        assertEquals(1, ActivityLauncher.googleInterstitialActive1);
        assertEquals("test-google-interstitial-1", ActivityLauncher.googleInterstitialId1);
        assertEquals("test-google-banner-1", ActivityLauncher.googleBannerId1);
        assertEquals(1, ActivityLauncher.facebookNativeActive2);
        // An inactive banner keeps its id but not its flag.
        assertEquals("test-facebook-banner-2", ActivityLauncher.facebookBannerId2);
        assertEquals(0, ActivityLauncher.facebookBannerActive2);
    }

    @Test
    public void facebookSlotOneAlsoLeadsToTheDashboard() throws Exception {
        // Only a facebook interstitial in slot one is active, yet the splash still opens the
        // dashboard, and the google slot-one flag stays 0.
        BackendServer.setResponse(ADS, config(1, entry("facebook", "Interstitial", 1, "fb-1", "interstitial1")));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(splash::isFinishing);
        Host.launched(DashboardActivity.class);
        assertEquals("fb-1", ActivityLauncher.facebookInterstitialId1);
        assertEquals(0, ActivityLauncher.googleInterstitialActive1);
    }

    @Test
    public void anEntryMissingAKeyStopsTheLoopKeepsEarlierEntriesAndMovesOn() throws Exception {
        // The middle entry has no adsName, so parsing stops there. The banner before it is kept,
        // while the native entry after it is never read, which leaves googleNativeId1 null.
        BackendServer.setResponse(ADS, config(1,
                entry("google", "Banner", 1, "banner-1", "banner1"),
                "{\"adsType\":\"google\",\"adsPlacement\":\"Native\",\"isActive\":1,\"adsId\":\"n\"}",
                entry("google", "Native", 1, "native-1", "native1")));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(splash::isFinishing);
        Host.launched(DashboardActivity.class);
        assertEquals("banner-1", ActivityLauncher.googleBannerId1);
        assertNull(ActivityLauncher.googleNativeId1);
    }

    @Test
    public void withoutAnActiveSlotOneOrAnyAnswerTheSplashMovesOn() throws Exception {
        // Slot one is listed but has isActive 0, and the splash still finishes and opens the
        // dashboard.
        BackendServer.setResponse(ADS, config(1, entry("google", "Interstitial", 0, "g-1", "interstitial1")));
        SplashActivity inactive = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(inactive::isFinishing);
        Host.launched(DashboardActivity.class);

        // With the stub stopped, no answer comes back, and the splash still reaches the dashboard.
        BackendServer.stop();
        SplashActivity unanswered = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(unanswered::isFinishing);
        Host.launched(DashboardActivity.class);
    }

    @Test
    public void statusZeroAsksToTryAgainAndOkClosesTheApp() throws Exception {
        // Status 0 makes the splash show a dialog instead of moving on. Its positive button
        // finishes the activity, and the test expects Host.started() to stay null.
        BackendServer.setResponse(ADS, config(0));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try Again After Sometime!!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(splash::isFinishing);
        assertNull(Host.started());
    }

    @Test
    public void offlineShowsRetryUntilOnline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that it can be restored near the end of the test.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No wait is needed here: the dialog already exists when setup() returns, so the
        // connectivity check runs while the activity starts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection!!", shadowOf(dialog).getTitle().toString());

        // Retrying while still offline shows a new dialog instance with the same title. The test
        // waits until the latest dialog is no longer the first one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection!!", shadowOf(again).getTitle().toString());

        // Back online, the next retry loads the configuration. This shows up as the slot-one flag
        // from Host.serve's configuration becoming 1.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> ActivityLauncher.googleInterstitialActive1 == 1);
    }
}
