/*
 * Checks GroceryActivity's offer slider, the address of its offer request and a shop card. Each
 * test runs after Host.serve has reset the backend and every ad slot, and the slider check is
 * shared with FoodActivityTest.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;

import app.navigation.ActivityLauncher;

import com.facebook.ads.InterstitialAd;
import com.ixnenor.allfoodapp.Activity.GroceryActivity;
import com.ixnenor.allfoodapp.Activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GroceryActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    @Test
    public void servedOffersFillTheSliderWhichOpensThemAndMovesOnByItself() throws Exception {
        ActivityController<GroceryActivity> grocery = Robolectric.buildActivity(GroceryActivity.class).setup();
        FoodActivityTest.slides(grocery, grocery.get().viewPager, "Fresh Fruits Basket", "https://shop.example/grocery/fruits");
    }

    @Test
    public void offersAreFetchedOverHttps() {
        GroceryActivity grocery = Robolectric.buildActivity(GroceryActivity.class).create().get();
        List<String> urls = new ArrayList<>();
        // The filter records each queued request's URL and returns false, so cancelAll cancels
        // nothing. Since only create ran, the list holds just what onCreate queued.
        grocery.requestQueue.cancelAll(request -> !urls.add(request.getUrl()));
        assertEquals(Arrays.asList("https://affiliates.example/?type=grocery"), urls);
    }

    @Test
    public void aShopCardOpensItsSiteAtOnceWhileTheInterstitialHasNotLoaded() {
        // Turns ad slot 9 on with a fresh InterstitialAd that is never loaded; the tap must still
        // open the shop's site right away.
        ActivityLauncher.facebookInterstitialActive9 = 1;
        SplashActivity.facebookInterstitial9 = new InterstitialAd(RuntimeEnvironment.getApplication(), "fb-9");
        GroceryActivity grocery = Robolectric.buildActivity(GroceryActivity.class).setup().get();
        grocery.findViewById(R.id.dmart).performClick();
        FoodActivityTest.opened("https://www.dmartindia.com/");
    }
}
