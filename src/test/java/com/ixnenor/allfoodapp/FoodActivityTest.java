/*
 * Checks FoodActivity's offer slider, shop cards and permission handling, and holds helpers that
 * other screen tests reuse. slides() drives a screen's pager end to end, stepping Robolectric's
 * main-looper clock by hand. opened() reads the next started intent and expects WebViewActivity
 * with a link extra. refusalAsksAgain() feeds a refused permission result, then checks the warning
 * dialog and the repeated request for both locations.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SliderAdapter;
import app.navigation.ActivityLauncher;

import com.ixnenor.allfoodapp.Activity.FoodActivity;
import com.ixnenor.allfoodapp.Activity.SplashActivity;
import com.ixnenor.allfoodapp.Activity.WebViewActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FoodActivityTest {
    /**
     * Stub backend key whose response a test can replace to shape the food offers.
     */
    static final String FOOD = "affiliates.example/?type=food";

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    /** The page the pager shows now. */
    static View currentPage(ViewPager2 pager) {
        // Child 0 of a ViewPager2 is its internal RecyclerView, which holds the page views; the
        // visible page is taken as the current one.
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i);
            }
        }
        // Fails the test instead of returning null when no page is visible.
        throw new AssertionError("no page shown");
    }

    /** Checks that the next started screen is WebViewActivity for link. */
    static void opened(String link) {
        Intent intent = Host.started();
        assertNotNull("nothing started", intent);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(link, intent.getStringExtra("link"));
    }

    /**
     * The slider job of a screen just set up: the served offers reach the pager, its first page
     * shows the first title, a tap on the page opens its url, the pager moves on 4 s after the
     * resume and after each page change, and not while the screen is paused.
     */
    static void slides(ActivityController<?> screen, ViewPager2 pager, String title, String url) throws Exception {
        Host.await(() -> pager.getAdapter() != null);
        SliderAdapter adapter = (SliderAdapter) pager.getAdapter();
        assertEquals(title, adapter.items.get(0).title);
        assertEquals(title, ((TextView) currentPage(pager).findViewById(R.id.txtTitle)).getText().toString());
        // The page shows the offer's image (an 8 px square) once fetched.
        ImageView image = currentPage(pager).findViewById(R.id.image);
        // The wait is needed because the image is fetched after the adapter is set.
        Host.await(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8);
        currentPage(pager).findViewById(R.id.cardItem).performClick();
        opened(url);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Worked through: 3900 ms after the resume the pager still shows page 0, and the next 100
        // ms completes the 4 s and moves it to page 1.
        looper.idleFor(Duration.ofMillis(3900));
        assertEquals(0, pager.getCurrentItem());
        looper.idleFor(Duration.ofMillis(100));
        assertEquals(1, pager.getCurrentItem());
        // Two seconds later the test jumps to page 2 by hand. Three seconds after that the pager
        // has not moved, which shows the delay restarts at each page change; one more second
        // brings page 3.
        looper.idleFor(Duration.ofSeconds(2));
        pager.setCurrentItem(2);
        looper.idleFor(Duration.ofSeconds(3));
        assertEquals(2, pager.getCurrentItem());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(3, pager.getCurrentItem());
        // While paused, 5 s pass with no change. After resume, a full 4 s moves the pager to page
        // 4, so the timer starts again from the resume.
        screen.pause();
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(3, pager.getCurrentItem());
        screen.resume();
        looper.idleFor(Duration.ofSeconds(4));
        assertEquals(4, pager.getCurrentItem());
    }

    /** A refused permission result warns, and the dialog's Ok asks for both locations again. */
    static void refusalAsksAgain(Activity screen) {
        screen.onRequestPermissionsResult(500,
                new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Warning!", shadowOf(dialog).getTitle().toString());
        assertEquals("Denied!!", ShadowToast.getTextOfLatestToast());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ok's effect runs on the main looper, so the looper is idled before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(500, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void servedOffersFillTheSliderWhichOpensThemAndMovesOnByItself() throws Exception {
        ActivityController<FoodActivity> food = Robolectric.buildActivity(FoodActivity.class).setup();
        slides(food, food.get().imagePager, "Veg Pizza Combo", "https://shop.example/food/pizza");
    }

    @Test
    public void shopCardOpensItsSiteAtOnceOrAfterTheInterstitialCloses() throws Exception {
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class).setup().get();
        // With no interstitial set up, the card opens its site at once.
        food.findViewById(R.id.iv_swiggy).performClick();
        opened("https://www.swiggy.com/");

        ActivityLauncher.googleInterstitialActive8 = 1;
        SplashActivity.googleInterstitial8 = new c.d.b.b.a.k(food);
        // With the interstitial loaded, a tap starts nothing immediately; the site opens only
        // after the looper has run.
        SplashActivity.googleInterstitial8.a(new com.google.android.gms.ads.AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        food.findViewById(R.id.iv_kfc).performClick();
        assertNull(Host.started());
        shadowOf(Looper.getMainLooper()).idle();
        opened("https://www.kfc.com/");
    }

    @Test
    public void refusedPermissionWarnsAndAsksAgain() {
        refusalAsksAgain(Robolectric.buildActivity(FoodActivity.class).setup().get());
    }

    @Test
    public void anOfferMissingAFieldLeavesTheSliderWithoutAnAdapter() throws Exception {
        // Both offers share these seven fields; the first offer also has url and the second lacks
        // it.
        String offer = "\"image\":\"i\",\"title\":\"t\",\"offerprice\":\"1\",\"button\":\"b\","
                + "\"mrp\":\"2\",\"discount\":\"d\",\"ads\":\"\"";
        BackendServer.setResponse(FOOD, "{\"data\":[{" + offer + ",\"url\":\"u\"},{" + offer + "}]}");
        FoodActivity food = Robolectric.buildActivity(FoodActivity.class).setup().get();
        // Only the complete offer is kept, and the pager is left without an adapter.
        Host.await(() -> food.offers.size() == 1);
        assertNull(food.imagePager.getAdapter());
    }
}
