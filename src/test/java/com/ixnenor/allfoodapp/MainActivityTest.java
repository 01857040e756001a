/*
 * Tests MainActivity's dashboard: the offline toast, the cards that open each section, and the
 * location permission flow. The outcome of that flow is kept in the static
 * DashboardActivity.permissionRequested. A full grant sets the flag. Any refusal, including an
 * empty result, shows a warning dialog whose Ok asks again only while a permission is still
 * missing, and sets the flag otherwise.
 */
package com.ixnenor.allfoodapp;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.ixnenor.allfoodapp.Activity.DashboardActivity;
import com.ixnenor.allfoodapp.Activity.DealsActivity;
import com.ixnenor.allfoodapp.Activity.FoodActivity;
import com.ixnenor.allfoodapp.Activity.GameActivity;
import com.ixnenor.allfoodapp.Activity.GroceryActivity;
import com.ixnenor.allfoodapp.Activity.MainActivity;
import com.ixnenor.allfoodapp.Activity.MedicineActivity;
import com.ixnenor.allfoodapp.Activity.SettingActivity;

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
public class MainActivityTest {
    static final String[] LOCATION = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    @Before
    public void setUp() throws Exception {
        Host.serve();
        // The flag is static and outlives each activity, so it is cleared before every test.
        DashboardActivity.permissionRequested = false;
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void warnsWhenOfflineOnly() {
        launch();
        assertNull(ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the second launch sees no connection; the first launch uses
        // Robolectric's default connected network and shows no toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        assertEquals("Please check your Internet Connection!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCardOpensItsScreenWithoutAnInterstitial() {
        MainActivity main = launch();
        int[] cards = {R.id.cardFood, R.id.cardGrocery, R.id.cardDeals, R.id.cardMedicine, R.id.cardGame,
                R.id.cardSetting};
        Class<?>[] screens = {FoodActivity.class, GroceryActivity.class, DealsActivity.class,
                MedicineActivity.class, GameActivity.class, SettingActivity.class};
        // Host.serve left every ad slot off, so each tap should start its screen directly.
        // Host.started takes the next started intent, so each pass sees only its own card's
        // launch.
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), Host.started().getComponent().getClassName());
        }
    }

    @Test
    public void fullGrantMarksPermissionRequested() {
        MainActivity main = launch();
        // Both results are 0, PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(99, LOCATION, new int[] {0, 0});
        assertTrue(DashboardActivity.permissionRequested);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusalWarnsAndOkAsksAgainOnlyWhileMissing() throws Exception {
        MainActivity main = launch();
        // An interrupted request delivers no results; it counts as a refusal.
        main.onRequestPermissionsResult(99, LOCATION, new int[0]);
        AlertDialog interrupted = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!", shadowOf(interrupted).getTitle().toString());

        // -1 is PERMISSION_DENIED; one denial out of two already counts as a refusal and gives a
        // fresh dialog and a Denied toast.
        main.onRequestPermissionsResult(99, LOCATION, new int[] {0, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != interrupted);
        assertEquals("Warning!", shadowOf(dialog).getTitle().toString());
        assertEquals("Denied!!", ShadowToast.getTextOfLatestToast());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new request comes through the looper after Ok, so the test waits for it; it reuses
        // code 99 and the same two permissions.
        Host.await(() -> shadowOf(main).getLastRequestedPermission() != null);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        assertFalse(DashboardActivity.permissionRequested);

        // Granted by the time Ok is pressed: nothing more is asked and the flag is set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity other = launch();
        other.onRequestPermissionsResult(99, LOCATION, new int[] {-1, -1});
        // The results say denied, but the app now holds both permissions, so Ok sets the flag and
        // requests nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> DashboardActivity.permissionRequested);
        assertNull(shadowOf(other).getLastRequestedPermission());
    }
}
