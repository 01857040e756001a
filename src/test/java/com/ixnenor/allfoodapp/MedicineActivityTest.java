package com.ixnenor.allfoodapp;

import com.ixnenor.allfoodapp.Activity.MedicineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        FoodActivityTest.slides(medicine, medicine.get().imageSlider, "Vitamin C Tablets", "https://shop.example/medicine/vitamin-c");
    }

    @Test
    public void refusedPermissionWarnsAndAsksAgain() {
        FoodActivityTest.refusalAsksAgain(Robolectric.buildActivity(MedicineActivity.class).setup().get());
    }
}
