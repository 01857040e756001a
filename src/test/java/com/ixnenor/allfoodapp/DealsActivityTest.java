/*
 * Checks DealsActivity against the stub backend. Served deals go through the same slider checks as
 * the food screen. General offers fill a four-row list whose rows and buttons open
 * WebViewActivity. The loading dialog closes whether the answer is malformed or the request fails.
 */
package com.ixnenor.allfoodapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DealsAdapter;

import com.ixnenor.allfoodapp.Activity.DealsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DealsActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.serve();
    }

    @Test
    public void servedDealsFillTheSliderWhichOpensThemAndMovesOnByItself() throws Exception {
        ActivityController<DealsActivity> deals = Robolectric.buildActivity(DealsActivity.class).setup();
        // Reuses FoodActivityTest.slides, passing the controller so that helper can pause and
        // resume the screen.
        FoodActivityTest.slides(deals, deals.get().dealsPager, "Headphones", "https://shop.example/deals/headphones");
    }

    @Test
    public void aMalformedOrFailedAnswerStillClosesTheLoadingDialog() throws Exception {
        // An answer in a shape the screen does not read must still dismiss the loading dialog.
        BackendServer.setResponse("affiliates.example/?type=general", "{\"offers\":[]}");
        DealsActivity malformed = Robolectric.buildActivity(DealsActivity.class).setup().get();
        Host.await(() -> !malformed.loadingDialog.isShowing());

        // Stopping the server turns the next load into a failure, which must also close the dialog
        // and show the toast.
        BackendServer.stop();
        DealsActivity failed = Robolectric.buildActivity(DealsActivity.class).setup().get();
        Host.await(() -> !failed.loadingDialog.isShowing());
        assertEquals("Unable to load offers, try again!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generalOffersFillTheListAndATapOnCardOrButtonOpensThem() throws Exception {
        DealsActivity deals = Robolectric.buildActivity(DealsActivity.class).setup().get();
        RecyclerView list = deals.dealsList;
        Host.await(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter() instanceof DealsAdapter);
        assertTrue(shadowOf(deals.loadingDialog).hasBeenDismissed());
        // Four rows are bound for the stubbed general offers, and the row at index 2 shows
        // "Notebook Set".
        assertEquals(4, list.getChildCount());
        assertEquals("Notebook Set", ((TextView) list.getChildAt(2).findViewById(R.id.txtTitle)).getText().toString());

        // The whole row and its button both open an offer; rows 1 and 3 map to different urls, so
        // each tap is checked on its own.
        list.getChildAt(1).performClick();
        FoodActivityTest.opened("https://shop.example/general/bottle");
        list.getChildAt(3).findViewById(R.id.btnText).performClick();
        FoodActivityTest.opened("https://shop.example/general/lamp");
    }
}
