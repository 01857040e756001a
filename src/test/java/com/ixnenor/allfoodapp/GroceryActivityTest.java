package com.ixnenor.allfoodapp;

import com.ixnenor.allfoodapp.Activity.GroceryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
}
