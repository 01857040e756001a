/*
 * Runs MedicineActivity through the slider, shop card and permission checks that FoodActivityTest
 * shares, after Host.serve resets the backend and ad slots.
 */
package com.ixnenor.allfoodapp;

import app.navigation.ActivityLauncher;

import c.d.b.b.a.k;

import com.ixnenor.allfoodapp.Activity.MedicineActivity;
import com.ixnenor.allfoodapp.Activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MedicineActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    @Test
    public void servedOffersFillTheSliderWhichOpensThemAndMovesOnByItself() throws Exception {
        ActivityController<MedicineActivity> medicine = Robolectric.buildActivity(MedicineActivity.class).setup();
        // Hands the slider, plus the title and link of an offer the backend serves, to the shared
        // check.
        FoodActivityTest.slides(medicine, medicine.get().imageSlider, "Vitamin C Tablets", "https://shop.example/medicine/vitamin-c");
    }

    @Test
    public void aShopCardOpensItsSiteAtOnceWhileTheInterstitialHasNotLoaded() {
        // Turns ad slot 10 on with a freshly built k in SplashActivity's field; the tap is still
        // expected to open the shop site at once.
        ActivityLauncher.googleInterstitialActive10 = 1;
        SplashActivity.googleInterstitial10 = new k(RuntimeEnvironment.getApplication());
        MedicineActivity medicine = Robolectric.buildActivity(MedicineActivity.class).setup().get();
        medicine.findViewById(R.id.iv_onemg).performClick();
        FoodActivityTest.opened("https://www.1mg.com/");
    }

    @Test
    public void refusedPermissionWarnsAndAsksAgain() {
        // Reuses FoodActivityTest's refusal check on a fully set-up medicine screen.
        FoodActivityTest.refusalAsksAgain(Robolectric.buildActivity(MedicineActivity.class).setup().get());
    }
}
